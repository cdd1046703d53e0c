/*
 * Maps one page of the money-collection list reply: the outer model wraps a Result holding a total
 * count and Record rows. Each row mixes text identifiers and a text time, a money amount held as
 * text, two primitive int codes, and nested Contract and Customer holders that each carry one
 * name. The classes are plain getters and setters. Reading a contract or customer name needs a
 * null check at each level, because any nested object may be unset.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /project/oppCollectMoney/list: {data: {total, records: [{collectMoneyId, contractId,
 * auditStatus, collectTime, money, status, contract: {name}, customer: {customerName}}]}}.
 */
public class ReceivablesModel extends BaseResponse {
    private Result data;

    public Result getData() {
        return data;
    }

    public void setData(Result data) {
        this.data = data;
    }

    public static class Result implements Serializable {
        /**
         * Primitive int, so it reads 0 until set, which is the same as a real empty page.
         */
        private int total;
        /**
         * Null until set; the size of this page's list need not equal total, which counts across
         * all pages.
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
            private String collectMoneyId;
            private String contractId;
            /**
             * Primitive code that is 0 until set; it is separate from status, and the class does
             * not relate the two.
             */
            private int auditStatus;
            private String collectTime;
            /**
             * Held as text, so it must be parsed before summing; for example, new
             * BigDecimal("1500.50") keeps the exact value, while Double.parseDouble gives the
             * nearest double.
             */
            private String money;
            /**
             * Primitive int like auditStatus, defaulting to 0, so an unset value reads as code 0.
             */
            private int status;
            private Contract contract;
            private Customer customer;

            public String getCollectMoneyId() {
                return collectMoneyId;
            }

            public void setCollectMoneyId(String collectMoneyId) {
                this.collectMoneyId = collectMoneyId;
            }

            public String getContractId() {
                return contractId;
            }

            public void setContractId(String contractId) {
                this.contractId = contractId;
            }

            public int getAuditStatus() {
                return auditStatus;
            }

            public void setAuditStatus(int auditStatus) {
                this.auditStatus = auditStatus;
            }

            public String getCollectTime() {
                return collectTime;
            }

            public void setCollectTime(String collectTime) {
                this.collectTime = collectTime;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public Contract getContract() {
                return contract;
            }

            public void setContract(Contract contract) {
                this.contract = contract;
            }

            public Customer getCustomer() {
                return customer;
            }

            public void setCustomer(Customer customer) {
                this.customer = customer;
            }

            /**
             * Only the contract name is mapped here; the contract's id sits on the row itself as
             * contractId.
             */
            public static class Contract implements Serializable {
                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * Carries only the customer's name; the row has no customer id field, so nothing here
             * identifies the customer beyond that text.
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
