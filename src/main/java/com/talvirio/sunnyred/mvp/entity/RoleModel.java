/*
 * Lists the current user's roles as id and name pairs under data, each pair held in a Serializable
 * Result.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /base/current/user/roles: {data: [{roleId, roleName}]}.
 */
public class RoleModel extends BaseResponse {
    /**
     * Null until set and possibly empty; check both before indexing, because get(0) on an empty
     * list throws IndexOutOfBoundsException.
     */
    private List<Result> data;

    public List<Result> getData() {
        return data;
    }

    public void setData(List<Result> data) {
        this.data = data;
    }

    public static class Result implements Serializable {
        private String roleId;
        private String roleName;

        public String getRoleId() {
            return roleId;
        }

        public void setRoleId(String roleId) {
            this.roleId = roleId;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }
    }
}
