/*
 * Holds a departure history list: data, then records, where each row carries five strings:
 * empType, email, jnumber, roleName and sex. The class only maps fields; callers read
 * getData().getRecords() and get null at any level that was not set.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /base/dimissonHistory/list: {data: {records: [{empType, email, jnumber, roleName, sex, ...}]}}.
 */
public class DimissionHistoryModel extends BaseResponse {
    private Result data;

    public Result getData() {
        return data;
    }

    public void setData(Result data) {
        this.data = data;
    }

    public static class Result implements Serializable {
        private List<Record> records;

        public List<Record> getRecords() {
            return records;
        }

        public void setRecords(List<Record> records) {
            this.records = records;
        }

        public static class Record implements Serializable {
            /**
             * Only these five keys of each record are mapped, and other keys have no field here;
             * jnumber is kept as it stands, as a String.
             */
            private String empType;
            private String email;
            private String jnumber;
            private String roleName;
            private String sex;

            public String getEmpType() {
                return empType;
            }

            public void setEmpType(String empType) {
                this.empType = empType;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getJnumber() {
                return jnumber;
            }

            public void setJnumber(String jnumber) {
                this.jnumber = jnumber;
            }

            public String getRoleName() {
                return roleName;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }
        }
    }
}
