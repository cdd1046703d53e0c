package com.talvirio.sunnyred.mvp.entity;

/**
 * Reply of /admin/oauth/check_token: {"active": true, "user_name", "exp", "client_id"}; an invalid token
 * answers {code, message} instead, and active stays false.
 */
public class CheckTokenModel extends BaseResponse {
    /**
     * The success reply has no code field, so getCode() returns 0 there as well.
     */
    private boolean active;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
