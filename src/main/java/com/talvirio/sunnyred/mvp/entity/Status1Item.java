/*
 * Holds one display row of four text fields, with no conversion or checks.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;

/**
 * One row of the old points-plan status list (Status1Fragment).
 */
public class Status1Item implements Serializable {
    /**
     * Same four fields as StatusAllItem but a separate type, so a change to one does not reach the
     * other.
     */
    private String head;
    private String cont1;
    private String cont2;
    /**
     * time is plain text; nothing here parses it.
     */
    private String time;

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getCont1() {
        return cont1;
    }

    public void setCont1(String cont1) {
        this.cont1 = cont1;
    }

    public String getCont2() {
        return cont2;
    }

    public void setCont2(String cont2) {
        this.cont2 = cont2;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
