/*
 * Plain holder for five public String values, recordtime, recorddate, updown, turn and yu, each
 * with a getter and setter that only read or write the field. Because the fields are public,
 * direct access and the accessors reach the same storage, and nothing here checks formats or
 * nulls.
 */
package com.talvirio.sunnyred.mvp.entity;

public class ProjectInfoItem {
    public String recordtime;
    public String recorddate;
    public String updown;
    public String turn;
    public String yu;

    public String getRecordtime() {
        return recordtime;
    }

    public void setRecordtime(String recordtime) {
        this.recordtime = recordtime;
    }

    public String getRecorddate() {
        return recorddate;
    }

    public void setRecorddate(String recorddate) {
        this.recorddate = recorddate;
    }


    public String getUpdown() {
        return updown;
    }

    public void setUpdown(String updown) {
        this.updown = updown;
    }

    public String getTurn() {
        return turn;
    }

    public void setTurn(String turn) {
        this.turn = turn;
    }

    public String getYu() {
        return yu;
    }

    public void setYu(String yu) {
        this.yu = yu;
    }


}
