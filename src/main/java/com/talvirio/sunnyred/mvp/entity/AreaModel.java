/*
 * Maps the area dictionary reply into a flat list of records, each naming an area, its code and
 * its parent. The hierarchy is not nested here: each record carries only parentId and treeLevel.
 * Any province, city or district tree must therefore be rebuilt by grouping the flat list on those
 * two fields.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /dict/dictArea/list: {data: {records: [{areaId, code, name, parentId, treeLevel "1"|"2"|"3"}]}}.
 */
public class AreaModel extends BaseResponse {
    private Result data;

    public Result getData() {
        return data;
    }

    public void setData(Result data) {
        this.data = data;
    }

    public static class Result implements Serializable {
        /**
         * records is null, not empty, when the reply omits it.
         */
        private List<Record> records;

        public List<Record> getRecords() {
            return records;
        }

        public void setRecords(List<Record> records) {
            this.records = records;
        }

        public static class Record implements Serializable {
            private String areaId;
            private String code;
            private String name;
            private String parentId;
            /**
             * treeLevel is a string, so a level test compares text, for example
             * "2".equals(record.getTreeLevel()), which also returns false rather than failing when
             * the level is null.
             */
            private String treeLevel;

            public String getAreaId() {
                return areaId;
            }

            public void setAreaId(String areaId) {
                this.areaId = areaId;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getParentId() {
                return parentId;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }

            public String getTreeLevel() {
                return treeLevel;
            }

            public void setTreeLevel(String treeLevel) {
                this.treeLevel = treeLevel;
            }
        }
    }
}
