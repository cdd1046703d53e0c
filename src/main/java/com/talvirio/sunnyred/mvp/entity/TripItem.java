/*
 * Plain serializable row of seven text fields, each with a bare getter and setter, so any field
 * may be null or empty. Because every field is a String, a whole row can go into a Bundle or
 * Intent extra as Serializable.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;

/**
 * One row of the old trip list.
 */
public class TripItem implements Serializable {
    private String head;
    private String cont;
    private String customername;
    private String fuzeren;
    /**
     * Start and end are held as text, not parsed; comparing or formatting them is left to whoever
     * reads the row.
     */
    private String starttime;
    private String endtime;
    private String avatar;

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

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public String getFuzeren() {
        return fuzeren;
    }

    public void setFuzeren(String fuzeren) {
        this.fuzeren = fuzeren;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
