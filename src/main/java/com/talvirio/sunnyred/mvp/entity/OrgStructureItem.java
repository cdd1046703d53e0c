/*
 * Plain holder for one row of an organisation list, with three text fields and no logic; unlike
 * the reply models, it stands alone and does not extend BaseResponse.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;

/**
 * One row of the old organisation structure list.
 */
public class OrgStructureItem implements Serializable {
    private String head;
    private String time;
    private String avatar;

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
