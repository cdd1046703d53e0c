/*
 * Maps the agent's agreement list reply: the outer model wraps a Data object, whose list holds
 * Mylist wrappers, each of which holds exactly one Agreement. Callers therefore reach any
 * agreement field in three hops, from data to a Mylist to its agreement, and any hop may be null.
 * Every Agreement field, including dates, amounts and status, is kept as raw text. Nothing here
 * parses, validates or orders the values.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /channel/agreement/getListByAgentId: {data: {mylists: [{agreement: {agreementId, agentId,
 * agreementName, agreementNo, status, deadline, startTime, endTime, signDate, createTime, operationName,
 * depositMortgageMethod, depositMortgageSituation, chargeAmount, agreementFile, comment}}]}}.
 */
public class ProtocolModel extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        /**
         * Null until set; callers iterating it should guard against null as well as an empty list.
         */
        private List<Mylist> mylists;

        public List<Mylist> getMylists() {
            return mylists;
        }

        public void setMylists(List<Mylist> mylists) {
            this.mylists = mylists;
        }

        /**
         * A list entry with no field of its own beyond the nested agreement, so the reply's
         * wrapping object remains a separate level here.
         */
        public static class Mylist implements Serializable {
            private Agreement agreement;

            public Agreement getAgreement() {
                return agreement;
            }

            public void setAgreement(Agreement agreement) {
                this.agreement = agreement;
            }

            /**
             * Flat record of sixteen text fields; none of them is typed as a number, date or enum.
             */
            public static class Agreement implements Serializable {
                private String agreementId;
                /**
                 * The owning agent's id, kept as text; nothing here checks it against any other
                 * id.
                 */
                private String agentId;
                private String agreementName;
                private String agreementNo;
                /**
                 * Status is a string, so callers compare text values rather than numeric codes.
                 */
                private String status;
                /**
                 * Held apart from startTime and endTime; nothing in the class relates the deadline
                 * to either of them.
                 */
                private String deadline;
                private String startTime;
                private String endTime;
                /**
                 * Date fields keep whatever text format the reply uses; comparing them as strings
                 * gives chronological order only when that format is fixed-width and ordered from
                 * year down.
                 */
                private String signDate;
                private String createTime;
                private String operationName;
                private String depositMortgageMethod;
                private String depositMortgageSituation;
                /**
                 * The amount is text and must be parsed before arithmetic; for example, "1,200"
                 * makes Double.parseDouble throw NumberFormatException because of the separator.
                 */
                private String chargeAmount;
                /**
                 * Kept exactly as given; nothing here checks that it names a reachable file.
                 */
                private String agreementFile;
                private String comment;

                public String getAgreementId() {
                    return agreementId;
                }

                public void setAgreementId(String agreementId) {
                    this.agreementId = agreementId;
                }

                public String getAgentId() {
                    return agentId;
                }

                public void setAgentId(String agentId) {
                    this.agentId = agentId;
                }

                public String getAgreementName() {
                    return agreementName;
                }

                public void setAgreementName(String agreementName) {
                    this.agreementName = agreementName;
                }

                public String getAgreementNo() {
                    return agreementNo;
                }

                public void setAgreementNo(String agreementNo) {
                    this.agreementNo = agreementNo;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getDeadline() {
                    return deadline;
                }

                public void setDeadline(String deadline) {
                    this.deadline = deadline;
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

                public String getSignDate() {
                    return signDate;
                }

                public void setSignDate(String signDate) {
                    this.signDate = signDate;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getOperationName() {
                    return operationName;
                }

                public void setOperationName(String operationName) {
                    this.operationName = operationName;
                }

                public String getDepositMortgageMethod() {
                    return depositMortgageMethod;
                }

                public void setDepositMortgageMethod(String depositMortgageMethod) {
                    this.depositMortgageMethod = depositMortgageMethod;
                }

                public String getDepositMortgageSituation() {
                    return depositMortgageSituation;
                }

                public void setDepositMortgageSituation(String depositMortgageSituation) {
                    this.depositMortgageSituation = depositMortgageSituation;
                }

                public String getChargeAmount() {
                    return chargeAmount;
                }

                public void setChargeAmount(String chargeAmount) {
                    this.chargeAmount = chargeAmount;
                }

                public String getAgreementFile() {
                    return agreementFile;
                }

                public void setAgreementFile(String agreementFile) {
                    this.agreementFile = agreementFile;
                }

                public String getComment() {
                    return comment;
                }

                public void setComment(String comment) {
                    this.comment = comment;
                }
            }
        }
    }
}
