package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;

/**
 * One row of the old credit record list (ShowCreditRecordActivity).
 */
public class ShowCreditRecordItem implements Serializable {
    private String head;
    private String cont;
    private String time;
    private String qian;
    private String yu;
    private String zongshangxia;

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

    public String getQian() {
        return qian;
    }

    public void setQian(String qian) {
        this.qian = qian;
    }

    public String getYu() {
        return yu;
    }

    public void setYu(String yu) {
        this.yu = yu;
    }

    public String getZongshangxia() {
        return zongshangxia;
    }

    public void setZongshangxia(String zongshangxia) {
        this.zongshangxia = zongshangxia;
    }
}
