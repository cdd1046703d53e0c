package com.talvirio.sunnyred.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The app's list layout manager: a vertical LinearLayoutManager by default; callers choose the
 * orientation with setOrientation(VERTICAL / HORIZONTAL).
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {

    /**
     * Only the Context constructor exists, so every instance starts vertical and not reversed.
     */
    public CustomLinearLayoutManager(Context context) {
        super(context);
    }
}
