/*
 * Plain holder for one row of a project record list: text for a heading, content, plan, start time
 * and end time, plus two boolean flags. It has no logic and does not extend BaseResponse.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;

/**
 * One row of the old project record list.
 */
public class ProjectRecordItem implements Serializable {
    private String head;
    private String cont;
    private String plan;
    /**
     * Start and end are separate strings; nothing here checks that either one parses as a time or
     * that the start comes before the end.
     */
    private String startTime;
    private String endTime;
    /**
     * Primitive boolean flags are false until set, and each is read through an is-prefixed getter.
     */
    private boolean notification;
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

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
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
