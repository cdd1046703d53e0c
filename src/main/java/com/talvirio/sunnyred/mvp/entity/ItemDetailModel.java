/*
 * Wraps a single Data object whose only content is the list of apps in a plan, each reduced to its
 * name. The chain data, then appsLists, then appName can hold a null at each step.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /market/appPlan/get: {data: {appsLists: [{appName}]}}.
 */
public class ItemDetailModel extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        /**
         * Null when not set, which differs from an empty list.
         */
        private List<AppsList> appsLists;

        public List<AppsList> getAppsLists() {
            return appsLists;
        }

        public void setAppsLists(List<AppsList> appsLists) {
            this.appsLists = appsLists;
        }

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
