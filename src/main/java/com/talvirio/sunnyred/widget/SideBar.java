/*
 * Draws the 27 entries of LETTERS as a column of equal cells and maps the vertical touch position
 * to one of them. A touch or drag picks the cell under the finger. Only a change of cell notifies
 * the listener, updates the optional overlay TextView and repaints, with the picked cell drawn
 * blue and bold. Lifting or cancelling clears the pick and hides the overlay, and a lift also
 * performs a click.
 */
package com.talvirio.sunnyred.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The A–Z index at the side of a contact list. Touching or dragging over it reports the letter
 * under the finger and shows it in the (optional) letter overlay set by {@link #setTextView}.
 */
public class SideBar extends View {

    /** Told about the letter the finger is on. */
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    /**
     * The order here is both the drawing order from top to bottom and the index that touches map
     * to; ZSideBar also looks letters up in it.
     */
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    private TextView textDialog;
    /**
     * Index into LETTERS of the highlighted cell, or -1 when no finger is down.
     */
    private int chosen = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextView(TextView textDialog) {
        this.textDialog = textDialog;
        if (textDialog != null) {
            textDialog.setVisibility(INVISIBLE);
        }
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width asks for 24dp and the height for 1.3 text heights per letter; at a scaled
        // density of 2 the text is 22px, so the minimum height is round(27 × 22 × 1.3) = 772px.
        int width = resolveSize(Math.round(24 * getResources().getDisplayMetrics().density), widthMeasureSpec);
        int minHeight = Math.round(LETTERS.length * paint.getTextSize() * 1.3f);
        int height = resolveSize(minHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == chosen ? 0xFF3A83F8 : Color.GRAY);
            paint.setFakeBoldText(i == chosen);
            // Each cell is height/27 tall and its letter's baseline sits three quarters of the way
            // down it: at a height of 540 the cells are 20px and B's baseline is at 35.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell * 0.75f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This is the share of the height times 27, truncated: at a height of 540 a touch at y =
        // 110 gives 5.5, so index 5 (F). A touch just above the top still truncates to 0, while y
        // at or past the bottom gives 27 or more and is ignored by the range check below.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                chosen = -1;
                if (textDialog != null) {
                    textDialog.setVisibility(INVISIBLE);
                }
                invalidate();
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                if (index != chosen && index >= 0 && index < LETTERS.length) {
                    chosen = index;
                    if (listener != null) {
                        listener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    if (textDialog != null) {
                        textDialog.setText(LETTERS[index]);
                        textDialog.setVisibility(VISIBLE);
                    }
                    invalidate();
                }
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
