/*
 * Small replacement for the codbking calendar (com.codbking.calendar.CalendarUtil), which is not served.
 * Written from the app's call site (TestActivity) and what CalendarView needs.
 */
package com.codbking.calendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class CalendarUtils {

    private CalendarUtils() {
    }

    /** {year, month 1-12, day of month} of the date. */
    public static int[] splitDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)};
    }

    /** The days of whole weeks (Sunday first) that hold the month, month 1-12. */
    static List<CalendarBean> monthDays(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        calendar.add(Calendar.DAY_OF_MONTH, 1 - calendar.get(Calendar.DAY_OF_WEEK));
        List<CalendarBean> days = new ArrayList<>();
        do {
            for (int i = 0; i < 7; i++) {
                int y = calendar.get(Calendar.YEAR);
                int m = calendar.get(Calendar.MONTH) + 1;
                int flag = y * 12 + m < year * 12 + month ? -1 : y * 12 + m > year * 12 + month ? 1 : 0;
                days.add(new CalendarBean(y, m, calendar.get(Calendar.DAY_OF_MONTH), flag));
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
        } while (calendar.get(Calendar.MONTH) + 1 == month);
        return days;
    }
}
