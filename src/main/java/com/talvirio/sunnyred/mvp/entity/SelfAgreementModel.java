/*
 * Holds a count and a list of contract rows under data, each row giving an id, name, creation time
 * and two integer codes.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /project/contrContract/list: {data: {total, records: [{contractId, name, createTime, status, type}]}}.
 */
public class SelfAgreementModel extends BaseResponse {
    private Result data;

    public Result getData() {
        return data;
    }

    public void setData(Result data) {
        this.data = data;
    }

    public static class Result implements Serializable {
        /**
         * Reported on its own, so it need not equal records.size(); code that shows or compares
         * counts should pick one source and not mix the two.
         */
        private int total;
        /**
         * Null until set; iterate only after a null check.
         */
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
            private String contractId;
            private String name;
            /**
             * createTime stays text; nothing here parses it.
             */
            private String createTime;
            /**
             * status and type are ints with no range checked here; each reads 0 when never set,
             * which cannot be told apart from a 0 that was sent.
             */
            private int status;
            private int type;

            public String getContractId() {
                return contractId;
            }

            public void setContractId(String contractId) {
                this.contractId = contractId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
