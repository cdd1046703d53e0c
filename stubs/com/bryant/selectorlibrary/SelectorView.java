// Stand-in for bryant's SelectorView (not served): a small replacement of the wheel-like picker.
// It lists the items in a vertical scroll, marks the selected one, reports the item a tap
// selects through both listeners (the item moved to, then the item clicked).
package com.bryant.selectorlibrary;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SelectorView extends ScrollView {

    public interface OnMoveViewListener {
        void onMoveView(int position, String item);
    }

    public interface OnClickViewListener {
        void onClickView(int position, String item);
    }

    private final LinearLayout column;
    private final List<String> items = new ArrayList<>();
    private int offset = 1;
    private int selection;
    private float textSize = 14;
    private int selectedColor = 0xff333333;
    private int uncheckedColor = 0xff999999;
    private int gradualColor = 0xffeaeaea;
    private boolean fining = true;
    private OnMoveViewListener moveListener;
    private OnClickViewListener clickListener;

    public SelectorView(Context context) {
        this(context, null);
    }

    public SelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column);
    }

    public void setOffset(int offset) {
        this.offset = offset;
        render();
    }

    public void setSeletion(int position) {
        selection = position;
        render();
    }

    public void setTextSize(float size) {
        textSize = size;
        render();
    }

    public void setTextcolor_selection(int color) {
        selectedColor = color;
        render();
    }

    public void setTextcolor_unchecked(int color) {
        uncheckedColor = color;
        render();
    }

    public void setGradual_color(int color) {
        gradualColor = color;
        render();
    }

    public void setFining(boolean fining) {
        this.fining = fining;
        render();
    }

    public void setItems(List<String> list) {
        items.clear();
        items.addAll(list);
        render();
    }

    public void setOnMoveViewListener(OnMoveViewListener listener) {
        moveListener = listener;
    }

    public void setOnClickViewListener(OnClickViewListener listener) {
        clickListener = listener;
    }

    private void render() {
        column.removeAllViews();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8 * offset,
                getResources().getDisplayMetrics());
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            TextView row = new TextView(getContext());
            row.setText(items.get(i));
            row.setGravity(Gravity.CENTER);
            row.setPadding(0, padding, 0, padding);
            row.setTextSize(textSize);
            boolean selected = i == selection;
            row.setTextColor(selected ? selectedColor : uncheckedColor);
            row.setBackgroundColor(selected ? gradualColor : Color.TRANSPARENT);
            row.setTypeface(selected && fining ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            row.setOnClickListener(v -> {
                selection = position;
                render();
                if (moveListener != null) {
                    moveListener.onMoveView(position, items.get(position));
                }
                if (clickListener != null) {
                    clickListener.onClickView(position, items.get(position));
                }
            });
            column.addView(row);
        }
    }
}
