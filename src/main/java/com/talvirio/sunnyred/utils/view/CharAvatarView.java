/*
 * Draws a circle that fills the view's shorter side, with the upper-cased first character of a
 * name centred on it. setText trims the name, picks the circle's fill from a fixed palette by the
 * text's hash and redraws. onMeasure asks for a 48dp square, and onDraw scales the letter to the
 * circle's radius.
 */
package com.talvirio.sunnyred.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

/**
 * A letter avatar: the first character of a name, white on a coloured circle. The colour follows
 * the name, so one person always gets the same one.
 */
public class CharAvatarView extends View {
    /**
     * The name's hash indexes this palette, so adding or reordering entries changes the colour
     * that every existing name maps to.
     */
    private static final int[] COLORS = {0xFF3A83F8, 0xFF26A69A, 0xFFFF7043, 0xFFAB47BC, 0xFF5C6BC0,
            0xFFEF5350, 0xFF66BB6A, 0xFFFFA726};

    private final Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint letter = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Held already trimmed; when empty, onDraw draws only the circle.
     */
    private String text = "";

    public CharAvatarView(Context context) {
        this(context, null);
    }

    public CharAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        letter.setColor(Color.WHITE);
        letter.setTextAlign(Paint.Align.CENTER);
        circle.setColor(COLORS[0]);
    }

    /** Shows the first character of {@code name} (nothing for an empty name). */
    public void setText(String name) {
        text = TextUtils.isEmpty(name) ? "" : name.trim();
        // The hash's absolute value modulo the palette size picks the colour: a hash of -13 with
        // eight colours gives 13 % 8 = 5. An empty name hashes to 0 and gets the first colour.
        circle.setColor(COLORS[Math.abs(text.hashCode()) % COLORS.length]);
        invalidate();
    }

    public String getText() {
        return text;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(48 * getResources().getDisplayMetrics().density);
        int w = resolveSize(size, widthMeasureSpec);
        int h = resolveSize(size, heightMeasureSpec);
        // Taking the smaller resolved size keeps the view square: a 48dp request squeezed to 30px
        // wide measures 30x30.
        int side = Math.min(w, h);
        setMeasuredDimension(side, side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, circle);
        if (!text.isEmpty()) {
            // The text size equals the radius, so the letter grows and shrinks with the circle.
            letter.setTextSize(r);
            // offsetByCodePoints takes one whole code point, so a character outside the basic
            // plane is not cut in half.
            String first = text.substring(0, text.offsetByCodePoints(0, 1)).toUpperCase();
            // ascent is negative, so shifting the baseline by minus half of (ascent + descent)
            // centres the glyph box vertically on the circle's centre.
            float y = getHeight() / 2f - (letter.descent() + letter.ascent()) / 2;
            canvas.drawText(first, getWidth() / 2f, y, letter);
        }
    }
}
