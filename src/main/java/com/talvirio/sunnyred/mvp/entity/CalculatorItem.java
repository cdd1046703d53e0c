/*
 * Holds one row of five values, each kept as a String with a get/set pair and no checks. Unset
 * fields stay null, and any arithmetic or time comparison on them needs parsing first.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;

/**
 * One row of the old points calculator run list.
 */
public class CalculatorItem implements Serializable {
    private String turn;
    private String up;
    private String remain;
    /**
     * time and operationtime are separate fields, each free text.
     */
    private String time;
    private String operationtime;

    public String getTurn() {
        return turn;
    }

    public void setTurn(String turn) {
        this.turn = turn;
    }

    public String getUp() {
        return up;
    }

    public void setUp(String up) {
        this.up = up;
    }

    public String getRemain() {
        return remain;
    }

    public void setRemain(String remain) {
        this.remain = remain;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getOperationtime() {
        return operationtime;
    }

    public void setOperationtime(String operationtime) {
        this.operationtime = operationtime;
    }
}
