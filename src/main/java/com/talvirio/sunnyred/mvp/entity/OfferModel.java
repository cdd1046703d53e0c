/*
 * Holds one page of quotes for a list view: data wraps a total and the records, and each Record
 * keeps the quote id, status, audit status, type, discount, actual money, end time and the
 * customer name. The three codes are primitive ints and the two amounts boxed Doubles, so codes
 * default to 0 and amounts to null.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /project/oppPrice/list: {data: {total, records: [{oppPriceId, status, auditStatus, type,
 * discount, actualMoney, money, endTime, content, customer: {customerName}}]}}.
 */
public class OfferModel extends BaseResponse {
    private Result data;

    public Result getData() {
        return data;
    }

    public void setData(Result data) {
        this.data = data;
    }

    public static class Result implements Serializable {
        /**
         * Taken from the reply as is; it is not recomputed from records, and an absent key gives
         * 0.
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
            private String oppPriceId;
            /**
             * status, auditStatus and type are separate int codes with no constants or mapping
             * here; an absent one reads as 0.
             */
            private int status;
            private int auditStatus;
            private int type;
            /**
             * Boxed Double, null when absent; unboxing it, for example in discount * 10, throws
             * NullPointerException, so test for null first.
             */
            private Double discount;
            private Double actualMoney;
            /**
             * End time as raw text; comparing two of them with compareTo is lexical, which matches
             * time order only if both share one fixed-width format.
             */
            private String endTime;
            /**
             * Nested holder for the customer name only; it may be null even when the record itself
             * is present.
             */
            private Customer customer;

            public String getOppPriceId() {
                return oppPriceId;
            }

            public void setOppPriceId(String oppPriceId) {
                this.oppPriceId = oppPriceId;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getAuditStatus() {
                return auditStatus;
            }

            public void setAuditStatus(int auditStatus) {
                this.auditStatus = auditStatus;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public Double getDiscount() {
                return discount;
            }

            public void setDiscount(Double discount) {
                this.discount = discount;
            }

            public Double getActualMoney() {
                return actualMoney;
            }

            public void setActualMoney(Double actualMoney) {
                this.actualMoney = actualMoney;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public Customer getCustomer() {
                return customer;
            }

            public void setCustomer(Customer customer) {
                this.customer = customer;
            }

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
