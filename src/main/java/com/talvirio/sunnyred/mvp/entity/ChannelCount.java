/*
 * Holds agent counts split into four levels plus a total, all as ints inside one Result. Unset
 * counts read 0, so a missing level shows as zero rather than null, and callers cannot tell the
 * two apart.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;

/**
 * Reply of /channel/agent/getCountData: {data: {level1, level2, level3, level4, total}} (ints).
 */
public class ChannelCount extends BaseResponse {
    private Result data;

    public Result getData() {
        return data;
    }

    public void setData(Result data) {
        this.data = data;
    }

    public static class Result implements Serializable {
        /**
         * Each level count is independent; nothing here links a level field to any other.
         */
        private int level1;
        private int level2;
        private int level3;
        private int level4;
        /**
         * Stored as received, not computed from level1 to level4, so it need not equal their sum.
         */
        private int total;

        public int getLevel1() {
            return level1;
        }

        public void setLevel1(int level1) {
            this.level1 = level1;
        }

        public int getLevel2() {
            return level2;
        }

        public void setLevel2(int level2) {
            this.level2 = level2;
        }

        public int getLevel3() {
            return level3;
        }

        public void setLevel3(int level3) {
            this.level3 = level3;
        }

        public int getLevel4() {
            return level4;
        }

        public void setLevel4(int level4) {
            this.level4 = level4;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
