package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Paged task list reply of /bpm/task/list, /bpm/task/hasdone/list, /bpm/task/send/me/... :
 * {data: {total, records: [{taskid, taskName, taskProcInsId, bussinesskey
 * ("<category>:<id>"), taskcreateTime, status, vars: {findbytitle, findbyimportance, xtusername, copyerids, avatar}}]}}.
 */
public class TaskList extends BaseResponse {
    private Result data;

    public Result getData() {
        return data;
    }

    public void setData(Result data) {
        this.data = data;
    }

    public static class Result implements Serializable {
        private String total;
        private List<Records> records;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<Records> getRecords() {
            return records;
        }

        public void setRecords(List<Records> records) {
            this.records = records;
        }

        public static class Records implements Serializable {
            private String taskid;
            private String taskName;
            private Vars vars;
            private String taskProcInsId;
            private String bussinesskey;
            private String taskcreateTime;
            private String status;
            private boolean byMyself;

            public String getTaskid() {
                return taskid;
            }

            public void setTaskid(String taskid) {
                this.taskid = taskid;
            }

            public String getTaskName() {
                return taskName;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }

            public Vars getVars() {
                return vars;
            }

            public void setVars(Vars vars) {
                this.vars = vars;
            }

            public String getTaskProcInsId() {
                return taskProcInsId;
            }

            public void setTaskProcInsId(String taskProcInsId) {
                this.taskProcInsId = taskProcInsId;
            }

            public String getBussinesskey() {
                return bussinesskey;
            }

            public void setBussinesskey(String bussinesskey) {
                this.bussinesskey = bussinesskey;
            }

            public String getTaskcreateTime() {
                return taskcreateTime;
            }

            public void setTaskcreateTime(String taskcreateTime) {
                this.taskcreateTime = taskcreateTime;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public boolean isByMyself() {
                return byMyself;
            }

            public void setByMyself(boolean byMyself) {
                this.byMyself = byMyself;
            }

            public static class Vars implements Serializable {
                private String findbytitle;
                private String findbyimportance;
                private String xtusername;
                private String copyerids;
                private String avatar;

                public String getFindbytitle() {
                    return findbytitle;
                }

                public void setFindbytitle(String findbytitle) {
                    this.findbytitle = findbytitle;
                }

                public String getFindbyimportance() {
                    return findbyimportance;
                }

                public void setFindbyimportance(String findbyimportance) {
                    this.findbyimportance = findbyimportance;
                }

                public String getXtusername() {
                    return xtusername;
                }

                public void setXtusername(String xtusername) {
                    this.xtusername = xtusername;
                }

                public String getCopyerids() {
                    return copyerids;
                }

                public void setCopyerids(String copyerids) {
                    this.copyerids = copyerids;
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
}
