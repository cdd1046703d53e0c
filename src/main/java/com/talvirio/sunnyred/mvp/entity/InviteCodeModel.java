/*
 * One Data type serves two replies: the caller's own invite code fills only inviteCode, while a
 * code lookup fills tid, the creator (as a nested user and as a flat name) and renterName. Fields
 * a given reply lacks stay null, so which getters are meaningful depends on the request that
 * produced the object.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;

/**
 * Reply of /base/inviteCode/my ({data: {inviteCode}}) and /base/inviteCode/search ({data: {tid,
 * createByUser: {nickName}, createByName, renterName}}).
 */
public class InviteCodeModel extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        /**
         * Set by the own-code reply; after a search it is normally null, since the search shape
         * above does not include it.
         */
        private String inviteCode;
        private String tid;
        /**
         * The nested nickName and the flat createByName are independent fields; nothing here
         * copies one into the other, and this object may be null.
         */
        private CreateByUser createByUser;
        private String createByName;
        private String renterName;

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public CreateByUser getCreateByUser() {
            return createByUser;
        }

        public void setCreateByUser(CreateByUser createByUser) {
            this.createByUser = createByUser;
        }

        public String getCreateByName() {
            return createByName;
        }

        public void setCreateByName(String createByName) {
            this.createByName = createByName;
        }

        public String getRenterName() {
            return renterName;
        }

        public void setRenterName(String renterName) {
            this.renterName = renterName;
        }

        public static class CreateByUser implements Serializable {
            private String nickName;

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }
        }
    }
}
