/*
 * Holds a page of workflow tasks: data, then records, where each record has a task id, a creation
 * time and a vars object carrying two variables, findbytitle and xtusername. The lower-case field
 * names must stay as spelled in their accessors for bean-style mapping to fill them. Readers go
 * through getData().getRecords() and then getVars(), checking each for null.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /bpm/manage/list/task: {data: {records: [{taskid, taskcreateTime, vars: {findbytitle, xtusername}}]}}.
 */
public class DimissionTaskModel extends BaseResponse {
    private Result data;

    public Result getData() {
        return data;
    }

    public void setData(Result data) {
        this.data = data;
    }

    public static class Result implements Serializable {
        private List<Record> records;

        public List<Record> getRecords() {
            return records;
        }

        public void setRecords(List<Record> records) {
            this.records = records;
        }

        public static class Record implements Serializable {
            private String taskid;
            /**
             * taskcreateTime is text, so parse it before sorting by time.
             */
            private String taskcreateTime;
            /**
             * Only findbytitle and xtusername are mapped from vars, so other variables are not
             * kept.
             */
            private Vars vars;

            public String getTaskid() {
                return taskid;
            }

            public void setTaskid(String taskid) {
                this.taskid = taskid;
            }

            public String getTaskcreateTime() {
                return taskcreateTime;
            }

            public void setTaskcreateTime(String taskcreateTime) {
                this.taskcreateTime = taskcreateTime;
            }

            public Vars getVars() {
                return vars;
            }

            public void setVars(Vars vars) {
                this.vars = vars;
            }

            public static class Vars implements Serializable {
                private String findbytitle;
                private String xtusername;

                public String getFindbytitle() {
                    return findbytitle;
                }

                public void setFindbytitle(String findbytitle) {
                    this.findbytitle = findbytitle;
                }

                public String getXtusername() {
                    return xtusername;
                }

                public void setXtusername(String xtusername) {
                    this.xtusername = xtusername;
                }
            }
        }
    }
}
