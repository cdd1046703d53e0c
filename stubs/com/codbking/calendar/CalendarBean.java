/*
 * Small replacement for the codbking calendar (com.codbking.calendar.CalendarBean), which is not served.
 * Written from the app's call site (TestActivity).
 */
package com.codbking.calendar;

/** One day cell: month 1-12; flag 0 for a day of the shown month, -1 before it, 1 after it. */
public class CalendarBean {
    public int year;
    public int month;
    public int day;
    public int flag;

    public CalendarBean(int year, int month, int day, int flag) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.flag = flag;
    }
}
