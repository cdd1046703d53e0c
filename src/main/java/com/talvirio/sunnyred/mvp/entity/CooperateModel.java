/*
 * Holds a list of a customer's co-workers, each kept only as a nickname and an avatar for display.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /crm/crmCustomerUser/list (co-workers of a customer): {data: [{userId, nickName, avatar}]}.
 */
public class CooperateModel extends BaseResponse {
    private List<Result> data;

    public List<Result> getData() {
        return data;
    }

    public void setData(List<Result> data) {
        this.data = data;
    }

    /**
     * Has no userId field, so rows cannot be matched back to users through this class.
     */
    public static class Result implements Serializable {
        private String nickName;
        private String avatar;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
