/*
 * Holds one quote in full: data carries its type, discount, status, money amounts, content text
 * and end time, plus the customer name and the opportunity name as small nested objects. Type and
 * status are primitive ints, while discount and both money fields are boxed Doubles that stay null
 * when absent.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;

/**
 * Reply of /project/oppPrice/get: {data: {type, discount, status, actualMoney, money, content, endTime,
 * customer: {customerName}, opportunity: {name}}}.
 */
public class OfferDetailModel extends BaseResponse {
    private Result data;

    public Result getData() {
        return data;
    }

    public void setData(Result data) {
        this.data = data;
    }

    public static class Result implements Serializable {
        private String content;
        /**
         * Primitive int, so an absent type reads as 0, the same as a real 0.
         */
        private int type;
        /**
         * Boxed Double, so a missing discount is null; assigning it to a double, as in double d =
         * getDiscount(), throws NullPointerException in that case.
         */
        private Double discount;
        private int status;
        private Double actualMoney;
        /**
         * money and actualMoney are separate values; this class computes neither from the other or
         * from discount.
         */
        private Double money;
        private String endTime;
        /**
         * Each nested object carries only a name; either may be null, so check before calling
         * getCustomerName() or getName().
         */
        private Customer customer;
        private Opportunity opportunity;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public Double getActualMoney() {
            return actualMoney;
        }

        public void setActualMoney(Double actualMoney) {
            this.actualMoney = actualMoney;
        }

        public Double getMoney() {
            return money;
        }

        public void setMoney(Double money) {
            this.money = money;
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

        public Opportunity getOpportunity() {
            return opportunity;
        }

        public void setOpportunity(Opportunity opportunity) {
            this.opportunity = opportunity;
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

        public static class Opportunity implements Serializable {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
