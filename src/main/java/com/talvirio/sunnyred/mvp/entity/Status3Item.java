/*
 * Plain holder for four public String values with the _3 suffix, head_3, cont1_3, cont2_3 and
 * time_3, each with a getter and setter that only read or write the field. Status2Item has the
 * same shape with the _2 suffix.
 */
package com.talvirio.sunnyred.mvp.entity;

public class Status3Item {
    public String head_3;
    public String cont1_3;
    public String cont2_3;
    public String time_3;

    public String getHead_3() {
        return head_3;
    }

    public void setHead_3(String head_3) {
        this.head_3 = head_3;
    }

    public String getCont1_3() {
        return cont1_3;
    }

    public void setCont1_3(String cont1_3) {
        this.cont1_3 = cont1_3;
    }

    public String getCont2_3() {
        return cont2_3;
    }

    public void setCont2_3(String cont2_3) {
        this.cont2_3 = cont2_3;
    }

    public String getTime_3() {
        return time_3;
    }

    public void setTime_3(String time_3) {
        this.time_3 = time_3;
    }
}
