package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;

/**
 * Reply envelope every backend call answers: {code, message, data}. code 0 = success, 1000 = error
 * (message shown), 2000 = token invalid, 3000 = WeChat account not bound. Models of replies extend it
 * and add their own data.
 */
public class BaseResponse implements Serializable {
    /**
     * A reply without a code field leaves this at 0, the same value that means success.
     */
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
