package com.talvirio.sunnyred.mvp.entity;

/**
 * Reply whose data is a single string (generated file id, names of area ids, formatted address...).
 */
public class CompleteModel extends BaseResponse {
    /**
     * Null when the reply carries no data.
     */
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
