package com.talvirio.sunnyred.mvp.entity;

/**
 * Reply whose data is whatever the call returns (new id, true, ...): {code, message, data}.
 */
public class CompleteEntity extends BaseResponse {
    /**
     * The type depends on the call, so check it before casting.
     */
    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
