/*
 * A centred text tab with 10dp padding whose text colour shows selection, blue while selected and
 * grey otherwise. setSelected goes through setIconAlpha, which picks the colour from an alpha
 * threshold.
 */
package com.talvirio.alphatabview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One tab of a {@link TabIndicatorView}: its title, highlighted while its page is shown.
 */
public class TabView extends AppCompatTextView {
    private static final int SELECTED = 0xFF3A83F8;
    private static final int NORMAL = 0xFF666666;

    public TabView(Context context) {
        this(context, null);
    }

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // 10dp in pixels, e.g. density 3 gives 30px.
        int pad = Math.round(10 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setTextColor(NORMAL);
    }

    /** Highlights the tab (or not). */
    public void setIconAlpha(float alpha) {
        // Only the 0.5 threshold matters: 0.5 highlights, 0.49 does not.
        setTextColor(alpha >= 0.5f ? SELECTED : NORMAL);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setIconAlpha(selected ? 1f : 0f);
    }
}
