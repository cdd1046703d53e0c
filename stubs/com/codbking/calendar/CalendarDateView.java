/*
 * Small replacement for the codbking calendar (com.codbking.calendar.CalendarDateView), which is not served.
 * Written from the app's call sites (TestActivity): setAdapter and setOnItemClickListener.
 */
package com.codbking.calendar;

import android.content.Context;
import android.util.AttributeSet;

/** The library's month pager; this stand-in shows the month of today only. */
public class CalendarDateView extends CalendarView {

    public CalendarDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
