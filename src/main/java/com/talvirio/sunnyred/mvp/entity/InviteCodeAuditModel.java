/*
 * Lists the invite-code audit records for one person, each a Result with the invite and inviter
 * ids, a tid, the company name, an audit status and a creation time. Every field is a String
 * stored as given; nothing converts the status or the time.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /base/inviteCodeAudit/getListByPersonId: {data: [{inviteId, invitePersonId, tid, name
 * (company), auditStatus ("0" pending), createTime}]}.
 */
public class InviteCodeAuditModel extends BaseResponse {
    private List<Result> data;

    public List<Result> getData() {
        return data;
    }

    public void setData(List<Result> data) {
        this.data = data;
    }

    public static class Result implements Serializable {
        private String inviteId;
        private String invitePersonId;
        private String tid;
        private String name;
        /**
         * Held as a String, not a number, so test it with "0".equals(auditStatus) rather than ==;
         * that form also returns false when the field is null.
         */
        private String auditStatus;
        /**
         * Raw text from the reply; sorting records by it is lexical unless it is parsed first.
         */
        private String createTime;

        public String getInviteId() {
            return inviteId;
        }

        public void setInviteId(String inviteId) {
            this.inviteId = inviteId;
        }

        public String getInvitePersonId() {
            return invitePersonId;
        }

        public void setInvitePersonId(String invitePersonId) {
            this.invitePersonId = invitePersonId;
        }

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
