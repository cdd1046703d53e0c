/*
 * Plain holder for one row of a points-plan list, made of three text fields and two boolean flags,
 * with no logic and no link to any reply model.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;

/**
 * One row of the old points-plan list.
 */
public class PlanItem implements Serializable {
    private String head;
    private String cont;
    private String time;
    /**
     * Primitive boolean that is false until set; because the field is boolean, its getter is
     * isNotification rather than getNotification.
     */
    private boolean notification;
    /**
     * Also false by default; the two flags are independent, and nothing here keeps them consistent
     * with each other.
     */
    private boolean tip;

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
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

    public boolean isNotification() {
        return notification;
    }

    public void setNotification(boolean notification) {
        this.notification = notification;
    }

    public boolean isTip() {
        return tip;
    }

    public void setTip(boolean tip) {
        this.tip = tip;
    }
}
