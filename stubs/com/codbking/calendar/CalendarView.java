/*
 * Small replacement for the codbking calendar (com.codbking.calendar.CalendarView), which is not served.
 * Written from the app's call sites (TestActivity).
 */
package com.codbking.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.Date;
import java.util.List;

/**
 * The month of today as a grid of seven columns, one cell per day drawn through the CalendarAdapter;
 * a tap on a cell tells the OnItemClickListener its position and day.
 */
public class CalendarView extends ViewGroup {

    public interface OnItemClickListener {
        void onItemClick(View view, int postion, CalendarBean bean);
    }

    private final List<CalendarBean> days;
    private OnItemClickListener onItemClickListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int[] today = CalendarUtils.splitDate(new Date());
        days = CalendarUtils.monthDays(today[0], today[1]);
    }

    public void setAdapter(CalendarAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < days.size(); i++) {
            final int position = i;
            View view = adapter.getView(null, this, days.get(i));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position, days.get(position));
                    }
                }
            });
            addView(view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cellSpec = MeasureSpec.makeMeasureSpec(width / 7, MeasureSpec.EXACTLY);
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(cellSpec, getChildMeasureSpec(heightMeasureSpec, 0, child.getLayoutParams().height));
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        setMeasuredDimension(width, rowHeight * ((getChildCount() + 6) / 7));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cellWidth = (r - l) / 7;
        int rowHeight = getChildCount() == 0 ? 0 : (b - t) / ((getChildCount() + 6) / 7);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = (i % 7) * cellWidth;
            int top = (i / 7) * rowHeight;
            child.layout(left, top, left + cellWidth, top + rowHeight);
        }
    }
}
