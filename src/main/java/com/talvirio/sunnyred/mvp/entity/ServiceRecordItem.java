/*
 * Holds the values for one service record entry: text fields, two image sources and a row of
 * boolean flags. An image can come as a boxed Integer in drawable or as a Bitmap in drawable2. The
 * class neither chooses between them nor requires either one. Accessors only read or write their
 * fields.
 */
package com.talvirio.sunnyred.mvp.entity;

import android.graphics.Bitmap;

public class ServiceRecordItem {
    public String head;
    public String cont;
    public String time;
    public String time2;
    public String time3;
    /**
     * The String Notification and the boolean isNotification are separate fields. setNotification
     * writes only the String, and isNotification has no accessor, so it is read and set through
     * the field directly.
     */
    public String Notification;
    public boolean isNotification;
    /**
     * A boxed Integer that is null by default, so unboxing it into an int while unset throws
     * NullPointerException.
     */
    public Integer drawable;
    public Bitmap drawable2;
    /**
     * isTip1 to isTip5 read false until set, and their accessors are named isTipN and setTipN.
     */
    public boolean isTip1;
    public boolean isTip2;
    public boolean isTip3;
    public boolean isTip4;
    public boolean isTip5;


    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public boolean isTip2() {
        return isTip2;
    }

    public void setTip2(boolean tip2) {
        isTip2 = tip2;
    }

    public boolean isTip1() {
        return isTip1;
    }

    public void setTip1(boolean tip1) {
        isTip1 = tip1;
    }

    public String getCont() {
        return cont;
    }

    public void setCont(String cont) {
        this.cont = cont;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTime2() {
        return time2;
    }

    public void setTime2(String time2) {
        this.time2 = time2;
    }

    public String getNotification() {
        return Notification;
    }

    public void setNotification(String notification) {
        Notification = notification;
    }

    public Integer getDrawable() {
        return drawable;
    }

    public void setDrawable(Integer drawable) {
        this.drawable = drawable;
    }

    public boolean isTip3() {
        return isTip3;
    }

    public void setTip3(boolean tip3) {
        isTip3 = tip3;
    }

    public boolean isTip4() {
        return isTip4;
    }

    public void setTip4(boolean tip4) {
        isTip4 = tip4;
    }

    public boolean isTip5() {
        return isTip5;
    }

    public void setTip5(boolean tip5) {
        isTip5 = tip5;
    }

    public Bitmap getDrawable2() {
        return drawable2;
    }

    public void setDrawable2(Bitmap drawable2) {
        this.drawable2 = drawable2;
    }

    public String getTime3() {
        return time3;
    }

    public void setTime3(String time3) {
        this.time3 = time3;
    }
}
