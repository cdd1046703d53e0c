package com.talvirio.sunnyred.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The contact list of the address screens. It is a RecyclerView; the screens use only the
 * RecyclerView API (layout manager, adapter, sticky-header decorations).
 */
public class TouchableRecyclerView extends RecyclerView {
    /**
     * All three constructors pass straight through, so the view inflates from XML with or without
     * a default style.
     */
    public TouchableRecyclerView(@NonNull Context context) {
        super(context);
    }

    public TouchableRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchableRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
