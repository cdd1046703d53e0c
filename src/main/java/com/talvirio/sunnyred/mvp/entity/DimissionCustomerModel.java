/*
 * Holds the customers listed for a departed user: data, then records, where each record has an id,
 * name, avatar, creation time and credit rating as strings. The two wrapper levels follow the
 * reply's nesting, so callers read getData().getRecords() and must check both levels for null
 * before iterating.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /crm/crmCustomer/listByDimissionUserId: {data: {records: [{customerId, customerName, avatar,
 * createTime, creditRating}]}}.
 */
public class DimissionCustomerModel extends BaseResponse {
    private Result data;

    public Result getData() {
        return data;
    }

    public void setData(Result data) {
        this.data = data;
    }

    public static class Result implements Serializable {
        /**
         * Null until set; an empty list and null are distinct here, so check for both.
         */
        private List<Record> records;

        public List<Record> getRecords() {
            return records;
        }

        public void setRecords(List<Record> records) {
            this.records = records;
        }

        public static class Record implements Serializable {
            private String customerId;
            private String customerName;
            private String avatar;
            private String createTime;
            /**
             * creditRating is text, not a number, so any ranking of customers by it is
             * string-based.
             */
            private String creditRating;

            public String getCustomerId() {
                return customerId;
            }

            public void setCustomerId(String customerId) {
                this.customerId = customerId;
            }

            public String getCustomerName() {
                return customerName;
            }

            public void setCustomerName(String customerName) {
                this.customerName = customerName;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getCreditRating() {
                return creditRating;
            }

            public void setCreditRating(String creditRating) {
                this.creditRating = creditRating;
            }
        }
    }
}
