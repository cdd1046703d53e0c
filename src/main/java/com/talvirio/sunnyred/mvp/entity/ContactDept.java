/*
 * Holds a flat list of departments. The tree shape lives in parentId and in the comma-joined
 * ancestors ids rather than in nested objects. Each Result is a static get/set holder with no
 * checks.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /base/baseDept/list/f/child/v2 and /base/baseDept/list/f/v2: {data: [{deptId, deptName,
 * parentId, ancestors ("0,10,11"), count}]}; ancestorName ("a/b/c") is filled in by the app.
 */
public class ContactDept extends BaseResponse {
    /**
     * Null rather than empty when absent, and handed over without copying.
     */
    private List<Result> data;

    public List<Result> getData() {
        return data;
    }

    public void setData(List<Result> data) {
        this.data = data;
    }

    public static class Result implements Serializable {
        private String deptId;
        private String deptName;
        private String parentId;
        /**
         * A comma-joined id string; splitting "0,10,11" on commas gives the three ids 0, 10 and
         * 11.
         */
        private String ancestors;
        /**
         * A string, not an int, so it must be parsed before any arithmetic; null when absent.
         */
        private String count;
        /**
         * Stays null until the app sets it; nothing in this class derives it from ancestors.
         */
        private String ancestorName;

        public String getDeptId() {
            return deptId;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getAncestors() {
            return ancestors;
        }

        public void setAncestors(String ancestors) {
            this.ancestors = ancestors;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getAncestorName() {
            return ancestorName;
        }

        public void setAncestorName(String ancestorName) {
            this.ancestorName = ancestorName;
        }
    }
}
