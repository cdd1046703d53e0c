/*
 * Holds a list of task result entries, each pairing the result text and its update time with a
 * nested user record for display name and avatar. Everything is plain getters and setters with no
 * checks, so any key missing from the reply leaves its field null.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /project/bossResult/task/list: {data: [{resultContent, updateTime, resultUser: {nickName, avatar}}]}.
 */
public class Feedback extends BaseResponse {
    /**
     * Stays null until set, for example when the reply carries no data, so callers should check it
     * before iterating.
     */
    private List<Detail> data;

    public List<Detail> getData() {
        return data;
    }

    public void setData(List<Detail> data) {
        this.data = data;
    }

    public static class Detail implements Serializable {
        private String resultContent;
        /**
         * Kept as the raw text from the reply; nothing here parses or reformats it.
         */
        private String updateTime;
        /**
         * May be null even when the entry itself is present, so reading nickName or avatar needs a
         * null check on this first.
         */
        private ResultUser resultUser;

        public String getResultContent() {
            return resultContent;
        }

        public void setResultContent(String resultContent) {
            this.resultContent = resultContent;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public ResultUser getResultUser() {
            return resultUser;
        }

        public void setResultUser(ResultUser resultUser) {
            this.resultUser = resultUser;
        }

        public static class ResultUser implements Serializable {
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
}
