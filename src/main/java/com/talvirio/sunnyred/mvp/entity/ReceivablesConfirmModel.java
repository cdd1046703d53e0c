/*
 * Maps the audit-info reply: the outer model wraps a single Data object, not a list. That object
 * holds a process instance id, two status codes, two times, a comment and two nested user holders.
 * The codes are primitive ints, while the times and comment are text. AuditUser exposes only
 * nickName and StartUser only userName, and either holder may be null, so callers check them
 * before reading the name.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;

/**
 * Reply of /project/commAuditInfo/get: {data: {status, auditIsPass, procInsId, createTime, auditTime,
 * auditComment, auditUser: {nickName}, startUser: {userName}}}.
 */
public class ReceivablesConfirmModel extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private String procInsId;
        /**
         * Primitive int, so it is 0 until set; an absent code and a code of 0 cannot be told
         * apart.
         */
        private int status;
        /**
         * Kept as an int rather than a boolean, so callers compare numeric codes; like status, it
         * reads 0 until set.
         */
        private int auditIsPass;
        private String createTime;
        private String auditTime;
        /**
         * Free text; it may be null or empty, and nothing here requires a comment.
         */
        private String auditComment;
        /**
         * The two user holders have different shapes, nickName here and userName on StartUser, so
         * callers must pick the right getter for the role.
         */
        private AuditUser auditUser;
        private StartUser startUser;

        public String getProcInsId() {
            return procInsId;
        }

        public void setProcInsId(String procInsId) {
            this.procInsId = procInsId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getAuditIsPass() {
            return auditIsPass;
        }

        public void setAuditIsPass(int auditIsPass) {
            this.auditIsPass = auditIsPass;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        public String getAuditComment() {
            return auditComment;
        }

        public void setAuditComment(String auditComment) {
            this.auditComment = auditComment;
        }

        public AuditUser getAuditUser() {
            return auditUser;
        }

        public void setAuditUser(AuditUser auditUser) {
            this.auditUser = auditUser;
        }

        public StartUser getStartUser() {
            return startUser;
        }

        public void setStartUser(StartUser startUser) {
            this.startUser = startUser;
        }

        public static class AuditUser implements Serializable {
            private String nickName;

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }
        }

        public static class StartUser implements Serializable {
            private String userName;

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
