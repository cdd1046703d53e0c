package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Body of /bpm/manage/user/change/batch: hands the tasks (taskid list) of a resigned user (oldUserId) to
 * another user (userid).
 */
public class changeUserOfTaskList implements Serializable {
    /**
     * Tasks move from oldUserId to userid, so swapping the two reverses the handover. The field
     * names are the body's keys.
     */
    private String oldUserId;
    private List<String> taskid;
    private String userid;

    public String getOldUserId() {
        return oldUserId;
    }

    public void setOldUserId(String oldUserId) {
        this.oldUserId = oldUserId;
    }

    public List<String> getTaskid() {
        return taskid;
    }

    public void setTaskid(List<String> taskid) {
        this.taskid = taskid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
