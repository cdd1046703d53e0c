/*
 * Plain holder for four public String values with the _2 suffix, head_2, cont1_2, cont2_2 and
 * time_2, each with a getter and setter that only read or write the field. Status3Item has the
 * same shape with the _3 suffix.
 */
package com.talvirio.sunnyred.mvp.entity;

public class Status2Item {
    public String head_2;
    public String cont1_2;
    public String cont2_2;
    public String time_2;

    public String getHead_2() {
        return head_2;
    }

    public void setHead_2(String head_2) {
        this.head_2 = head_2;
    }

    public String getCont1_2() {
        return cont1_2;
    }

    public void setCont1_2(String cont1_2) {
        this.cont1_2 = cont1_2;
    }

    public String getCont2_2() {
        return cont2_2;
    }

    public void setCont2_2(String cont2_2) {
        this.cont2_2 = cont2_2;
    }

    public String getTime_2() {
        return time_2;
    }

    public void setTime_2(String time_2) {
        this.time_2 = time_2;
    }
}
