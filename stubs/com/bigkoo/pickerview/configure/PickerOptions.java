/*
 * Small replacement for Android-PickerView (com.bigkoo.pickerview.configure.PickerOptions),
 * which is not served: the settings a TimePickerBuilder collects for its TimePickerView.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

/** What a TimePickerBuilder has been told; read by TimePickerView. */
public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    /** shown wheels: year, month, day, hours, minutes, seconds */
    public boolean[] type = {true, true, true, false, false, false};
    public String textContentCancel = "取消";
    public String textContentConfirm = "确定";
    public String textContentTitle = "";
    public int textColorCancel = Color.rgb(0x05, 0x7d, 0xff);
    public int textColorConfirm = Color.rgb(0x05, 0x7d, 0xff);
    public int textColorTitle = Color.BLACK;
    public int textColorCenter = Color.rgb(0x2a, 0x2a, 0x2a);
    public int textSizeContent = 18;
    public int textSizeTitle = 18;
    public boolean cancelable = true;
    public boolean cyclic = false;
    public boolean isDialog = false;
    public int startYear = 1900;
    public int endYear = 2100;
}
