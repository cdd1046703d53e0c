/*
 * Carries chat message summaries, one Result per entry with the sender id, display name, icon,
 * text content, creation time, a read flag and a count. The same shape is used for the
 * single-conversation info reply and the list reply, so a caller gets a list either way.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /msg/im/im/info and the message list: {data: [{createBy, nickName, icon, content,
 * createTime, readFlag, count}]}.
 */
public class MessageModel extends BaseResponse {
    private List<Result> data;

    public List<Result> getData() {
        return data;
    }

    public void setData(List<Result> data) {
        this.data = data;
    }

    public static class Result implements Serializable {
        private String createBy;
        private String nickName;
        private String icon;
        private String content;
        private String createTime;
        /**
         * Kept as a String, so compare it with equals on the expected value; a null flag means the
         * key was absent.
         */
        private String readFlag;
        /**
         * Primitive int, so an absent count reads as 0, the same as an explicit zero.
         */
        private int count;

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getReadFlag() {
            return readFlag;
        }

        public void setReadFlag(String readFlag) {
            this.readFlag = readFlag;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
