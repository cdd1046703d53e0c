/*
 * Maps a picker reply into a total plus a list of records, and each record can also serve as an
 * entry of an index bar through Indexable. total is kept apart from records, so it is whatever the
 * reply reports rather than a count of the list.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the generic pickers (BaseInfoActivity): {data: {total, records: [{id, name, ext1...}]}}.
 */
public class BaseInfoModel extends BaseResponse {
    private Result data;

    public Result getData() {
        return data;
    }

    public void setData(Result data) {
        this.data = data;
    }

    public static class Result implements Serializable {
        /**
         * total is a primitive int and reads 0 when the reply omits it, which looks the same as a
         * real count of zero.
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

        public static class Record implements Serializable, Indexable {
            private String id;
            private String name;
            private String ext1;
            /**
             * sortLetters stays null until setSortLetters runs, and getIndex then returns null, so
             * the letter must be assigned before the records reach the index bar.
             */
            private String sortLetters;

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

            public String getExt1() {
                return ext1;
            }

            public void setExt1(String ext1) {
                this.ext1 = ext1;
            }

            /** The index key shown by the index bar: the sort letter. */
            @Override
            public String getIndex() {
                return sortLetters;
            }

            public String getSortLetters() {
                return sortLetters;
            }

            public void setSortLetters(String sortLetters) {
                this.sortLetters = sortLetters;
            }
        }
    }
}
