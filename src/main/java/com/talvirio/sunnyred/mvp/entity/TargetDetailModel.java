/*
 * Holds one sales target's full definition under Result: the target header in SalesTarget, two
 * template references and two lists of gradient rows. Template1/Template2 and Gradient1/Gradient2
 * are pairs with identical fields but separate types, so code handling both sides of a pair needs
 * two paths or a field-by-field copy. Every part starts null, and targetAmount is the only field
 * that is not a String.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /channel/salesTarget/getDefineDataBySaleId: {data: {salesTarget: {...}, preinstallTemplate1:
 * {id, name}, preinstallTemplate2: {id, name}, gradientDataList1: [...], gradientDataList2: [...]}}.
 */
public class TargetDetailModel extends BaseResponse {
    /**
     * Null until set, and each getter below can also return null, so reading the amount takes
     * getData().getSalesTarget().getTargetAmount() with a check at each step.
     */
    private Result data;

    public Result getData() {
        return data;
    }

    public void setData(Result data) {
        this.data = data;
    }

    /**
     * Result and all its nested types implement Serializable, so the whole definition can go
     * through Java serialization in one piece, provided the lists set here are serializable, as
     * ArrayList is.
     */
    public static class Result implements Serializable {
        private SalesTarget salesTarget;
        private Template1 preinstallTemplate1;
        private Template2 preinstallTemplate2;
        /**
         * These are lists of separate row types, so a List<Gradient1> cannot be assigned to
         * gradientDataList2 even though the rows hold the same fields. Either list may be null or
         * empty.
         */
        private List<Gradient1> gradientDataList1;
        private List<Gradient2> gradientDataList2;

        public SalesTarget getSalesTarget() {
            return salesTarget;
        }

        public void setSalesTarget(SalesTarget salesTarget) {
            this.salesTarget = salesTarget;
        }

        public Template1 getPreinstallTemplate1() {
            return preinstallTemplate1;
        }

        public void setPreinstallTemplate1(Template1 preinstallTemplate1) {
            this.preinstallTemplate1 = preinstallTemplate1;
        }

        public Template2 getPreinstallTemplate2() {
            return preinstallTemplate2;
        }

        public void setPreinstallTemplate2(Template2 preinstallTemplate2) {
            this.preinstallTemplate2 = preinstallTemplate2;
        }

        public List<Gradient1> getGradientDataList1() {
            return gradientDataList1;
        }

        public void setGradientDataList1(List<Gradient1> gradientDataList1) {
            this.gradientDataList1 = gradientDataList1;
        }

        public List<Gradient2> getGradientDataList2() {
            return gradientDataList2;
        }

        public void setGradientDataList2(List<Gradient2> gradientDataList2) {
            this.gradientDataList2 = gradientDataList2;
        }

        public static class SalesTarget implements Serializable {
            private String saleId;
            private String agentId;
            /**
             * agreementId and agreementName are stored separately, with no link kept between them.
             */
            private String agreementId;
            private String agreementName;
            private String targetName;
            /**
             * startTime and endTime are text. Nothing here checks that start comes before end, and
             * comparing them as strings is only chronological when both use one fixed-width
             * format.
             */
            private String startTime;
            private String endTime;
            /**
             * Boxed, so it may be null: unboxing it into a double when unset throws
             * NullPointerException, while String.valueOf on it yields the text "null".
             */
            private Double targetAmount;
            /**
             * currency and currencyName are stored apart and setting one does not update the
             * other, so a caller that changes the currency must set both.
             */
            private String currency;
            private String currencyName;
            /**
             * isType1 and isType2 are strings, not booleans; test them with equals on the expected
             * text, constant first, so that a null field reads as false.
             */
            private String isType1;
            private String isType2;
            private String comment;

            public String getSaleId() {
                return saleId;
            }

            public void setSaleId(String saleId) {
                this.saleId = saleId;
            }

            public String getAgentId() {
                return agentId;
            }

            public void setAgentId(String agentId) {
                this.agentId = agentId;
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

            public String getTargetName() {
                return targetName;
            }

            public void setTargetName(String targetName) {
                this.targetName = targetName;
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

            public Double getTargetAmount() {
                return targetAmount;
            }

            public void setTargetAmount(Double targetAmount) {
                this.targetAmount = targetAmount;
            }

            public String getCurrency() {
                return currency;
            }

            public void setCurrency(String currency) {
                this.currency = currency;
            }

            public String getCurrencyName() {
                return currencyName;
            }

            public void setCurrencyName(String currencyName) {
                this.currencyName = currencyName;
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

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }
        }

        /**
         * Has the same two fields as Template2 but is a distinct type, so a conversion between
         * them has to copy id and name by hand.
         */
        public static class Template1 implements Serializable {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Mirrors Template1; a field added to one must also be added to the other for copying
         * between them to stay complete.
         */
        public static class Template2 implements Serializable {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * All seven fields are untyped Strings. ext1 to ext5 are separate slots with no array or
         * loop behind them, so reading them all takes five getter calls, and adding a slot means a
         * new field and accessor pair in this class and in Gradient2.
         */
        public static class Gradient1 implements Serializable {
            private String id;
            private String name;
            private String ext1;
            private String ext2;
            private String ext3;
            private String ext4;
            private String ext5;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getExt1() {
                return ext1;
            }

            public void setExt1(String ext1) {
                this.ext1 = ext1;
            }

            public String getExt2() {
                return ext2;
            }

            public void setExt2(String ext2) {
                this.ext2 = ext2;
            }

            public String getExt3() {
                return ext3;
            }

            public void setExt3(String ext3) {
                this.ext3 = ext3;
            }

            public String getExt4() {
                return ext4;
            }

            public void setExt4(String ext4) {
                this.ext4 = ext4;
            }

            public String getExt5() {
                return ext5;
            }

            public void setExt5(String ext5) {
                this.ext5 = ext5;
            }
        }

        /**
         * Repeats Gradient1's layout field for field under its own type; rows in gradientDataList2
         * are always this class.
         */
        public static class Gradient2 implements Serializable {
            private String id;
            private String name;
            private String ext1;
            private String ext2;
            private String ext3;
            private String ext4;
            private String ext5;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getExt1() {
                return ext1;
            }

            public void setExt1(String ext1) {
                this.ext1 = ext1;
            }

            public String getExt2() {
                return ext2;
            }

            public void setExt2(String ext2) {
                this.ext2 = ext2;
            }

            public String getExt3() {
                return ext3;
            }

            public void setExt3(String ext3) {
                this.ext3 = ext3;
            }

            public String getExt4() {
                return ext4;
            }

            public void setExt4(String ext4) {
                this.ext4 = ext4;
            }

            public String getExt5() {
                return ext5;
            }

            /**
             * Like the other four slots, it stores the value as given, and getExt5 returns null
             * until this is called.
             */
            public void setExt5(String ext5) {
                this.ext5 = ext5;
            }
        }
    }
}
