/*
 * Small replacement for Android-PickerView (com.bigkoo.pickerview.listener.OnTimeSelectListener),
 * which is not served. Written from the app's call sites.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Told the picked time when the user presses the submit button of a TimePickerView. */
public interface OnTimeSelectListener {
    /** v is the view given to show(View), or null. */
    void onTimeSelect(Date date, View v);
}
