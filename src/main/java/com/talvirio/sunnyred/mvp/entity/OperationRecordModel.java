/*
 * Holds one page of the price-change log reply as nested plain objects. The outer model wraps a
 * Result, which pairs a total count with a list of Record rows, and each row carries only an
 * operation label and an update time as text. Nothing here validates or converts values: each
 * getter returns what was last set, so any reference field stays null until it is filled.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /project/oppPriceLog/list: {data: {total, records: [{opTypeName, updateTime}]}}.
 */
public class OperationRecordModel extends BaseResponse {
    private Result data;

    public Result getData() {
        return data;
    }

    public void setData(Result data) {
        this.data = data;
    }

    public static class Result implements Serializable {
        /**
         * Primitive int, so it reads 0 until set, and an unset total cannot be told apart from a
         * real count of zero.
         */
        private int total;
        /**
         * Held by reference and not copied; for a Result to be Java-serialized, the list placed
         * here must itself be a serializable implementation.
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
            private String opTypeName;
            /**
             * Kept as raw text, so any parsing or formatting of the time is left to callers.
             */
            private String updateTime;

            public String getOpTypeName() {
                return opTypeName;
            }

            public void setOpTypeName(String opTypeName) {
                this.opTypeName = opTypeName;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
