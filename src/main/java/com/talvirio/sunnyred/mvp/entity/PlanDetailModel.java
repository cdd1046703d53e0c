/*
 * Maps the plan detail reply into nested holders: the outer model wraps a Result that groups one
 * Plan, two preset templates and two gradient row lists. The gradient lists reuse row types
 * declared inside TargetDetailModel, so any change to those nested classes also changes how this
 * reply is read. Template1 and Template2 have the same id-and-name shape but are separate types,
 * so one cannot be assigned where the other is declared. No field is checked or derived, and every
 * level may be null until set.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /channel/plan/getPlanDetailDataByPlanId: {data: {plan: {...}, preinstallTemplate1: {id, name},
 * preinstallTemplate2: {id, name}, gradientDataList1: [...], gradientDataList2: [...]}}; the gradient rows
 * have the shape of TargetDetailModel's.
 */
public class PlanDetailModel extends BaseResponse {
    private Result data;

    public Result getData() {
        return data;
    }

    public void setData(Result data) {
        this.data = data;
    }

    /**
     * The five fields are independent: a filled plan says nothing about whether a template or a
     * list is set, so callers must check each one separately.
     */
    public static class Result implements Serializable {
        private Plan plan;
        private Template1 preinstallTemplate1;
        private Template2 preinstallTemplate2;
        /**
         * The element type is borrowed from TargetDetailModel.Result, which ties this field to
         * that class's row shape; for a Result to be Java-serialized, both the list implementation
         * and its rows must be serializable.
         */
        private List<TargetDetailModel.Result.Gradient1> gradientDataList1;
        private List<TargetDetailModel.Result.Gradient2> gradientDataList2;

        public Plan getPlan() {
            return plan;
        }

        public void setPlan(Plan plan) {
            this.plan = plan;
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

        public List<TargetDetailModel.Result.Gradient1> getGradientDataList1() {
            return gradientDataList1;
        }

        public void setGradientDataList1(List<TargetDetailModel.Result.Gradient1> gradientDataList1) {
            this.gradientDataList1 = gradientDataList1;
        }

        public List<TargetDetailModel.Result.Gradient2> getGradientDataList2() {
            return gradientDataList2;
        }

        public void setGradientDataList2(List<TargetDetailModel.Result.Gradient2> gradientDataList2) {
            this.gradientDataList2 = gradientDataList2;
        }

        /**
         * Flat header of the plan: identifiers, status, flags and times are text, and only the two
         * amounts are numeric.
         */
        public static class Plan implements Serializable {
            private String planId;
            private String planName;
            private String planStatus;
            /**
             * Flag kept as text rather than boolean, so callers compare string values; its pairing
             * with Template1 and gradientDataList1 exists by name only, and nothing in this class
             * links them.
             */
            private String isType1;
            private String isType2;
            private String saleId;
            private String saleName;
            /**
             * Boxed Double, so it can be null; unboxing a null into a double throws
             * NullPointerException, so check it before doing arithmetic.
             */
            private Double planAmount;
            /**
             * Nullable in the same way as planAmount; any comparison between the two amounts is
             * left to callers, who must guard both.
             */
            private Double targetAmount;
            private String comment;
            private String operationName;
            /**
             * Raw time text, with no parsing or ordering done here.
             */
            private String createTime;
            private String createBy;

            public String getPlanId() {
                return planId;
            }

            public void setPlanId(String planId) {
                this.planId = planId;
            }

            public String getPlanName() {
                return planName;
            }

            public void setPlanName(String planName) {
                this.planName = planName;
            }

            public String getPlanStatus() {
                return planStatus;
            }

            public void setPlanStatus(String planStatus) {
                this.planStatus = planStatus;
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

            public String getSaleId() {
                return saleId;
            }

            public void setSaleId(String saleId) {
                this.saleId = saleId;
            }

            public String getSaleName() {
                return saleName;
            }

            public void setSaleName(String saleName) {
                this.saleName = saleName;
            }

            public Double getPlanAmount() {
                return planAmount;
            }

            public void setPlanAmount(Double planAmount) {
                this.planAmount = planAmount;
            }

            public Double getTargetAmount() {
                return targetAmount;
            }

            public void setTargetAmount(Double targetAmount) {
                this.targetAmount = targetAmount;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public String getOperationName() {
                return operationName;
            }

            public void setOperationName(String operationName) {
                this.operationName = operationName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getCreateBy() {
                return createBy;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }
        }

        /**
         * Preset chosen for the first template slot, stored as an id and a display name.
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
         * Preset for the second slot, kept as its own class, so a Template1 cannot be assigned
         * here even though the fields match.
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
    }
}
