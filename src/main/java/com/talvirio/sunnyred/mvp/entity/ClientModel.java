/*
 * Holds one page of customers together with a separate count. Each customer is a flat set of id,
 * name, avatar, two int codes and a creation time. Nested types are static get/set holders with no
 * checks.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /crm/crmCustomer/list: {data: {total, records: [customer]}}; note the reversed names:
 * data is a Record and each customer a Record.Result.
 */
public class ClientModel extends BaseResponse {
    private Record data;

    public Record getData() {
        return data;
    }

    public void setData(Record data) {
        this.data = data;
    }

    public static class Record implements Serializable {
        /**
         * Stored apart from records; nothing here ties it to records.size(), so a page can hold
         * fewer rows than total.
         */
        private int total;
        private List<Result> records;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Null rather than empty when absent, and returned without copying.
         */
        public List<Result> getRecords() {
            return records;
        }

        public void setRecords(List<Result> records) {
            this.records = records;
        }

        public static class Result implements Serializable {
            private String customerId;
            private String customerName;
            /**
             * May be null; anything that shows it needs a fallback.
             */
            private String avatar;
            /**
             * customerType and creditRating are ints: unset reads 0, so a missing code looks like
             * code 0.
             */
            private int customerType;
            private int creditRating;
            /**
             * Text with no enforced format.
             */
            private String createTime;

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

            public int getCustomerType() {
                return customerType;
            }

            public void setCustomerType(int customerType) {
                this.customerType = customerType;
            }

            public int getCreditRating() {
                return creditRating;
            }

            public void setCreditRating(int creditRating) {
                this.creditRating = creditRating;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
