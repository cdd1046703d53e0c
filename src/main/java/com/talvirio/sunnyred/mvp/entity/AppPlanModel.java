/*
 * Maps the plan list reply into a list of Result entries, each pairing one Plan with the names of
 * the apps it includes. The nested classes are static, so each can be created directly. Plan adds
 * total and flag beside its descriptive text fields and amount. All three are primitives, so they
 * hold 0, 0.0 and false until set.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /market/appPlan/list: {data: [{plan: {planId, planName, planTitle, planIcon, planPrice,
 * amount}, appsLists: [{appName}]}]}.
 */
public class AppPlanModel extends BaseResponse {
    private List<Result> data;

    public List<Result> getData() {
        return data;
    }

    public void setData(List<Result> data) {
        this.data = data;
    }

    public static class Result implements Serializable {
        /**
         * plan and appsLists are separate fields; either may be null if the reply leaves it out.
         */
        private Plan plan;
        private List<AppsList> appsLists;

        public Plan getPlan() {
            return plan;
        }

        public void setPlan(Plan plan) {
            this.plan = plan;
        }

        public List<AppsList> getAppsLists() {
            return appsLists;
        }

        public void setAppsLists(List<AppsList> appsLists) {
            this.appsLists = appsLists;
        }

        public static class Plan implements Serializable {
            private String planId;
            private String planName;
            private String planTitle;
            private String planIcon;
            /**
             * planPrice is text while total is a float, and nothing here converts one into the
             * other, so any arithmetic on the price needs planPrice parsed first.
             */
            private String planPrice;
            private int amount;
            /**
             * total is a float with about seven significant decimal digits, so large or
             * many-decimal sums are rounded when stored.
             */
            private float total;
            /**
             * flag is a primitive boolean that stays false until setFlag(true) is called.
             */
            private boolean flag;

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

            public String getPlanTitle() {
                return planTitle;
            }

            public void setPlanTitle(String planTitle) {
                this.planTitle = planTitle;
            }

            public String getPlanIcon() {
                return planIcon;
            }

            public void setPlanIcon(String planIcon) {
                this.planIcon = planIcon;
            }

            public String getPlanPrice() {
                return planPrice;
            }

            public void setPlanPrice(String planPrice) {
                this.planPrice = planPrice;
            }

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public float getTotal() {
                return total;
            }

            public void setTotal(float total) {
                this.total = total;
            }

            public boolean isFlag() {
                return flag;
            }

            public void setFlag(boolean flag) {
                this.flag = flag;
            }
        }

        /**
         * Each AppsList entry is a single app name; the plural in the class name does not mean it
         * holds several.
         */
        public static class AppsList implements Serializable {
            private String appName;

            public String getAppName() {
                return appName;
            }

            public void setAppName(String appName) {
                this.appName = appName;
            }
        }
    }
}
