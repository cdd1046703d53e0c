/*
 * Small replacement for codbking PickTime (com.codbking.widget.bean.DateType), which is not served.
 * Written from the app's call sites.
 */
package com.codbking.widget.bean;

/** Which fields a DatePickDialog lets the user pick. */
public enum DateType {
    /** year, month, day, hour, minute */
    TYPE_ALL,
    /** year, month, day, hour, minute */
    TYPE_YMDHM,
    /** year, month, day, hour */
    TYPE_YMDH,
    /** year, month, day */
    TYPE_YMD,
    /** hour, minute */
    TYPE_HM
}
