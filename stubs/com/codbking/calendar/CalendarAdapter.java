/*
 * Small replacement for the codbking calendar (com.codbking.calendar.CaledarAdapter), which is not served.
 * Written from the app's call site (TestActivity).
 */
package com.codbking.calendar;

import android.view.View;
import android.view.ViewGroup;

/** Makes the view of one day cell of a CalendarView. */
public interface CalendarAdapter {
    View getView(View convertView, ViewGroup parentView, CalendarBean bean);
}
