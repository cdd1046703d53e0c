/*
 * Holds the display values of one customer row: four strings, an avatar reference and five boolean
 * flags. Values are only stored and returned; nothing here derives one field from another.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;

/**
 * One row of the old customer lists.
 */
public class CustomerItem implements Serializable {
    private String head;
    private String cont;
    private String time;
    private String type;
    private String avatar;
    /**
     * All flags start false on a new item, so a row shows none of them until they are set.
     */
    private boolean notification;
    private boolean tip;
    /**
     * star1, star2 and star3 are independent, so any mix is allowed, such as star1 false with
     * star3 true; nothing enforces a count or an order.
     */
    private boolean star1;
    private boolean star2;
    private boolean star3;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    public boolean isStar1() {
        return star1;
    }

    public void setStar1(boolean star1) {
        this.star1 = star1;
    }

    public boolean isStar2() {
        return star2;
    }

    public void setStar2(boolean star2) {
        this.star2 = star2;
    }

    public boolean isStar3() {
        return star3;
    }

    public void setStar3(boolean star3) {
        this.star3 = star3;
    }
}
