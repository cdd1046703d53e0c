/*
 * Holds one list of channel agents wrapped in Data. Unlike BusinessModel and ClientModel, Data
 * carries no total, so anything that pages through the list has only the size of records to go on.
 * Each Record is a flat set of agent attributes, all strings except level. Nested types are static
 * holders with no checks on get or set.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /channel/agent/list: {data: {records: [agent]}}.
 */
public class ChannelModel extends BaseResponse {
    /**
     * Null until set; callers must check it before reaching records.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        /**
         * Null rather than empty when absent, and handed over without copying.
         */
        private List<Record> records;

        public List<Record> getRecords() {
            return records;
        }

        public void setRecords(List<Record> records) {
            this.records = records;
        }

        public static class Record implements Serializable {
            private String agentId;
            private String name;
            /**
             * Text, so callers must compare it by exact string.
             */
            private String type;
            /**
             * The only int field in a Record: unset reads 0, so a missing level looks the same as
             * level 0.
             */
            private int level;
            /**
             * Plain text with no enforced format.
             */
            private String createTime;
            /**
             * Kept as text; nothing here gives it a format or range.
             */
            private String finishPart;
            /**
             * idType and idNo form a pair, since the number is read together with its type. Both
             * are plain strings with no checks, and either may be null alone.
             */
            private String idType;
            private String idNo;
            private String nationality;
            /**
             * Address and post code are free text and may be null independently of each other.
             */
            private String addressDetails;
            private String postCode;
            /**
             * Each contact field is an optional string and may be null on its own.
             */
            private String telephone;
            private String fax;
            private String email;

            public String getAgentId() {
                return agentId;
            }

            public void setAgentId(String agentId) {
                this.agentId = agentId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getFinishPart() {
                return finishPart;
            }

            public void setFinishPart(String finishPart) {
                this.finishPart = finishPart;
            }

            public String getIdType() {
                return idType;
            }

            public void setIdType(String idType) {
                this.idType = idType;
            }

            public String getIdNo() {
                return idNo;
            }

            public void setIdNo(String idNo) {
                this.idNo = idNo;
            }

            public String getNationality() {
                return nationality;
            }

            public void setNationality(String nationality) {
                this.nationality = nationality;
            }

            public String getAddressDetails() {
                return addressDetails;
            }

            public void setAddressDetails(String addressDetails) {
                this.addressDetails = addressDetails;
            }

            public String getPostCode() {
                return postCode;
            }

            public void setPostCode(String postCode) {
                this.postCode = postCode;
            }

            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            public String getFax() {
                return fax;
            }

            public void setFax(String fax) {
                this.fax = fax;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }
        }
    }
}
