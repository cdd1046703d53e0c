/*
 * Small replacement for the jiang111 IndexRecyclerView library
 * (com.jiang.android.lib.widget.SwipeItemLayout and its OnSwipeItemTouchListener), which is not served.
 * Written from the app's use: list rows of this type, closed with closeWithAnim().
 */
package com.jiang.android.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.OverScroller;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row that slides left to show menu views. The first child is the row's content and fills
 * the row; the other children are the menu, laid out in order to the right of the content at the
 * content's height. A horizontal drag opens or closes the row; on release it settles open when
 * more than half of the menu shows. A tap on the content of an open row closes it.
 */
public class SwipeItemLayout extends ViewGroup {

    private static final int SETTLE_DURATION = 250;

    private final OverScroller scroller;
    private final int touchSlop;
    private int menuWidth;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Whether the menu shows (fully or in part). */
    public boolean isOpen() {
        return getScrollX() > 0;
    }

    /** Slides the row shut. */
    public void closeWithAnim() {
        smoothScrollTo(0);
    }

    private void openWithAnim() {
        smoothScrollTo(menuWidth);
    }

    private void smoothScrollTo(int x) {
        scroller.forceFinished(true);
        int startX = getScrollX();
        if (startX == x) {
            return;
        }
        scroller.startScroll(startX, 0, x - startX, 0, SETTLE_DURATION);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    // ---------------------------------------------------------------- measure and layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        if (count == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        View content = getChildAt(0);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(content.getMeasuredWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(content.getMeasuredHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int innerWidth = width - getPaddingLeft() - getPaddingRight();
        int innerHeight = height - getPaddingTop() - getPaddingBottom();
        content.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
        int menus = 0;
        for (int i = 1; i < count; i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = menu.getLayoutParams();
            int widthSpec = lp.width >= 0
                    ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            menu.measure(widthSpec, MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
            menus += menu.getMeasuredWidth();
        }
        menuWidth = menus;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
        if (getScrollX() > menuWidth) {
            scrollTo(menuWidth, 0);
        }
    }

    // ---------------------------------------------------------------- touch

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                scroller.forceFinished(true);
                // a touch on the content of an open row closes it instead of reaching the content
                return isOpen() && ev.getX() + getScrollX() < getChildContentRight();
            case MotionEvent.ACTION_MOVE:
                if (startDragIfHorizontal(ev)) {
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && startDragIfHorizontal(ev)) {
                    cancelPress(ev);
                }
                if (dragging) {
                    int x = (int) (getScrollX() + lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(menuWidth, x)), 0);
                    lastX = ev.getX();
                    return true;
                }
                return super.onTouchEvent(ev);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (getScrollX() > menuWidth / 2) {
                        openWithAnim();
                    } else {
                        closeWithAnim();
                    }
                    return true;
                }
                if (isOpen() && ev.getActionMasked() == MotionEvent.ACTION_UP
                        && downX + getScrollX() < getChildContentRight()) {
                    cancelPress(ev);
                    closeWithAnim();
                    return true;
                }
                return super.onTouchEvent(ev);
            default:
                return super.onTouchEvent(ev);
        }
    }

    /** Ends the press the view's own click handling started, so no click fires. */
    private void cancelPress(MotionEvent ev) {
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.onTouchEvent(cancel);
        cancel.recycle();
    }

    private boolean startDragIfHorizontal(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (menuWidth > 0 && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            dragging = true;
            lastX = ev.getX();
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
            return true;
        }
        return false;
    }

    private int getChildContentRight() {
        return getChildCount() == 0 ? 0 : getChildAt(0).getRight();
    }

    /**
     * Added to a RecyclerView with addOnItemTouchListener: a touch that goes down outside an open
     * row closes that row.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {

        public OnSwipeItemTouchListener(Context context) {
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                View touched = rv.findChildViewUnder(e.getX(), e.getY());
                for (int i = 0; i < rv.getChildCount(); i++) {
                    View child = rv.getChildAt(i);
                    if (child != touched && child instanceof SwipeItemLayout
                            && ((SwipeItemLayout) child).isOpen()) {
                        ((SwipeItemLayout) child).closeWithAnim();
                    }
                }
            }
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
