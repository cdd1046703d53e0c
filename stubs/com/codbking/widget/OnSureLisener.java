/*
 * Small replacement for codbking PickTime (com.codbking.widget.OnSureLisener), which is not served.
 * Written from the app's call sites.
 */
package com.codbking.widget;

import java.util.Date;

/** Told the picked date when the user confirms a DatePickDialog. */
public interface OnSureLisener {
    void onSure(Date date);
}
