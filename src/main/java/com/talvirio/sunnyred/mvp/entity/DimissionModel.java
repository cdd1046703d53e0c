/*
 * Holds a page of departure records: data carries total and the records list. Each record holds
 * the departed person's details as strings plus createByUser, reduced to a nickname. total is an
 * int beside the list, so a screen can show a count without walking the records. Data and each
 * record are static Serializable classes that can be handed between screens on their own.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /base/dimission/list: {data: {total, records: [{dimissionPersonId, dimissionName,
 * dimisssionTel (sic), dimissionDeptName, dimissionVcter, dimissionDate, dimissionCause, createTime,
 * createByUser: {nickName}}]}}.
 */
public class DimissionModel extends BaseResponse {
    private Result data;

    public Result getData() {
        return data;
    }

    public void setData(Result data) {
        this.data = data;
    }

    public static class Result implements Serializable {
        /**
         * Primitive, so 0 when unset; nothing here ties it to records.size(), so a total of 25
         * with 10 records in the list is kept as it is.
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

        public static class Record implements Serializable {
            private String dimissionPersonId;
            private String dimissionName;
            /**
             * The field and its accessors use the spelling dimisssionTel; bean-style mapping
             * derives the key from these names, so renaming them would stop the phone value from
             * being filled.
             */
            private String dimisssionTel;
            private String dimissionDeptName;
            /**
             * dimissionVcter is kept as it stands, as a String with no parsing.
             */
            private String dimissionVcter;
            /**
             * Dates are text, so parse them before ordering or comparing them.
             */
            private String dimissionDate;
            private String dimissionCause;
            private String createTime;
            /**
             * Null until set, so getCreateByUser().getNickName() needs a null check first.
             */
            private CreateByUser createByUser;

            public String getDimissionPersonId() {
                return dimissionPersonId;
            }

            public void setDimissionPersonId(String dimissionPersonId) {
                this.dimissionPersonId = dimissionPersonId;
            }

            public String getDimissionName() {
                return dimissionName;
            }

            public void setDimissionName(String dimissionName) {
                this.dimissionName = dimissionName;
            }

            public String getDimisssionTel() {
                return dimisssionTel;
            }

            public void setDimisssionTel(String dimisssionTel) {
                this.dimisssionTel = dimisssionTel;
            }

            public String getDimissionDeptName() {
                return dimissionDeptName;
            }

            public void setDimissionDeptName(String dimissionDeptName) {
                this.dimissionDeptName = dimissionDeptName;
            }

            public String getDimissionVcter() {
                return dimissionVcter;
            }

            public void setDimissionVcter(String dimissionVcter) {
                this.dimissionVcter = dimissionVcter;
            }

            public String getDimissionDate() {
                return dimissionDate;
            }

            public void setDimissionDate(String dimissionDate) {
                this.dimissionDate = dimissionDate;
            }

            public String getDimissionCause() {
                return dimissionCause;
            }

            public void setDimissionCause(String dimissionCause) {
                this.dimissionCause = dimissionCause;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public CreateByUser getCreateByUser() {
                return createByUser;
            }

            public void setCreateByUser(CreateByUser createByUser) {
                this.createByUser = createByUser;
            }

            /**
             * A separate class from EmployeeReviewModel's CreateByUser, although both keep only
             * nickName, so one cannot be assigned to the other.
             */
            public static class CreateByUser implements Serializable {
                private String nickName;

                public String getNickName() {
                    return nickName;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }
            }
        }
    }
}
