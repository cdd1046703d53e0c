/*
 * Holds a provider list reply as data, then records, where each row carries only its isPass flag.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /channel/crmProvider/providerList: {data: {records: [{isPass ("1" = approved), ...}]}}.
 */
public class CrmProvideListModel extends BaseResponse {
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
            /**
             * A String, so the approval check is a text comparison such as "1".equals(isPass),
             * which also stays false when the value is null.
             */
            private String isPass;

            public String getIsPass() {
                return isPass;
            }

            public void setIsPass(String isPass) {
                this.isPass = isPass;
            }
        }
    }
}
