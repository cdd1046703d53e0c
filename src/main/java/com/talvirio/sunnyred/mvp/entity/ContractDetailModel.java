/*
 * Holds the reply of a contract detail request. data is a Result with the contract's own fields
 * plus three nested parts: a list of planned collections (CollectMoneyList), the linked Customer
 * and the linked Opportunity. Each nested type is a static Serializable class, so a contract or
 * any one part can be passed between screens on its own. Nested objects and the list stay null
 * until set, so readers go from data to customer or opportunity and check each step for null.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /project/contrContract/get: {data: contract {contractId, customerId, ...}} with customer {customerName},
 * opportunity {name} and collectMoneyList [{planCollectMoneyId, contractId, period, money, planCollectTime, status}].
 */
public class ContractDetailModel extends BaseResponse {
    /**
     * Null until set; every contract field is read through it.
     */
    private Result data;

    public Result getData() {
        return data;
    }

    public void setData(Result data) {
        this.data = data;
    }

    public static class Result implements Serializable {
        private String contractId;
        private String customerId;
        private String name;
        /**
         * One entry per planned collection of this contract; null, not empty, until set.
         */
        private List<CollectMoneyList> collectMoneyList;
        private String contractNo;
        private String createTime;
        /**
         * The contract amount is a String, while each collection's money is a Double, so totals
         * across the two need a parse step.
         */
        private String money;
        private String moneyType;
        private String remarks;
        /**
         * type, status and isStrategic are primitive ints, so an unset value reads as 0 and cannot
         * be told apart from an explicit 0.
         */
        private int type;
        private int status;
        private int isStrategic;
        /**
         * Only customerName is mapped for the customer and only name for the opportunity; that
         * name is separate from the contract's own name field.
         */
        private Customer customer;
        private Opportunity opportunity;

        public String getContractId() {
            return contractId;
        }

        public void setContractId(String contractId) {
            this.contractId = contractId;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<CollectMoneyList> getCollectMoneyList() {
            return collectMoneyList;
        }

        public void setCollectMoneyList(List<CollectMoneyList> collectMoneyList) {
            this.collectMoneyList = collectMoneyList;
        }

        public String getContractNo() {
            return contractNo;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getMoneyType() {
            return moneyType;
        }

        public void setMoneyType(String moneyType) {
            this.moneyType = moneyType;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIsStrategic() {
            return isStrategic;
        }

        public void setIsStrategic(int isStrategic) {
            this.isStrategic = isStrategic;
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

        public static class CollectMoneyList implements Serializable {
            private String planCollectMoneyId;
            /**
             * Repeats the owning contract's id; nothing here checks it against the parent's
             * contractId.
             */
            private String contractId;
            /**
             * period is text, so sorting the list by it gives string order: "10" sorts before "2".
             */
            private String period;
            /**
             * A boxed Double that may be null; unboxing it, for example when adding it to a double
             * total, throws NullPointerException in that case.
             */
            private Double money;
            private String planCollectTime;
            /**
             * Primitive, so 0 when unset, like the contract's status.
             */
            private int status;

            public String getPlanCollectMoneyId() {
                return planCollectMoneyId;
            }

            public void setPlanCollectMoneyId(String planCollectMoneyId) {
                this.planCollectMoneyId = planCollectMoneyId;
            }

            public String getContractId() {
                return contractId;
            }

            public void setContractId(String contractId) {
                this.contractId = contractId;
            }

            public String getPeriod() {
                return period;
            }

            public void setPeriod(String period) {
                this.period = period;
            }

            public Double getMoney() {
                return money;
            }

            public void setMoney(Double money) {
                this.money = money;
            }

            public String getPlanCollectTime() {
                return planCollectTime;
            }

            public void setPlanCollectTime(String planCollectTime) {
                this.planCollectTime = planCollectTime;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        public static class Customer implements Serializable {
            /**
             * The only customer field kept.
             */
            private String customerName;

            public String getCustomerName() {
                return customerName;
            }

            public void setCustomerName(String customerName) {
                this.customerName = customerName;
            }
        }

        public static class Opportunity implements Serializable {
            /**
             * The opportunity's name, distinct from Result.name on the contract.
             */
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
