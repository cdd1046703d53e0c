/*
 * Maps the agent's plan list reply: the outer model wraps a Data object whose single list holds
 * PlanList rows. Each row keeps the identifier, name, status and salesperson name as text, and two
 * money totals as boxed Double. The rows declare no saleId or createTime field, so those values
 * cannot be read through this class. There is no logic; callers walk from data to planList to each
 * row, checking for null at each step.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /channel/plan/getPlanListByAgentId: {data: {planList: [{planId, planName, planStatus,
 * saleId, saleName, planAmount, orderPriceTotal, createTime}]}}.
 */
public class PlanandImplementationModel extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        /**
         * Null until set; callers iterating it should check for null as well as for an empty list.
         */
        private List<PlanList> planList;

        public List<PlanList> getPlanList() {
            return planList;
        }

        public void setPlanList(List<PlanList> planList) {
            this.planList = planList;
        }

        /**
         * Despite the name, each instance is a single plan row, not a list.
         */
        public static class PlanList implements Serializable {
            private String planId;
            private String planName;
            /**
             * Status is kept as text, so callers compare string values, not numeric codes.
             */
            private String planStatus;
            private String saleName;
            /**
             * Boxed Double, so it can be null; unboxing a null value throws NullPointerException.
             */
            private Double planAmount;
            /**
             * Nullable like planAmount; relating the ordered total to the planned amount is left
             * to callers, who must guard both values against null.
             */
            private Double orderPriceTotal;

            public String getPlanId() {
                return planId;
            }

            public void setPlanId(String planId) {
                this.planId = planId;
            }

            public String getPlanName() {
                return planName;
            }

            public void setPlanName(String planName) {
                this.planName = planName;
            }

            public String getPlanStatus() {
                return planStatus;
            }

            public void setPlanStatus(String planStatus) {
                this.planStatus = planStatus;
            }

            public String getSaleName() {
                return saleName;
            }

            public void setSaleName(String saleName) {
                this.saleName = saleName;
            }

            public Double getPlanAmount() {
                return planAmount;
            }

            public void setPlanAmount(Double planAmount) {
                this.planAmount = planAmount;
            }

            public Double getOrderPriceTotal() {
                return orderPriceTotal;
            }

            public void setOrderPriceTotal(Double orderPriceTotal) {
                this.orderPriceTotal = orderPriceTotal;
            }
        }
    }
}
