/*
 * Gathers the current user's profile, the departments they lead and their role ids under one
 * Result, reached through getData(). Lists and nested holders all start null. Reading a department
 * name walks four steps, and each step can be null or, for the list, empty.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /base/current/user/info/all: {data: {user: {nickName, email, mobile, sex, empType, deptId,
 * jnumber}, deptLeader: [{deptInfo: {deptName}}], roles: [{roleId, roleName}]}}.
 */
public class StaffInfoModel extends BaseResponse {
    /**
     * Null until set; check it before calling getUser(), getDeptLeader() or getRoles().
     */
    private Result data;

    public Result getData() {
        return data;
    }

    public void setData(Result data) {
        this.data = data;
    }

    public static class Result implements Serializable {
        private User user;
        /**
         * Reading the first name takes getDeptLeader().get(0).getDeptInfo().getDeptName(). get(0)
         * on an empty list throws IndexOutOfBoundsException, and a null list or null deptInfo
         * throws NullPointerException.
         */
        private List<DeptLeader> deptLeader;
        /**
         * Each Role keeps only roleId, while RoleModel's Result pairs an id with a name for
         * display.
         */
        private List<Role> roles;

        public User getUser() {
            return user;
        }

        public void setUser(User user) {
            this.user = user;
        }

        public List<DeptLeader> getDeptLeader() {
            return deptLeader;
        }

        public void setDeptLeader(List<DeptLeader> deptLeader) {
            this.deptLeader = deptLeader;
        }

        public List<Role> getRoles() {
            return roles;
        }

        public void setRoles(List<Role> roles) {
            this.roles = roles;
        }

        public static class User implements Serializable {
            private String nickName;
            /**
             * userId is not among the keys listed above; it is null unless set.
             */
            private String userId;
            private String email;
            private String mobile;
            /**
             * sex and empType are free text compared with equals; no set of values is enforced
             * here.
             */
            private String sex;
            private String empType;
            private String deptId;
            private String jnumber;

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getEmpType() {
                return empType;
            }

            public void setEmpType(String empType) {
                this.empType = empType;
            }

            public String getDeptId() {
                return deptId;
            }

            public void setDeptId(String deptId) {
                this.deptId = deptId;
            }

            public String getJnumber() {
                return jnumber;
            }

            public void setJnumber(String jnumber) {
                this.jnumber = jnumber;
            }
        }

        public static class DeptLeader implements Serializable {
            private DeptInfo deptInfo;

            public DeptInfo getDeptInfo() {
                return deptInfo;
            }

            public void setDeptInfo(DeptInfo deptInfo) {
                this.deptInfo = deptInfo;
            }

            /**
             * DeptLeader has no field besides deptInfo, so code must step through both holder
             * levels to reach the name.
             */
            public static class DeptInfo implements Serializable {
                private String deptName;

                public String getDeptName() {
                    return deptName;
                }

                public void setDeptName(String deptName) {
                    this.deptName = deptName;
                }
            }
        }

        public static class Role implements Serializable {
            private String roleId;

            public String getRoleId() {
                return roleId;
            }

            public void setRoleId(String roleId) {
                this.roleId = roleId;
            }
        }
    }
}
