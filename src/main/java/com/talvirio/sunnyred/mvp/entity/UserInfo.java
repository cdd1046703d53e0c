/*
 * Typed profile of the signed-in user: data holds the flat profile fields and a nested Renterinf.
 * LoginActivity parses the reply into this type and rejects it when the code is not
 * HttpClient.SUCCESS_CODE or data is null. On success it copies nickName, phone, avatar and sex
 * into their own prefs and reads statusAct to pick the next screen.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;

/**
 * Reply of /admin/current/user (kept as Prefs "info"): {data: {userId, username, nickName, phone, avatar,
 * sex, statusAct, tid, hasRenter, deptId, deptName, renterinf: {rentname}}}.
 */
public class UserInfo extends BaseResponse {
    /**
     * Null until set; LoginActivity checks it before reading any profile field.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        /**
         * The login flow reads none of userId, tid or deptId; they are only carried along in the
         * stored body.
         */
        private String userId;
        private String username;
        private String nickName;
        private String phone;
        private String avatar;
        /**
         * Kept as text; LoginActivity stores it unchanged under userSex.
         */
        private String sex;
        /**
         * LoginActivity reads null, empty or "0" as an account with no password yet and opens
         * SetPasswordActivity; any other value, such as "1", opens MainPageActivity.
         */
        private String statusAct;
        private String tid;
        /**
         * Primitive boolean, so a reply that leaves it out reads as false.
         */
        private boolean hasRenter;
        private String deptId;
        private String deptName;
        /**
         * Null until set, so check it before calling getRentname().
         */
        private Renterinf renterinf;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getStatusAct() {
            return statusAct;
        }

        public void setStatusAct(String statusAct) {
            this.statusAct = statusAct;
        }

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public boolean isHasRenter() {
            return hasRenter;
        }

        public void setHasRenter(boolean hasRenter) {
            this.hasRenter = hasRenter;
        }

        public String getDeptId() {
            return deptId;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public Renterinf getRenterinf() {
            return renterinf;
        }

        public void setRenterinf(Renterinf renterinf) {
            this.renterinf = renterinf;
        }

        public static class Renterinf implements Serializable {
            private String rentname;

            public String getRentname() {
                return rentname;
            }

            public void setRentname(String rentname) {
                this.rentname = rentname;
            }
        }
    }
}
