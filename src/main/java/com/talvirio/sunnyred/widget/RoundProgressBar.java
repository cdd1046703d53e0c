/*
 * Draws a grey full ring and, over it, a clockwise arc from the top whose sweep is progress/max of
 * 360 degrees, with the rounded percentage centred inside. The setters clamp their values and call
 * postInvalidate. The setters and getters are synchronized on the view, so values can also be set
 * from other threads.
 */
package com.talvirio.sunnyred.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise with progress / max, with the percentage in the middle (plan
 * achievement in the plan lists).
 */
public class RoundProgressBar extends View {
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One rectangle, reused by every draw.
     */
    private final RectF oval = new RectF();
    private int max = 100;
    private int progress;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(4 * density);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        text.setColor(0xFF333333);
    }

    public synchronized int getMax() {
        return max;
    }

    /** The value that fills the whole ring; values below 1 count as 1. */
    public synchronized void setMax(int max) {
        this.max = Math.max(1, max);
        // Lowering max pulls progress down with it, so progress / max never exceeds 1.
        if (progress > this.max) {
            progress = this.max;
        }
        postInvalidate();
    }

    public synchronized int getProgress() {
        return progress;
    }

    /** Clamped to 0..max. */
    public synchronized void setProgress(int progress) {
        // With a max of 100, a value of 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(progress, max));
        postInvalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(48 * getResources().getDisplayMetrics().density);
        // The size is not forced square. The drawing uses the shorter side, measured from the
        // top-left corner, so a wide view leaves empty space on the right.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = ring.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        // Inset by half the stroke width so the stroke is not clipped at the view's edges.
        oval.set(half, half, size - half, size - half);
        ring.setColor(0xFFDFDFDF);
        canvas.drawArc(oval, 0, 360, false, ring);
        ring.setColor(0xFF3A83F8);
        // An angle of -90 starts the arc at twelve o'clock; progress 30 of max 120 sweeps 90
        // degrees.
        canvas.drawArc(oval, -90, 360f * progress / max, false, ring);
        // 30 of 120 shows 25%, and 1 of 3 rounds 33.3 down to 33%.
        int percent = Math.round(100f * progress / max);
        // ascent is negative, so this baseline puts the text's vertical centre at the ring's
        // centre.
        float y = size / 2 - (text.descent() + text.ascent()) / 2;
        canvas.drawText(percent + "%", size / 2, y, text);
    }
}
