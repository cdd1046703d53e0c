/*
 * Plain serializable holder for one list row, with five text fields set and read through simple
 * accessors.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;

/**
 * One row of the old all-to-do list (Alltodofragment).
 */
public class AlltodoItem implements Serializable {
    private String tasktitle;
    private String tasktype;
    private String taskstatus;
    /**
     * taskpriority and taskstatus are strings, so the row keeps whatever text it was given and
     * does no ranking or validation.
     */
    private String taskpriority;
    /**
     * time is also raw text; no date parsing or formatting happens in this class.
     */
    private String time;

    public String getTasktitle() {
        return tasktitle;
    }

    public void setTasktitle(String tasktitle) {
        this.tasktitle = tasktitle;
    }

    public String getTasktype() {
        return tasktype;
    }

    public void setTasktype(String tasktype) {
        this.tasktype = tasktype;
    }

    public String getTaskstatus() {
        return taskstatus;
    }

    public void setTaskstatus(String taskstatus) {
        this.taskstatus = taskstatus;
    }

    public String getTaskpriority() {
        return taskpriority;
    }

    public void setTaskpriority(String taskpriority) {
        this.taskpriority = taskpriority;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
