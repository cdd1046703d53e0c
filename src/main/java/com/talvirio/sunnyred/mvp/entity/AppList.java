/*
 * Maps the list of registered apps, grouped by plan, into three levels: the reply holds a list of
 * Result, and each Result holds a plan name and its apps. Result and App are non-static inner
 * classes, so every App is tied to a Result and every Result to an AppList. Building one by hand
 * therefore needs an enclosing instance at each level. App's fields are all text except one int,
 * icon.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /market/appRegister/listofmine/android: {data: [{plan: "<plan name>", apps: [app]}]}.
 * Result and App are inner classes (the local store builds them as new AppList().new Result().new App()).
 */
public class AppList extends BaseResponse {
    /**
     * Null when the reply has no data; each Result in it stands for one plan group.
     */
    private List<Result> data;

    public List<Result> getData() {
        return data;
    }

    public void setData(List<Result> data) {
        this.data = data;
    }

    /**
     * Being an inner class, a Result holds a reference to its AppList, so serializing it also
     * serializes that outer object, which must then be Serializable too, as AppList is through
     * BaseResponse.
     */
    public class Result implements Serializable {
        private String plan;
        /**
         * apps keeps the order of the reply and is null if the reply omits it.
         */
        private List<App> apps;

        public String getPlan() {
            return plan;
        }

        public void setPlan(String plan) {
            this.plan = plan;
        }

        public List<App> getApps() {
            return apps;
        }

        public void setApps(List<App> apps) {
            this.apps = apps;
        }

        /**
         * An App holds a reference to its Result, and through it to the AppList, so keeping one
         * App alive keeps the whole group and list in memory.
         */
        public class App implements Serializable {
            private String appId;
            private String appName;
            private String appIcon;
            /**
             * appDescribtion is spelled this way in both the field and its accessors; renaming it
             * changes the bean property name, and with it the key used when the object is read
             * from or written to JSON by property name.
             */
            private String appDescribtion;
            /**
             * appSort and sort are two separate text fields, and neither is parsed as a number
             * here; if they are compared as strings, "10" sorts before "9".
             */
            private String appSort;
            private String appRegisterId;
            private String planId;
            private String planName;
            private String addressWeb;
            private String bpmKey;
            private String userId;
            /**
             * flag is a String, not a boolean; its text is kept exactly as received.
             */
            private String flag;
            private String localAddress;
            private String remark;
            private String remark1;
            private String remark2;
            private String remark3;
            private String sort;
            /**
             * icon is a primitive int and stays 0 until setIcon runs, unlike appIcon, which is a
             * String and stays null.
             */
            private int icon;

            public String getAppId() {
                return appId;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public String getAppName() {
                return appName;
            }

            public void setAppName(String appName) {
                this.appName = appName;
            }

            public String getAppIcon() {
                return appIcon;
            }

            public void setAppIcon(String appIcon) {
                this.appIcon = appIcon;
            }

            public String getAppDescribtion() {
                return appDescribtion;
            }

            public void setAppDescribtion(String appDescribtion) {
                this.appDescribtion = appDescribtion;
            }

            public String getAppSort() {
                return appSort;
            }

            public void setAppSort(String appSort) {
                this.appSort = appSort;
            }

            public String getAppRegisterId() {
                return appRegisterId;
            }

            public void setAppRegisterId(String appRegisterId) {
                this.appRegisterId = appRegisterId;
            }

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

            public String getAddressWeb() {
                return addressWeb;
            }

            public void setAddressWeb(String addressWeb) {
                this.addressWeb = addressWeb;
            }

            public String getBpmKey() {
                return bpmKey;
            }

            public void setBpmKey(String bpmKey) {
                this.bpmKey = bpmKey;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getFlag() {
                return flag;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            public String getLocalAddress() {
                return localAddress;
            }

            public void setLocalAddress(String localAddress) {
                this.localAddress = localAddress;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getRemark1() {
                return remark1;
            }

            public void setRemark1(String remark1) {
                this.remark1 = remark1;
            }

            public String getRemark2() {
                return remark2;
            }

            public void setRemark2(String remark2) {
                this.remark2 = remark2;
            }

            public String getRemark3() {
                return remark3;
            }

            public void setRemark3(String remark3) {
                this.remark3 = remark3;
            }

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public int getIcon() {
                return icon;
            }

            public void setIcon(int icon) {
                this.icon = icon;
            }
        }
    }
}
