/*
 * Maps the agent lookup reply onto nested classes: the inherited code and message sit beside data,
 * and data splits into one agent record and a list of its contacts. Every field is a String or a
 * list and is set only by its setter, so fields the reply omits stay null. The nested classes are
 * static, so each can be built on its own without an outer instance. Each implements Serializable,
 * so the whole tree can be passed as one serialized object.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /channel/agent/get: {data: {agent: {...}, agentLinkmanList: [linkman]}}.
 */
public class AgentLinkmanModel extends BaseResponse {
    /**
     * data stays null if the reply has no data field, so a caller reading getData().getAgent()
     * must check both levels for null.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Groups the two parts of the payload; agent and agentLinkmanList are filled independently, so
     * a reply may carry one without the other.
     */
    public static class Data implements Serializable {
        private Agent agent;
        /**
         * The list keeps the order of the reply; it is null, not empty, when the reply omits it.
         */
        private List<AgentLinkmanList> agentLinkmanList;

        public Agent getAgent() {
            return agent;
        }

        public void setAgent(Agent agent) {
            this.agent = agent;
        }

        public List<AgentLinkmanList> getAgentLinkmanList() {
            return agentLinkmanList;
        }

        public void setAgentLinkmanList(List<AgentLinkmanList> agentLinkmanList) {
            this.agentLinkmanList = agentLinkmanList;
        }

        /**
         * One agent's profile. All nineteen fields are kept as text, including ones that look
         * numeric or coded such as level, type and idType, so any parsing or lookup of their
         * meaning happens outside this class.
         */
        public static class Agent implements Serializable {
            private String agentId;
            private String name;
            private String addressDetails;
            /**
             * areaId and areaName come as a pair: the identifier and its display text are separate
             * fields, so changing one does not update the other.
             */
            private String areaId;
            private String areaName;
            /**
             * createTime is kept as the raw string from the reply; no date parsing is done here.
             */
            private String createTime;
            private String email;
            private String fax;
            private String finishPart;
            /**
             * idFile sits next to idNo and idType as plain text; this class neither fetches nor
             * checks it.
             */
            private String idFile;
            private String idNo;
            private String idType;
            private String level;
            private String nationality;
            private String postCode;
            /**
             * region and regionName, like areaId and areaName, hold a code and its name side by
             * side with nothing tying them together.
             */
            private String region;
            private String regionName;
            private String telephone;
            private String type;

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

            public String getAddressDetails() {
                return addressDetails;
            }

            public void setAddressDetails(String addressDetails) {
                this.addressDetails = addressDetails;
            }

            public String getAreaId() {
                return areaId;
            }

            public void setAreaId(String areaId) {
                this.areaId = areaId;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getFax() {
                return fax;
            }

            public void setFax(String fax) {
                this.fax = fax;
            }

            public String getFinishPart() {
                return finishPart;
            }

            public void setFinishPart(String finishPart) {
                this.finishPart = finishPart;
            }

            public String getIdFile() {
                return idFile;
            }

            public void setIdFile(String idFile) {
                this.idFile = idFile;
            }

            public String getIdNo() {
                return idNo;
            }

            public void setIdNo(String idNo) {
                this.idNo = idNo;
            }

            public String getIdType() {
                return idType;
            }

            public void setIdType(String idType) {
                this.idType = idType;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getNationality() {
                return nationality;
            }

            public void setNationality(String nationality) {
                this.nationality = nationality;
            }

            public String getPostCode() {
                return postCode;
            }

            public void setPostCode(String postCode) {
                this.postCode = postCode;
            }

            public String getRegion() {
                return region;
            }

            public void setRegion(String region) {
                this.region = region;
            }

            public String getRegionName() {
                return regionName;
            }

            public void setRegionName(String regionName) {
                this.regionName = regionName;
            }

            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * One contact of the agent. Despite the List suffix in its name, each instance is a single
         * contact; the list is the agentLinkmanList field that holds them.
         */
        public static class AgentLinkmanList implements Serializable {
            private String linkmanId;
            /**
             * agentId repeats the owning agent's identifier, so a contact can still be matched to
             * its agent after it is taken out of the list.
             */
            private String agentId;
            private String name;
            private String gender;
            /**
             * isDefault is a String rather than a boolean, so whatever flag text the reply sends
             * is kept as is and must be compared as text.
             */
            private String isDefault;
            /**
             * mobile, telephone, qq, wechat and otherLink are separate optional channels; any of
             * them may be null when the reply leaves it out.
             */
            private String mobile;
            private String otherLink;
            private String qq;
            private String telephone;
            private String title;
            private String wechat;

            public String getLinkmanId() {
                return linkmanId;
            }

            public void setLinkmanId(String linkmanId) {
                this.linkmanId = linkmanId;
            }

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

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public String getIsDefault() {
                return isDefault;
            }

            public void setIsDefault(String isDefault) {
                this.isDefault = isDefault;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getOtherLink() {
                return otherLink;
            }

            public void setOtherLink(String otherLink) {
                this.otherLink = otherLink;
            }

            public String getQq() {
                return qq;
            }

            public void setQq(String qq) {
                this.qq = qq;
            }

            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getWechat() {
                return wechat;
            }

            public void setWechat(String wechat) {
                this.wechat = wechat;
            }
        }
    }
}
