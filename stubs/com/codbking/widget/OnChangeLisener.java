/*
 * Small replacement for codbking PickTime (com.codbking.widget.OnChangeLisener), which is not served.
 * Written from the app's call sites.
 */
package com.codbking.widget;

import java.util.Date;

/** Told the date each time the user turns a wheel of a DatePickDialog. */
public interface OnChangeLisener {
    void onChanged(Date date);
}
