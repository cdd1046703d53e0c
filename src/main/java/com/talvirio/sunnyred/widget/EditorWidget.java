/*
 * Builds one horizontal row above a thin separator, all in code. The row holds a required mark, a
 * label, an input that takes the spare width, a select text and an arrow. It then styles these
 * from the editorStyle attributes of the inflating layout. The attributes set the input's text,
 * hint, colours, size, length limit, allowed characters and editability, and whether the other
 * parts are visible. setOnClickListener also sends the row's listener to the input when the input
 * cannot take focus.
 */
package com.talvirio.sunnyred.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talvirio.sunnyred.R;

/**
 * A labelled input row: an optional required mark, the label, the input, an optional select text
 * and arrow at the right, and a line below. The layouts configure it with the editorStyle
 * attributes (read by index, like AnOtherEditorWidget); the screens read and fill the input
 * through {@link #getEdit()}.
 */
public class EditorWidget extends LinearLayout {
    private final TextView ratting;
    private final TextView textTip;
    private final EditText edit;
    private final TextView selectText;
    private final ImageView arrow;
    private final View line;

    public EditorWidget(Context context) {
        this(context, null);
    }

    public EditorWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // An 8dp padding shared by the row's sides and the label's right gap; the row's vertical
        // padding is half of it.
        int pad = dp(8);

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad / 2, pad, pad / 2);

        ratting = new TextView(context);
        ratting.setText("*");
        ratting.setTextColor(Color.RED);
        row.addView(ratting, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        textTip = new TextView(context);
        textTip.setPadding(0, 0, pad, 0);
        row.addView(textTip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        edit = new EditText(context);
        // Dropping the EditText background removes its own underline, leaving the separator below
        // as the only line.
        edit.setBackground(null);
        edit.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        // Zero width with weight 1 gives the input whatever width the label and the right-hand
        // items leave.
        row.addView(edit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        selectText = new TextView(context);
        row.addView(selectText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        arrow = new ImageView(context);
        arrow.setImageResource(android.R.drawable.arrow_down_float);
        row.addView(arrow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        line = new View(context);
        line.setBackgroundColor(0xFFDFDFDF);
        // Half a dp with a minimum of one pixel: at density 2, dp(1) = 2 gives 1px, and at density
        // 1, 1 / 2 = 0 becomes 1px.
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, dp(1) / 2)));

        // With null attrs (the one-argument constructor) the array still exists, so every default
        // in applyAttributes applies. The finally block recycles the array even if styling throws.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.editorStyle);
        try {
            applyAttributes(a);
        } finally {
            a.recycle();
        }
    }

    /** Same attribute indices as AnOtherEditorWidget; the defaults show a plain, editable row. */
    private void applyAttributes(TypedArray a) {
        // Each index is a position in R.styleable.editorStyle, so the indices must match that
        // styleable's attribute order; reordering it would move values to the wrong fields.
        edit.setHint(a.getString(9));
        edit.setHintTextColor(a.getColor(8, 0xFFB2B2B2));
        edit.setText(a.getString(4));
        edit.setTextColor(a.getColor(2, 0xFF333333));
        edit.setTextSize(TypedValue.COMPLEX_UNIT_SP, a.getFloat(3, 14f));
        // Editable by default. When false, the input cannot take focus, and that also decides
        // whether setOnClickListener forwards the listener to it.
        boolean editable = a.getBoolean(5, true);
        edit.setFocusable(editable);
        edit.setFocusableInTouchMode(editable);
        // Replaces any existing filters with a single length limit, 40 characters unless a layout
        // sets one.
        edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(a.getInt(6, 40))});
        String digits = a.getString(1);
        // A missing or empty digits value keeps the default key listener; otherwise only the
        // listed characters can be typed.
        if (!TextUtils.isEmpty(digits)) {
            edit.setKeyListener(DigitsKeyListener.getInstance(digits));
        }
        // the required mark, arrow and select text show only when a layout asks for them
        ratting.setVisibility(visibility(a.getInt(12, 2)));
        arrow.setVisibility(visibility(a.getInt(0, 2)));
        selectText.setVisibility(visibility(a.getInt(16, 2)));
        selectText.setText(a.getString(15));
        selectText.setTextColor(a.getColor(13, 0xFF3A83F8));
        selectText.setTextSize(TypedValue.COMPLEX_UNIT_SP, a.getFloat(14, 14f));
        textTip.setText(a.getString(19));
        textTip.setTextColor(a.getColor(17, 0xFF333333));
        textTip.setTextSize(TypedValue.COMPLEX_UNIT_SP, a.getFloat(18, 14f));
        // Defaults to 0, so the separator shows unless a layout hides it.
        line.setVisibility(visibility(a.getInt(11, 0)));
    }

    private static int visibility(int value) {
        // 0 VISIBLE, 1 INVISIBLE, anything else GONE (as in AnOtherEditorWidget)
        return value == 0 ? VISIBLE : value == 1 ? INVISIBLE : GONE;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** A click on the row also reaches a read-only input (pickers open from either). */
    @Override
    public void setOnClickListener(@Nullable OnClickListener listener) {
        super.setOnClickListener(listener);
        // Checked when the listener is set, using the focusability that applyAttributes gave the
        // input.
        if (!edit.isFocusable()) {
            edit.setOnClickListener(listener);
        }
    }

    public EditText getEdit() {
        return edit;
    }

    public TextView getTextTip() {
        return textTip;
    }

    public TextView getRatting() {
        return ratting;
    }

    public ImageView getArrow() {
        return arrow;
    }

    public TextView getSelectText() {
        return selectText;
    }

    public View getLine() {
        return line;
    }
}
