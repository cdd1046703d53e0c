/*
 * Carries a response holding a list of sales targets, each giving a target's owner, agreement,
 * time span, amount, progress, currency and distribution-template choices. Nesting runs from
 * SalesTargetModel to Data to SalesTargetList, and all three implement Serializable. Data and
 * SalesTargetList are non-static inner classes, so each list entry holds a hidden reference to its
 * Data and each Data to its model; serializing one entry therefore writes those enclosing objects
 * as well. Accessors store and return references unchanged, and every target value is a String
 * except the int targetFinishPart.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 销售目标信息
 */
public class SalesTargetModel extends BaseResponse implements Serializable {

    /**
     * This is null until it is set. Data is an inner class that also implements
     * Serializable.
     */
    public Data data;

    /**
     * Returns the stored Data reference as is, shared with every other holder of this model.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Nests Data.toString, which prints the list through List.toString, so the output contains
        // each entry's full SalesTargetList text.
        return "SalesTargetModel{" +
                "data=" + data +
                '}';
    }

    public class Data implements Serializable {
        /**
         * May be null or empty, and neither case is normalised here; toString prints them as null
         * and [] respectively.
         */
        public List<SalesTargetList> salesTargetList;

        /**
         * Hands back the live list, not a copy.
         */
        public List<SalesTargetList> getSalesTargetList() {
            return salesTargetList;
        }

        public void setSalesTargetList(List<SalesTargetList> salesTargetList) {
            this.salesTargetList = salesTargetList;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "salesTargetList=" + salesTargetList +
                    '}';
        }

        /**
         * One sales target; targetAmount is a String while targetFinishPart is an int, and this
         * class does no conversion or comparison between the two.
         */
        public class SalesTargetList implements Serializable {

            // 创建时间
            public String createTime;
            // 更新时间
            public String updateTime;
            // 销售经理-ID
            public String saleId;
            // 目标名称
            public String targetName;
            // 协议ID
            public String agreementId;
            // 协议名称
            public String agreementName;
            // 开始时间
            public String startTime;
            // 结束时间
            public String endTime;
            // 预计目标金额
            public String targetAmount;
            // 已完成目标
            public int targetFinishPart;
            // 币制
            public String currency;
            // 备注
            public String comment;
            // 种类1 分销关系模板
            public String type1Template;
            // 种类2 分销关系模板
            public String type2Template;
            // 预装
            public String isPreinstall;
            // 种类1 分销关系
            public String isType1;
            // 种类2 分销关系
            public String isType2;
            /**
             * tid, like agentId and createBy after it, is plain text with no format checked here.
             */
            public String tid;
            // 代理商ID
            public String agentId;
            // 创建者
            public String createBy;

            @Override
            public String toString() {
                // Prints fields in declaration order except targetFinishPart, which comes last;
                // agreementName is printed without quotes and targetFinishPart with them, so a
                // target with agreementName A and targetFinishPart 40 shows agreementName=A and
                // ends with targetFinishPart='40'}.
                return "SalesTargetList{" +
                        "createTime='" + createTime + '\'' +
                        ", updateTime='" + updateTime + '\'' +
                        ", saleId='" + saleId + '\'' +
                        ", targetName='" + targetName + '\'' +
                        ", agreementId='" + agreementId + '\'' +
                        ", agreementName=" + agreementName +
                        ", startTime='" + startTime + '\'' +
                        ", endTime='" + endTime + '\'' +
                        ", targetAmount='" + targetAmount + '\'' +
                        ", currency='" + currency + '\'' +
                        ", comment='" + comment + '\'' +
                        ", type1Template='" + type1Template + '\'' +
                        ", type2Template='" + type2Template + '\'' +
                        ", isPreinstall='" + isPreinstall + '\'' +
                        ", isType1='" + isType1 + '\'' +
                        ", isType2='" + isType2 + '\'' +
                        ", tid='" + tid + '\'' +
                        ", agentId='" + agentId + '\'' +
                        ", createBy='" + createBy + '\'' +
                        ", targetFinishPart='" + targetFinishPart + '\'' +
                        '}';
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getSaleId() {
                return saleId;
            }

            public void setSaleId(String saleId) {
                this.saleId = saleId;
            }

            public String getTargetName() {
                return targetName;
            }

            public void setTargetName(String targetName) {
                this.targetName = targetName;
            }

            public String getAgreementId() {
                return agreementId;
            }

            public void setAgreementId(String agreementId) {
                this.agreementId = agreementId;
            }

            public String getAgreementName() {
                return agreementName;
            }

            public void setAgreementName(String agreementName) {
                this.agreementName = agreementName;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            /**
             * Returns the amount text exactly as stored; it must be parsed before being compared
             * with targetFinishPart.
             */
            public String getTargetAmount() {
                return targetAmount;
            }

            public void setTargetAmount(String targetAmount) {
                this.targetAmount = targetAmount;
            }

            public String getCurrency() {
                return currency;
            }

            public void setCurrency(String currency) {
                this.currency = currency;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }


            /**
             * type1Template and type2Template are stored independently of isType1 and isType2;
             * setting one does not change the other.
             */
            public String getType1Template() {
                return type1Template;
            }

            public void setType1Template(String type1Template) {
                this.type1Template = type1Template;
            }

            public String getType2Template() {
                return type2Template;
            }

            public void setType2Template(String type2Template) {
                this.type2Template = type2Template;
            }

            /**
             * isPreinstall, isType1 and isType2 are text flags, so callers compare string values
             * rather than booleans.
             */
            public String getIsPreinstall() {
                return isPreinstall;
            }

            public void setIsPreinstall(String isPreinstall) {
                this.isPreinstall = isPreinstall;
            }

            public String getIsType1() {
                return isType1;
            }

            public void setIsType1(String isType1) {
                this.isType1 = isType1;
            }

            public String getIsType2() {
                return isType2;
            }

            public void setIsType2(String isType2) {
                this.isType2 = isType2;
            }

            /**
             * Backed by an int field, so an entry never given a value reads 0 rather than null.
             */
            public int getTargetFinishPart() {
                return targetFinishPart;
            }

            public void setTargetFinishPart(int targetFinishPart) {
                this.targetFinishPart = targetFinishPart;
            }

            public String getAgentId() {
                return agentId;
            }

            public void setAgentId(String agentId) {
                this.agentId = agentId;
            }

            public String getTid() {
                return tid;
            }

            public void setTid(String tid) {
                this.tid = tid;
            }

            public String getCreateBy() {
                return createBy;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }
        }

        public class RequestMap {
        }
    }

}
