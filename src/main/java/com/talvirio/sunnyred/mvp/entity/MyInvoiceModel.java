/*
 * Holds one page of invoice records: data wraps a total count and the records of the current page.
 * Each Record keeps the invoice id, client name, creation time, currency, amount, an
 * invoicePrevious value and two status-like codes. Only currentAmount is numeric; the rest are
 * Strings passed through unchanged.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /project/oppClientInvoice/list: {data: {total, records: [{invoiceId, clientName, createTime,
 * currencyType, currentAmount, invoicePrevious, invoiceStatus, invoiceType}]}}.
 */
public class MyInvoiceModel extends BaseResponse {
    private Result data;

    public Result getData() {
        return data;
    }

    public void setData(Result data) {
        this.data = data;
    }

    public static class Result implements Serializable {
        /**
         * Primitive int taken from the reply; it is not derived from records.size(), so the two
         * can differ, and an absent key gives 0.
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
            private String invoiceId;
            private String clientName;
            private String createTime;
            /**
             * Currency code as text; it is not combined with currentAmount here, so formatting the
             * two together is up to the caller.
             */
            private String currencyType;
            /**
             * A primitive double: an absent amount reads as 0.0 and cannot be told apart from a
             * real zero; binary floating point can also show sums like 0.1 + 0.2 as
             * 0.30000000000000004, so format before display.
             */
            private double currentAmount;
            private String invoicePrevious;
            /**
             * Both statuses are free Strings with no mapping in this class; compare them with
             * equals, not ==.
             */
            private String invoiceStatus;
            private String invoiceType;

            public String getInvoiceId() {
                return invoiceId;
            }

            public void setInvoiceId(String invoiceId) {
                this.invoiceId = invoiceId;
            }

            public String getClientName() {
                return clientName;
            }

            public void setClientName(String clientName) {
                this.clientName = clientName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getCurrencyType() {
                return currencyType;
            }

            public void setCurrencyType(String currencyType) {
                this.currencyType = currencyType;
            }

            public double getCurrentAmount() {
                return currentAmount;
            }

            public void setCurrentAmount(double currentAmount) {
                this.currentAmount = currentAmount;
            }

            public String getInvoicePrevious() {
                return invoicePrevious;
            }

            public void setInvoicePrevious(String invoicePrevious) {
                this.invoicePrevious = invoicePrevious;
            }

            public String getInvoiceStatus() {
                return invoiceStatus;
            }

            public void setInvoiceStatus(String invoiceStatus) {
                this.invoiceStatus = invoiceStatus;
            }

            public String getInvoiceType() {
                return invoiceType;
            }

            public void setInvoiceType(String invoiceType) {
                this.invoiceType = invoiceType;
            }
        }
    }
}
