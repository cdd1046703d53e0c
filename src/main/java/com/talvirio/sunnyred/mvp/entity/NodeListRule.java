/*
 * Models one approval process: a process key, a process id, a status and a list of node rules,
 * where each node rule (Result) carries a task key, approver, copy recipient, rule type, sign
 * type, tag and whether an assignee must be chosen by hand. NodeListRule and its inner Result both
 * implement Serializable, and because Result is a non-static inner class, each node keeps a hidden
 * reference to the NodeListRule it was created through, so serializing a node writes that
 * enclosing object too. All values are strings, and the accessors store and return references
 * unchanged.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 审批流程信息
 */
public class NodeListRule implements Serializable {

    // 流程编号
    public String bpmkey;
    // 流程节点列表
    public List<Result> nodeList;
    /**
     * processId is held apart from bpmkey; nothing here links or validates the two.
     */
    public String processId;
    // 状态
    public String status;

    @Override
    public String toString() {
        // Prints nodeList through List.toString, so each node's Result.toString appears inside
        // square brackets; a null list prints as nodeList=null and an empty one as nodeList=[].
        return "{" +
                "bpmkey='" + bpmkey + '\'' +
                ", nodeList=" + nodeList +
                ", processId='" + processId + '\'' +
                ", status='" + status + '\'' +
                '}';
    }

    public String getBpmkey() {
        return bpmkey;
    }

    public void setBpmkey(String bpmkey) {
        this.bpmkey = bpmkey;
    }

    /**
     * Returns the list itself, not a copy, so adding or removing nodes through it changes this
     * object.
     */
    public List<Result> getNodeList() {
        return nodeList;
    }

    public void setNodeList(List<Result> nodeList) {
        this.nodeList = nodeList;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * 流程 节点结果
     */
    public class Result implements Serializable {

        // 节点ID
        public String bpmTaskKey;
        // 抄送人ID
        public String copyerId;
        // 是否需要手动指定办理人
        public String needAssign;
        // 节点规则类型
        public String ruleType;
        // 审批方式
        public String signType;
        // 标识ID
        public String tagId;
        // 审批用户ID
        public String userid;

        @Override
        public String toString() {
            // A node with userid u1 and every other field null prints as Result{bpmTaskKey='null',
            // ... , userid='u1'}.
            return "Result{" +
                    "bpmTaskKey='" + bpmTaskKey + '\'' +
                    ", copyerId='" + copyerId + '\'' +
                    ", needAssign='" + needAssign + '\'' +
                    ", ruleType='" + ruleType + '\'' +
                    ", signType='" + signType + '\'' +
                    ", tagId='" + tagId + '\'' +
                    ", userid='" + userid + '\'' +
                    '}';
        }

        public String getBpmTaskKey() {
            return bpmTaskKey;
        }

        public void setBpmTaskKey(String bpmTaskKey) {
            this.bpmTaskKey = bpmTaskKey;
        }

        public String getCopyerId() {
            return copyerId;
        }

        public void setCopyerId(String copyerId) {
            this.copyerId = copyerId;
        }

        /**
         * needAssign is text, so callers compare strings rather than test a boolean.
         */
        public String getNeedAssign() {
            return needAssign;
        }

        public void setNeedAssign(String needAssign) {
            this.needAssign = needAssign;
        }

        public String getRuleType() {
            return ruleType;
        }

        public void setRuleType(String ruleType) {
            this.ruleType = ruleType;
        }

        public String getSignType() {
            return signType;
        }

        public void setSignType(String signType) {
            this.signType = signType;
        }

        public String getTagId() {
            return tagId;
        }

        public void setTagId(String tagId) {
            this.tagId = tagId;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }
    }

}
