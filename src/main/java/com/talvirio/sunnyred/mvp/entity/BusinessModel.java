/*
 * Carries one page of opportunity records together with a separate count. The response holds a
 * Result, which holds total and the Record list, and each Record may link a Customer for its name.
 * All nested types are static, so they can be built without an outer instance, and they do no
 * checking on get or set.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /project/oppOpportunity/list: {data: {total, records: [opportunity]}}.
 */
public class BusinessModel extends BaseResponse {
    private Result data;

    public Result getData() {
        return data;
    }

    public void setData(Result data) {
        this.data = data;
    }

    public static class Result implements Serializable {
        /**
         * An int, so it reads 0 when never set. It is stored apart from records, and nothing here
         * keeps it equal to records.size().
         */
        private int total;
        private List<Record> records;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Null rather than empty when absent, and returned without copying.
         */
        public List<Record> getRecords() {
            return records;
        }

        public void setRecords(List<Record> records) {
            this.records = records;
        }

        public static class Record implements Serializable {
            private String opportunityId;
            private String name;
            private String content;
            /**
             * An int: unset reads 0, so a missing status looks the same as status 0.
             */
            private int status;
            /**
             * A boxed Double, so it can be null. Unboxing it straight into a double would then
             * throw NullPointerException.
             */
            private Double priceMoney;
            /**
             * Names only, as plain strings; null when absent.
             */
            private List<String> goodsNameList;
            private Customer customer;

            public String getOpportunityId() {
                return opportunityId;
            }

            public void setOpportunityId(String opportunityId) {
                this.opportunityId = opportunityId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public Double getPriceMoney() {
                return priceMoney;
            }

            public void setPriceMoney(Double priceMoney) {
                this.priceMoney = priceMoney;
            }

            public List<String> getGoodsNameList() {
                return goodsNameList;
            }

            public void setGoodsNameList(List<String> goodsNameList) {
                this.goodsNameList = goodsNameList;
            }

            public Customer getCustomer() {
                return customer;
            }

            public void setCustomer(Customer customer) {
                this.customer = customer;
            }

            /**
             * Keeps only the customer name. It is a separate type from the Customer in
             * BusinessOpportunityDetailModel, even though both have the same shape.
             */
            public static class Customer implements Serializable {
                private String customerName;

                public String getCustomerName() {
                    return customerName;
                }

                public void setCustomerName(String customerName) {
                    this.customerName = customerName;
                }
            }
        }
    }
}
