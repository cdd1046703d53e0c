package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;

/**
 * Content of a Getui push notification, handed to MainPageActivity as the Serializable extra
 * "pushMessage"; the title decides where the app goes ("邀请你的…" re-login, "员工加入企业审核" staff review).
 */
public class GTContentEntity implements Serializable {
    /**
     * Only the title is kept; the class must stay Serializable to travel as the "pushMessage"
     * extra.
     */
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
