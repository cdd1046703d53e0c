/*
 * Draws up to seven rows around the selected index, each scaled and faded by its distance from the
 * centre, and shifts them by a pixel offset while a finger drags. The touch handler turns the
 * offset into index steps each time it passes half an item. On release, settle brings the
 * remaining offset back to zero and then tells the listener. The fields selected and offset are
 * the state shared by drawing, touch and settling.
 */
package com.talvirio.sunnyred.utils.datepicker;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-column scroll wheel (year, month or day of the date filter). Dragging moves the items; on
 * release the wheel settles on the nearest item and reports it to the {@link OnSelectListener}.
 */
public class PickerView extends View {

    /** Told the item the wheel settled on. */
    public interface OnSelectListener {
        void onValueSelected(View view, String selected);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> data = new ArrayList<>();
    private OnSelectListener listener;
    /**
     * Index into data of the centre row, kept in range by setDataList, setSelected and the touch
     * steps.
     */
    private int selected;
    private float offset;          // drag offset in pixels, positive = items moved down
    /**
     * Y of the previous touch event, so each move adds only the distance since then.
     */
    private float lastY;
    private boolean canScroll = true;
    private boolean canScrollLoop = true;
    private boolean canShowAnim = true;
    /**
     * The settle animation, kept so that a new touch or release() can cancel it.
     */
    private ValueAnimator animator;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public void setDataList(List<String> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        // A shorter list clamps the old index to its last item, and an empty list resets it to 0.
        selected = data.isEmpty() ? 0 : Math.min(selected, data.size() - 1);
        offset = 0;
        invalidate();
    }

    /** Selects the item at {@code index} without telling the listener. */
    public void setSelected(int index) {
        if (index >= 0 && index < data.size()) {
            selected = index;
            offset = 0;
            invalidate();
        }
    }

    /** Selects the item equal to {@code value}, if there is one. */
    public void setSelected(String value) {
        // An absent value gives index -1, which setSelected ignores.
        setSelected(data.indexOf(value));
    }

    public String getSelectedItem() {
        return data.isEmpty() ? null : data.get(selected);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    /** Whether the wheel wraps from the last item to the first. */
    public void setCanScrollLoop(boolean canScrollLoop) {
        this.canScrollLoop = canScrollLoop;
    }

    public void setCanShowAnim(boolean canShowAnim) {
        this.canShowAnim = canShowAnim;
    }

    /** A short fade-in, used after the data changed. */
    public void playAnim() {
        if (canShowAnim) {
            setAlpha(0f);
            animate().alpha(1f).setDuration(200).start();
        }
    }

    /** Stops any running animation (called when the owner goes away). */
    public void release() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        animate().cancel();
    }

    private float itemHeight() {
        // Five rows fit in the view's height; the floor of 1 keeps item sizes non-zero before
        // layout gives the view a height.
        return Math.max(1, getHeight() / 5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data.isEmpty()) {
            return;
        }
        float item = itemHeight();
        float centerY = getHeight() / 2f;
        // Three rows on each side of the centre: five are visible, and the outer ones cover rows
        // sliding in during a drag.
        for (int i = -3; i <= 3; i++) {
            int index = selected + i;
            if (canScrollLoop) {
                // Wraps negative indices too: with 12 items, index -1 becomes ((-1 % 12) + 12) %
                // 12 = 11.
                index = ((index % data.size()) + data.size()) % data.size();
            } else if (index < 0 || index >= data.size()) {
                continue;
            }
            float y = centerY + i * item + offset;
            // distance is 0 at the centre and reaches 1 at 2.5 items away. One item away it is
            // 0.4, which gives text 0.52 of an item high and alpha 255 × 0.76 = 193.
            float distance = Math.min(1f, Math.abs(y - centerY) / (2.5f * item));
            paint.setTextSize(item * (0.6f - 0.2f * distance));
            paint.setColor(distance < 0.2f ? 0xFF333333 : 0xFF999999);
            // Setting alpha after the colour replaces the colour's full alpha with the faded one.
            paint.setAlpha((int) (255 * (1f - 0.6f * distance)));
            // Subtracting half of descent plus ascent centres the text vertically on y.
            canvas.drawText(data.get(index), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canScroll || data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any settle animation, so the drag continues from the offset
                // where it stopped.
                release();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                float item = itemHeight();
                // Each pass beyond half an item moves one item: with 100 px items, an offset of
                // 130 becomes 30 and selects the item before. Without looping, the steps stop at
                // either end and the offset there grows freely.
                while (offset > item / 2 && (canScrollLoop || selected > 0)) {
                    offset -= item;
                    selected = canScrollLoop ? (selected - 1 + data.size()) % data.size() : selected - 1;
                }
                while (offset < -item / 2 && (canScrollLoop || selected < data.size() - 1)) {
                    offset += item;
                    selected = canScrollLoop ? (selected + 1) % data.size() : selected + 1;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // ACTION_CANCEL settles too, so the wheel never rests between items; only
                // ACTION_UP counts as a click.
                settle();
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void settle() {
        // With animation off or nothing left to settle, the offset jumps to zero and the listener
        // is told at once.
        if (!canShowAnim || offset == 0) {
            offset = 0;
            invalidate();
            notifySelected();
            return;
        }
        // Animates the leftover offset back to zero in 150 ms, and the listener is told only when
        // the animation ends.
        animator = ValueAnimator.ofFloat(offset, 0f);
        animator.setDuration(150);
        animator.addUpdateListener(a -> {
            offset = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                notifySelected();
            }
        });
        animator.start();
    }

    private void notifySelected() {
        if (listener != null && !data.isEmpty()) {
            listener.onValueSelected(this, data.get(selected));
        }
    }
}
