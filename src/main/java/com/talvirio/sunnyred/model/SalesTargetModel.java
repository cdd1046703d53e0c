/*
 * Wraps a sales target response: the inherited BaseResponse part, one Data, and inside Data a list
 * of SalesTargetList entries. As in InvoiceDetailModel, the unimported BaseResponse resolves
 * within this package. Data and SalesTargetList are non-static inner classes, so each entry keeps
 * a hidden reference to its Data, and each Data keeps one to its SalesTargetModel. Java
 * serialization of one entry therefore also writes those enclosing objects. All accessors only
 * read or write their public fields.
 */
package com.talvirio.sunnyred.model;

import java.io.Serializable;
import java.util.List;

/**
 * Declared Serializable, as are the nested Data and SalesTargetList types.
 */
public class SalesTargetModel extends BaseResponse implements Serializable {

    /**
     * Null until assigned, so getData().getSalesTargetList() needs a null check at both steps.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "SalesTargetModel{" +
                "data=" + data +
                '}';
    }

    public class Data implements Serializable {

        /**
         * This class never creates the list, so it stays null unless assigned, and an empty list
         * is a separate state from null.
         */
        public List<SalesTargetList> salesTargetList;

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
         * Declares no members and, unlike Data and SalesTargetList, does not implement
         * Serializable.
         */
        public class RequestMap {
        }

        public class SalesTargetList implements Serializable {

            public String createTime;
            public String updateTime;
            public String saleId;
            public String targetName;
            public String agreementId;
            public String agreementName;
            public String startTime;
            public String endTime;
            /**
             * targetAmount is text, like every field here except targetFinishPart, so parse it
             * before doing arithmetic. As strings, "9" sorts after "10".
             */
            public String targetAmount;
            public String currency;
            public String comment;
            public String type1Template;
            public String type2Template;
            /**
             * isPreinstall, isType1 and isType2 are Strings rather than booleans, so checks on
             * them must compare text. This class fixes no set of allowed values.
             */
            public String isPreinstall;
            public String isType1;
            public String isType2;
            public String tid;
            public String agentId;
            public String createBy;
            /**
             * The only primitive field. It reads 0 when never set, so 0 cannot be told apart from
             * an absent value.
             */
            public int targetFinishPart;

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

            public int getTargetFinishPart() {
                return targetFinishPart;
            }

            public void setTargetFinishPart(int targetFinishPart) {
                this.targetFinishPart = targetFinishPart;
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

            public String getAgentId() {
                return agentId;
            }

            public void setAgentId(String agentId) {
                this.agentId = agentId;
            }

            public String getCreateBy() {
                return createBy;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public String getTid() {
                return tid;
            }

            public void setTid(String tid) {
                this.tid = tid;
            }

            @Override
            public String toString() {
                // agreementName is printed without quotes while the int targetFinishPart is
                // wrapped in them. So targetFinishPart 3 shows as '3', and a null agreementName
                // shows as a bare null.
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

            public String getAgreementId() {
                return agreementId;
            }

            public void setAgreementId(String agreementId) {
                this.agreementId = agreementId;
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

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public String getAgreementName() {
                return agreementName;
            }

            public void setAgreementName(String agreementName) {
                this.agreementName = agreementName;
            }
        }
    }
}
