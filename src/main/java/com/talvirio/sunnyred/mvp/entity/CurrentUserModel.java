/*
 * Holds the signed-in user's profile reply, with every profile field in one Data object made of
 * plain strings. Data is a static Serializable class, so a screen can take it out of the reply and
 * pass it on by itself. No field is parsed or checked here; each getter returns exactly what was
 * set, or null if nothing was.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;

/**
 * Reply of /base/current/user/my: {data: {nickName, avatar, sex, mobile, creditType, creditNumber,
 * birthday, email, wechat, qqnumber}}.
 */
public class CurrentUserModel extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        /**
         * All ten fields are Strings, so values such as mobile, creditNumber or qqnumber keep any
         * leading zeros and formatting, and birthday must be parsed before any date arithmetic.
         */
        private String nickName;
        private String avatar;
        /**
         * sex is kept as text, so code that branches on it compares strings, not ints.
         */
        private String sex;
        private String mobile;
        private String creditType;
        private String creditNumber;
        private String birthday;
        private String email;
        private String wechat;
        private String qqnumber;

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

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getCreditType() {
            return creditType;
        }

        public void setCreditType(String creditType) {
            this.creditType = creditType;
        }

        public String getCreditNumber() {
            return creditNumber;
        }

        public void setCreditNumber(String creditNumber) {
            this.creditNumber = creditNumber;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public String getQqnumber() {
            return qqnumber;
        }

        public void setQqnumber(String qqnumber) {
            this.qqnumber = qqnumber;
        }
    }
}
