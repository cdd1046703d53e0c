/*
 * Lists department leader entries, each naming a leader user, the department it belongs to, an
 * enable flag and the areas it covers as deptId and areaId pairs. Strings hold the ids, while
 * enable and areaId are primitive ints, so a missing value reads back as 0 rather than null.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /base/deptLeader/select: {data: [{deptLeaderId, leaderUserId, leaderUserName, trueDeptId,
 * enable (1 = effective), areaList: [{deptId, areaId 1..4}]}]}.
 */
public class LeaderModel extends BaseResponse {
    private List<Result> data;

    public List<Result> getData() {
        return data;
    }

    public void setData(List<Result> data) {
        this.data = data;
    }

    public static class Result implements Serializable {
        private String deptLeaderId;
        private String leaderUserId;
        private String leaderUserName;
        private String trueDeptId;
        /**
         * Primitive int: 1 means effective per the reply shape above, and an absent key leaves 0,
         * which cannot be told apart from an explicit 0.
         */
        private int enable;
        /**
         * Each entry pairs a department id with an area; one leader may cover several areas, and
         * the list itself may be null.
         */
        private List<AreaList> areaList;

        public String getDeptLeaderId() {
            return deptLeaderId;
        }

        public void setDeptLeaderId(String deptLeaderId) {
            this.deptLeaderId = deptLeaderId;
        }

        public String getLeaderUserId() {
            return leaderUserId;
        }

        public void setLeaderUserId(String leaderUserId) {
            this.leaderUserId = leaderUserId;
        }

        public String getLeaderUserName() {
            return leaderUserName;
        }

        public void setLeaderUserName(String leaderUserName) {
            this.leaderUserName = leaderUserName;
        }

        public String getTrueDeptId() {
            return trueDeptId;
        }

        public void setTrueDeptId(String trueDeptId) {
            this.trueDeptId = trueDeptId;
        }

        public int getEnable() {
            return enable;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public List<AreaList> getAreaList() {
            return areaList;
        }

        public void setAreaList(List<AreaList> areaList) {
            this.areaList = areaList;
        }

        public static class AreaList implements Serializable {
            private String deptId;
            /**
             * Expected in 1..4 per the reply shape; no check enforces that, and an absent key
             * gives 0, outside that range.
             */
            private int areaId;

            public String getDeptId() {
                return deptId;
            }

            public void setDeptId(String deptId) {
                this.deptId = deptId;
            }

            public int getAreaId() {
                return areaId;
            }

            public void setAreaId(int areaId) {
                this.areaId = areaId;
            }
        }
    }
}
