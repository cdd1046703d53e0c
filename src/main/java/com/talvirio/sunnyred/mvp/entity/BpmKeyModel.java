/*
 * Holds a server response as plain data: data is a list of Result entries, and each Result carries
 * process fields, a list of ProcessList entries and a list of Audit entries. Result is an inner
 * class of BpmKeyModel, and ProcessList and Audit are inner classes of Result. Each nested object
 * therefore holds a hidden reference to the object that encloses it and must be created through
 * that enclosing instance. Nothing here validates or derives values; every field is public and is
 * used directly or through its getter and setter. The toString methods nest, so printing the model
 * prints every Result, ProcessList and Audit it reaches.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;
import java.util.List;

// 审批流
public class BpmKeyModel extends BaseResponse implements Serializable {
    /**
     * Has no initializer, so it is null until set; callers iterating it must check for null and
     * for an empty list.
     */
    public List<Result> data;

    public List<Result> getData() {
        return data;
    }

    public void setData(List<Result> data) {
        this.data = data;
    }

    /**
     * Non-static, so code outside this class creates one as model.new Result(); Java serialization
     * of a Result also writes the enclosing BpmKeyModel it references.
     */
    public class Result implements Serializable{
        public String processCategory;
        public List<ProcessList> processList;
        public String processName;
        public String processStatus;
        /**
         * ruleId here and ruleid in Audit are separate fields whose names differ only in case; any
         * code matching fields by name must respect that.
         */
        public String ruleId;
        /**
         * This Audit is a different type from BpmKeyNodeModel.Result.Audit even though the fields
         * match, so a list of one cannot be assigned to the other without copying each field.
         */
        public List<Audit> audit;

        public String getProcessCategory() {
            return processCategory;
        }

        public void setProcessCategory(String processCategory) {
            this.processCategory = processCategory;
        }

        public List<ProcessList> getProcessList() {
            return processList;
        }

        public void setProcessList(List<ProcessList> processList) {
            this.processList = processList;
        }

        public String getProcessName() {
            return processName;
        }

        public void setProcessName(String processName) {
            this.processName = processName;
        }

        public String getProcessStatus() {
            return processStatus;
        }

        public void setProcessStatus(String processStatus) {
            this.processStatus = processStatus;
        }

        public String getRuleId() {
            return ruleId;
        }

        public void setRuleId(String ruleId) {
            this.ruleId = ruleId;
        }

        public List<Audit> getAudit() {
            return audit;
        }

        public void setAudit(List<Audit> audit) {
            this.audit = audit;
        }

        /**
         * Inner to Result, so each entry keeps a reference to its Result and, through it, to the
         * BpmKeyModel; serializing one entry writes that whole chain.
         */
        public class ProcessList implements Serializable{
            public String createTime;
            public String updateTime;
            public String processId;
            public String processName;
            public String processCategory;
            public String processKey;
            public String createBy;
            public String tid;
            public String version;
            /**
             * Boxed Booleans: a value never set stays null, and unboxing it, as in if
             * (p.getSelect()), throws NullPointerException, so compare with
             * Boolean.TRUE.equals(p.getSelect()).
             */
            public Boolean isSelect;
            public Boolean isSystem;

            /**
             * Quotes every field, the two Booleans included, so isSelect=true prints as
             * isSelect='true', and a null prints as 'null', which looks the same as the
             * four-letter string null.
             */
            @Override
            public String toString() {
                return "ProcessList{" +
                        "createTime='" + createTime + '\'' +
                        ", updateTime='" + updateTime + '\'' +
                        ", processId='" + processId + '\'' +
                        ", processName='" + processName + '\'' +
                        ", processCategory='" + processCategory + '\'' +
                        ", processKey='" + processKey + '\'' +
                        ", createBy='" + createBy + '\'' +
                        ", tid='" + tid + '\'' +
                        ", version='" + version + '\'' +
                        ", isSelect='" + isSelect + '\'' +
                        ", isSystem='" + isSystem + '\'' +
                        '}';
            }

            /**
             * These accessor names drop the is prefix: getSelect and setSelect read and write
             * isSelect, and getSystem and setSystem further down handle isSystem.
             */
            public Boolean getSelect() {
                return isSelect;
            }

            public void setSelect(Boolean select) {
                isSelect = select;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getProcessId() {
                return processId;
            }

            public void setProcessId(String processId) {
                this.processId = processId;
            }

            public String getProcessName() {
                return processName;
            }

            public void setProcessName(String processName) {
                this.processName = processName;
            }

            public String getProcessCategory() {
                return processCategory;
            }

            public void setProcessCategory(String processCategory) {
                this.processCategory = processCategory;
            }

            public String getProcessKey() {
                return processKey;
            }

            public void setProcessKey(String processKey) {
                this.processKey = processKey;
            }

            public String getCreateBy() {
                return createBy;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public String getTid() {
                return tid;
            }

            public void setTid(String tid) {
                this.tid = tid;
            }

            public String getVersion() {
                return version;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public Boolean getSystem() {
                return isSystem;
            }

            public void setSystem(Boolean system) {
                isSystem = system;
            }
        }

        /**
         * needAssign is boxed and can be null when never set; every other field, sort included, is
         * a String, so any comparison on sort is textual unless it is parsed first, and "10" sorts
         * before "9".
         */
        public class Audit implements Serializable{
            public String bpmKey;
            public String copyerids;
            public Boolean needAssign;
            public String ruleid;
            public String ruletype;
            public String signtype;
            public String sort;
            public String tagid;
            public String taskName;
            public String taskid;
            public String userids;

            /**
             * Unlike ProcessList.toString, this prints needAssign without quotes, so a null shows
             * as needAssign=null, while String fields show as 'null'.
             */
            @Override
            public String toString() {
                return "Audit{" +
                        "bpmKey='" + bpmKey + '\'' +
                        ", copyerids='" + copyerids + '\'' +
                        ", needAssign=" + needAssign +
                        ", ruleid='" + ruleid + '\'' +
                        ", ruletype='" + ruletype + '\'' +
                        ", signtype='" + signtype + '\'' +
                        ", sort='" + sort + '\'' +
                        ", tagid='" + tagid + '\'' +
                        ", taskName='" + taskName + '\'' +
                        ", taskid='" + taskid + '\'' +
                        ", userids='" + userids + '\'' +
                        '}';
            }

            public String getBpmKey() {
                return bpmKey;
            }

            public void setBpmKey(String bpmKey) {
                this.bpmKey = bpmKey;
            }

            /**
             * Returns the boxed value; a null unboxed into a boolean throws NullPointerException.
             */
            public Boolean getNeedAssign() {
                return needAssign;
            }

            public String getCopyerids() {
                return copyerids;
            }

            public void setCopyerids(String copyerids) {
                this.copyerids = copyerids;
            }

            public void setNeedAssign(Boolean needAssign) {
                this.needAssign = needAssign;
            }

            public String getRuleid() {
                return ruleid;
            }

            public void setRuleid(String ruleid) {
                this.ruleid = ruleid;
            }

            public String getRuletype() {
                return ruletype;
            }

            public void setRuletype(String ruletype) {
                this.ruletype = ruletype;
            }

            public String getSigntype() {
                return signtype;
            }

            public void setSigntype(String signtype) {
                this.signtype = signtype;
            }

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public String getTagid() {
                return tagid;
            }

            public void setTagid(String tagid) {
                this.tagid = tagid;
            }

            public String getTaskName() {
                return taskName;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }

            public String getTaskid() {
                return taskid;
            }

            public void setTaskid(String taskid) {
                this.taskid = taskid;
            }

            public String getUserids() {
                return userids;
            }

            public void setUserids(String userids) {
                this.userids = userids;
            }
        }

        /**
         * Prints audit and processList through List.toString, which calls each element's toString,
         * for example audit=[Audit{bpmKey='k', ...}]; a null list prints as audit=null.
         */
        @Override
        public String toString() {
            return "Result{" +
                    "audit=" + audit +
                    ", processCategory='" + processCategory + '\'' +
                    ", processList=" + processList +
                    ", processName='" + processName + '\'' +
                    ", processStatus='" + processStatus + '\'' +
                    ", ruleId='" + ruleId + '\'' +
                    '}';
        }
    }


    /**
     * Top of the printing chain, giving data=[Result{...}, ...], so logging a full model grows
     * with every entry and nested list.
     */
    @Override
    public String toString() {
        return "BpmKeyModel{" +
                "data=" + data +
                '}';
    }
}
