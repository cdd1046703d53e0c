/*
 * Holds the full detail of one opportunity as a single Result rather than a list. The Result
 * carries raw ids (customerId, managerId) and also the related objects (customer, manager,
 * createByUser), each trimmed to a few display fields. Money amounts here are strings, unlike the
 * Double in BusinessModel, so any sum or comparison needs parsing first. All nested types are
 * static get/set holders with no checks.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;

/**
 * Reply of /project/oppOpportunity/get: {data: opportunity} with manager {id, userId, nickName, avatar}.
 */
public class BusinessOpportunityDetailModel extends BaseResponse {
    private Result data;

    public Result getData() {
        return data;
    }

    public void setData(Result data) {
        this.data = data;
    }

    public static class Result implements Serializable {
        private String opportunityId;
        private String name;
        /**
         * Set independently of managerId; nothing here keeps the id and the object in step, and
         * either may be null while the other is set.
         */
        private Manager manager;
        private String content;
        /**
         * status, toType and isToContract are ints: an unset one reads 0, and isToContract is
         * tested as a number, not a boolean.
         */
        private int status;
        private int toType;
        private int isToContract;
        /**
         * Held apart from the customer object below; either may be null while the other is filled.
         */
        private String customerId;
        private Customer customer;
        private String managerId;
        private CreateByUser createByUser;
        /**
         * Plain text with no enforced format.
         */
        private String createTime;
        /**
         * Both amounts are strings, so parse before any arithmetic, and expect null when absent.
         * For example, subtracting alreadyCollectMoney from priceMoney needs both parsed to
         * numbers first.
         */
        private String priceMoney;
        private String alreadyCollectMoney;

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

        public Manager getManager() {
            return manager;
        }

        public void setManager(Manager manager) {
            this.manager = manager;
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

        public int getToType() {
            return toType;
        }

        public void setToType(int toType) {
            this.toType = toType;
        }

        public int getIsToContract() {
            return isToContract;
        }

        public void setIsToContract(int isToContract) {
            this.isToContract = isToContract;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public Customer getCustomer() {
            return customer;
        }

        public void setCustomer(Customer customer) {
            this.customer = customer;
        }

        public String getManagerId() {
            return managerId;
        }

        public void setManagerId(String managerId) {
            this.managerId = managerId;
        }

        public CreateByUser getCreateByUser() {
            return createByUser;
        }

        public void setCreateByUser(CreateByUser createByUser) {
            this.createByUser = createByUser;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getPriceMoney() {
            return priceMoney;
        }

        public void setPriceMoney(String priceMoney) {
            this.priceMoney = priceMoney;
        }

        public String getAlreadyCollectMoney() {
            return alreadyCollectMoney;
        }

        public void setAlreadyCollectMoney(String alreadyCollectMoney) {
            this.alreadyCollectMoney = alreadyCollectMoney;
        }

        /**
         * Keeps only the manager's display name and avatar.
         */
        public static class Manager implements Serializable {
            private String nickName;
            private String avatar;

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }

        /**
         * Customer name only; a distinct type from BusinessModel's Customer.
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

        /**
         * Creator's display name only.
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
