package com.talvirio.sunnyred.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image with rounded corners (logos, photos, heads). The corners are cut by the view outline,
 * so any drawable or Glide target works unchanged.
 */
public class RoundImageView extends AppCompatImageView {
    /**
     * Corner radius in pixels. The outline provider reads it each time the outline is rebuilt.
     */
    private float radius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The default is 6 dp. At density 3.0 that is 18 px.
        radius = 6 * getResources().getDisplayMetrics().density;
        setScaleType(ScaleType.CENTER_CROP);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // The outline alone does not cut anything. Clipping to it is what rounds the drawable's
        // corners.
        setClipToOutline(true);
    }

    /** Corner radius in pixels. */
    public void setRadius(float radius) {
        this.radius = radius;
        // The outline is cached, so without this a new radius would only show after the next size
        // change.
        invalidateOutline();
    }
}
