/*
 * Typed holder for a paged list reply: data carries a Result, which holds a total count and the
 * records, and each Record holds an id and a name. Every field is reached through a plain getter
 * and setter with no checks, so any value may be null.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /channel/salesTarget/getCommonGradientDataByTemplateId: {data: {total, records: [{id, name, ...}]}}.
 */
public class TempLateModel extends BaseResponse {
    private Result data;

    public Result getData() {
        return data;
    }

    public void setData(Result data) {
        this.data = data;
    }

    public static class Result implements Serializable {
        private int total;
        /**
         * Null until set, which a reader must tell apart from an empty page.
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
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
