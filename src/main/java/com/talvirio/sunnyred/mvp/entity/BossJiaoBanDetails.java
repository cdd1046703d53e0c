/*
 * Holds the parsed detail of one hand-over task. The outer response keeps a Detail, which groups
 * the task's Entity with three lists of people. Every nested type is a non-static inner class, so
 * each instance is tied to an instance of the type around it, and building one by hand needs that
 * outer object first. All fields are reference types with plain get/set pairs and no checks, so
 * anything the reply leaves out stays null, and callers must test it before use.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /project/bossNew/selectById (boss hand-over task): {data: {entity: {bosscallId, taskTitle,
 * taskType, starttime, endtime, taskContent, taskPriority, procInsId, fileIds, createTime},
 * receiverList: [user], copyererList: [user], readList: [{readFlag, readPersonName, reader: {avatar}}]}}.
 * Detail, Copyer and Receiver are inner classes (screens build new BossJiaoBanDetails().new Detail().new Copyer()).
 */
public class BossJiaoBanDetails extends BaseResponse {
    /**
     * Null until set. Every read of the task goes through this one field, so callers reach the
     * entity and the person lists only after checking it.
     */
    private Detail data;

    public Detail getData() {
        return data;
    }

    public void setData(Detail data) {
        this.data = data;
    }

    /**
     * Non-static, so each Detail keeps a hidden reference to the enclosing BossJiaoBanDetails.
     * Java serialization of a Detail also writes that enclosing object, which must then be
     * serializable too.
     */
    public class Detail implements Serializable {
        /**
         * Null when the reply has no entity. The list fields below are independent of it and may
         * be set while this is null.
         */
        private Entity entity;
        /**
         * Each of these lists may be null rather than empty. Getters and setters hand over the
         * same list object with no copy, so changes made through a returned list show up here.
         */
        private List<Receiver> receiverList;
        private List<Copyer> copyererList;
        private List<Read> readList;

        public Entity getEntity() {
            return entity;
        }

        public void setEntity(Entity entity) {
            this.entity = entity;
        }

        public List<Receiver> getReceiverList() {
            return receiverList;
        }

        public void setReceiverList(List<Receiver> receiverList) {
            this.receiverList = receiverList;
        }

        public List<Copyer> getCopyererList() {
            return copyererList;
        }

        public void setCopyererList(List<Copyer> copyererList) {
            this.copyererList = copyererList;
        }

        public List<Read> getReadList() {
            return readList;
        }

        public void setReadList(List<Read> readList) {
            this.readList = readList;
        }

        /**
         * Inner class of Detail, so a hand-built Entity must be created from an existing Detail
         * instance.
         */
        public class Entity implements Serializable {
            private String bosscallId;
            private String taskTitle;
            private String taskType;
            /**
             * Start and end times are kept as text with no format enforced here, so ordering or
             * comparing them needs parsing by the caller.
             */
            private String starttime;
            private String endtime;
            private String taskContent;
            private String taskPriority;
            /**
             * Kept as an opaque string; nothing here parses or validates it.
             */
            private String procInsId;
            /**
             * All file ids travel in this one string. Any splitting into single ids is left to
             * callers.
             */
            private String fileIds;

            public String getBosscallId() {
                return bosscallId;
            }

            public void setBosscallId(String bosscallId) {
                this.bosscallId = bosscallId;
            }

            public String getTaskTitle() {
                return taskTitle;
            }

            public void setTaskTitle(String taskTitle) {
                this.taskTitle = taskTitle;
            }

            public String getTaskType() {
                return taskType;
            }

            public void setTaskType(String taskType) {
                this.taskType = taskType;
            }

            public String getStarttime() {
                return starttime;
            }

            public void setStarttime(String starttime) {
                this.starttime = starttime;
            }

            public String getEndtime() {
                return endtime;
            }

            public void setEndtime(String endtime) {
                this.endtime = endtime;
            }

            public String getTaskContent() {
                return taskContent;
            }

            public void setTaskContent(String taskContent) {
                this.taskContent = taskContent;
            }

            public String getTaskPriority() {
                return taskPriority;
            }

            public void setTaskPriority(String taskPriority) {
                this.taskPriority = taskPriority;
            }

            public String getProcInsId() {
                return procInsId;
            }

            public void setProcInsId(String procInsId) {
                this.procInsId = procInsId;
            }

            public String getFileIds() {
                return fileIds;
            }

            public void setFileIds(String fileIds) {
                this.fileIds = fileIds;
            }
        }

        /**
         * Has the same eight fields as Copyer but is a distinct type. A Receiver cannot go into a
         * Copyer list, so code that treats both the same way has to copy field by field.
         */
        public class Receiver implements Serializable {
            private String userId;
            private String nickName;
            private String avatar;
            private String mobile;
            private String email;
            private String deptId;
            private String companyId;
            private String createTime;

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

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

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getDeptId() {
                return deptId;
            }

            public void setDeptId(String deptId) {
                this.deptId = deptId;
            }

            public String getCompanyId() {
                return companyId;
            }

            public void setCompanyId(String companyId) {
                this.companyId = companyId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }

        /**
         * Mirrors Receiver field for field, so a change to the shape of one person type must be
         * made in both classes.
         */
        public class Copyer implements Serializable {
            private String userId;
            private String nickName;
            private String avatar;
            private String mobile;
            private String email;
            private String deptId;
            private String companyId;
            private String createTime;

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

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

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getDeptId() {
                return deptId;
            }

            public void setDeptId(String deptId) {
                this.deptId = deptId;
            }

            public String getCompanyId() {
                return companyId;
            }

            public void setCompanyId(String companyId) {
                this.companyId = companyId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }

        /**
         * The reader's name sits on the Read itself, while the avatar sits one level down in
         * reader. Showing both therefore needs a null check on reader first.
         */
        public class Read implements Serializable {
            /**
             * A string, not a boolean, so comparisons must match its text exactly; null when
             * absent.
             */
            private String readFlag;
            private String readPersonName;
            private Reader reader;

            public String getReadFlag() {
                return readFlag;
            }

            public void setReadFlag(String readFlag) {
                this.readFlag = readFlag;
            }

            public String getReadPersonName() {
                return readPersonName;
            }

            public void setReadPersonName(String readPersonName) {
                this.readPersonName = readPersonName;
            }

            public Reader getReader() {
                return reader;
            }

            public void setReader(Reader reader) {
                this.reader = reader;
            }

            /**
             * Inner class of Read, so creating a Reader needs a Read instance first. It holds only
             * the avatar.
             */
            public class Reader implements Serializable {
                private String avatar;

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }
            }
        }
    }
}
