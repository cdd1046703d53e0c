/*
 * Holds a page of invite-code audit rows: data carries total and records. Each record holds the
 * invite, the invited person's id, phone and avatar, the department, the audit state and two
 * nested people, invitePerson and createByUser, each reduced to a nickname. Every value is a
 * String except total and the two nested objects, so no state or time is parsed here. Record and
 * its nested classes are static Serializable types that can be passed between screens on their
 * own.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /base/inviteCodeAudit/list: {data: {total, records: [{inviteId, code, invitePersonId,
 * invitePerson: {nickName}, inviteTel, inviteAvatar, deptId, auditStatus, auditName, createByUser:
 * {nickName}, createTime, rejectTime}]}}.
 */
public class EmployeeReviewModel extends BaseResponse {
    private Result data;

    public Result getData() {
        return data;
    }

    public void setData(Result data) {
        this.data = data;
    }

    public static class Result implements Serializable {
        /**
         * Primitive, so 0 when unset; nothing ties it to records.size().
         */
        private int total;
        private List<Record> records;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<Record> getRecords() {
            return records;
        }

        public void setRecords(List<Record> records) {
            this.records = records;
        }

        public static class Record implements Serializable {
            private String inviteId;
            private String code;
            /**
             * invitePersonId and invitePerson are set independently; nothing here checks that the
             * nested person matches the id.
             */
            private String invitePersonId;
            /**
             * Null until set, so getInvitePerson().getNickName() needs a null check; the same
             * holds for createByUser.
             */
            private InvitePerson invitePerson;
            private String inviteTel;
            private String inviteAvatar;
            private String deptId;
            /**
             * deptName is mapped alongside deptId, so a row can show its department without a
             * second lookup.
             */
            private String deptName;
            /**
             * auditStatus is text, so compare it with equals on a string, not with == or as an
             * int.
             */
            private String auditStatus;
            private String auditName;
            private CreateByUser createByUser;
            private String createTime;
            /**
             * createTime and rejectTime are both text; rejectTime stays null when it was never
             * set.
             */
            private String rejectTime;

            public String getInviteId() {
                return inviteId;
            }

            public void setInviteId(String inviteId) {
                this.inviteId = inviteId;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getInvitePersonId() {
                return invitePersonId;
            }

            public void setInvitePersonId(String invitePersonId) {
                this.invitePersonId = invitePersonId;
            }

            public InvitePerson getInvitePerson() {
                return invitePerson;
            }

            public void setInvitePerson(InvitePerson invitePerson) {
                this.invitePerson = invitePerson;
            }

            public String getInviteTel() {
                return inviteTel;
            }

            public void setInviteTel(String inviteTel) {
                this.inviteTel = inviteTel;
            }

            public String getInviteAvatar() {
                return inviteAvatar;
            }

            public void setInviteAvatar(String inviteAvatar) {
                this.inviteAvatar = inviteAvatar;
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

            public String getAuditStatus() {
                return auditStatus;
            }

            public void setAuditStatus(String auditStatus) {
                this.auditStatus = auditStatus;
            }

            public String getAuditName() {
                return auditName;
            }

            public void setAuditName(String auditName) {
                this.auditName = auditName;
            }

            public CreateByUser getCreateByUser() {
                return createByUser;
            }

            public void setCreateByUser(CreateByUser createByUser) {
                this.createByUser = createByUser;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getRejectTime() {
                return rejectTime;
            }

            public void setRejectTime(String rejectTime) {
                this.rejectTime = rejectTime;
            }

            /**
             * InvitePerson and CreateByUser have the same single field but are distinct classes,
             * so they are not interchangeable; the same goes for the CreateByUser in
             * DimissionModel.
             */
            public static class InvitePerson implements Serializable {
                private String nickName;

                public String getNickName() {
                    return nickName;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }
            }

            /**
             * Names the row's creator, kept apart from invitePerson.
             */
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
}
