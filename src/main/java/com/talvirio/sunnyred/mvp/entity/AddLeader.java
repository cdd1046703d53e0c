/*
 * Plain serializable holder for one leader entry, filled through its setters and read through its
 * getters; it does no checking of its own, so any value, including null for the strings, passes
 * through unchanged.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;

/**
 * One department leader as sent in the deptLeaderList JSON of /base/deptLeader/addList:
 * {"leaderUserId", "deptId", "enable": 0|1, "areaId": "1,3"}.
 */
public class AddLeader implements Serializable {
    private String leaderUserId;
    private String deptId;
    /**
     * enable is a primitive int, so an entry whose setter is never called keeps 0 rather than
     * null.
     */
    private int enable;
    private String areaId;

    public String getLeaderUserId() {
        return leaderUserId;
    }

    public void setLeaderUserId(String leaderUserId) {
        this.leaderUserId = leaderUserId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }
}
