/*
 * Wraps a single money-collection record in Data, which the response wrapper hands out through
 * getData(). Creator, contract and customer each sit in their own small holder, so reading a
 * display name takes two getter steps. Money comes as a Double and collectWay and status as ints,
 * while times, remarks and proof ids stay text. No accessor checks or converts anything.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;

/**
 * Reply of /project/oppCollectMoney/get: {data: {money, collectWay (1..5), status (1..3),
 * createByUser: {nickName}, contract: {name}, customer: {customerName}, createTime, remarks, proofFileIds}}.
 */
public class ReceiveDetailModel extends BaseResponse {
    /**
     * Null until set, so check getData() before any nested read.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Serializable together with its three holder classes, and every field is a String, Double,
     * int or one of those holders, so one instance can go through Java serialization whole.
     */
    public static class Data implements Serializable {
        private String remarks;
        /**
         * Boxed, so it can hold null; unboxing getMoney() into a double when no amount was set
         * throws NullPointerException.
         */
        private Double money;
        /**
         * collectWay and status are primitive ints that start at 0, outside the listed ranges, so
         * a 0 read here means the value was never set or was sent as 0.
         */
        private int collectWay;
        private int status;
        private CreateByUser createByUser;
        private Contract contract;
        private Customer customer;
        private String createTime;
        /**
         * Holds whatever id text was set as one String; nothing here splits it into separate ids.
         */
        private String proofFileIds;

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public Double getMoney() {
            return money;
        }

        public void setMoney(Double money) {
            this.money = money;
        }

        public int getCollectWay() {
            return collectWay;
        }

        public void setCollectWay(int collectWay) {
            this.collectWay = collectWay;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Returns the holder or null; a chain such as getCreateByUser().getNickName() throws
         * NullPointerException when no creator was set, and the same holds for contract and
         * customer.
         */
        public CreateByUser getCreateByUser() {
            return createByUser;
        }

        public void setCreateByUser(CreateByUser createByUser) {
            this.createByUser = createByUser;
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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getProofFileIds() {
            return proofFileIds;
        }

        public void setProofFileIds(String proofFileIds) {
            this.proofFileIds = proofFileIds;
        }

        public static class CreateByUser implements Serializable {
            private String nickName;

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }
        }

        public static class Contract implements Serializable {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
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
