/*
 * Holds a server response whose data is a single Result wrapping one list of Audit entries, with
 * no process list. Result is inner to the model and Audit is inner to Result, so each Audit keeps
 * a reference to its Result and model, and Java serialization of any level writes the levels above
 * it. Only the model and Audit override toString.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;
import java.util.List;

// 审批流
public class BpmKeyNodeModel extends BaseResponse implements Serializable {
    /**
     * A single object, unlike BpmKeyModel's list; it is null while never set.
     */
    public Result data;

    public Result getData() {
        return data;
    }

    public void setData(Result data) {
        this.data = data;
    }

    /**
     * Has no toString override, so BpmKeyNodeModel.toString prints this as the default type name
     * plus hash code and never reaches the Audit entries.
     */
    public class Result implements Serializable{
        public List<Audit> audit;

        public List<Audit> getAudit() {
            return audit;
        }

        public void setAudit(List<Audit> audit) {
            this.audit = audit;
        }

        /**
         * Field for field the same as BpmKeyModel.Result.Audit but a separate type, so values move
         * between the two only by copying fields.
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
             * Prints needAssign unquoted and every String field quoted, so a null String shows as
             * 'null'.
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

            public String getCopyerids() {
                return copyerids;
            }

            public void setCopyerids(String copyerids) {
                this.copyerids = copyerids;
            }

            /**
             * Boxed: returns null when unset, and unboxing that null throws NullPointerException.
             */
            public Boolean getNeedAssign() {
                return needAssign;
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
    }


    @Override
    public String toString() {
        return "BpmKeyNodeModel{" +
                "data=" + data +
                '}';
    }
}
