package com.talvirio.sunnyred.mvp.entity;

/**
 * One card of the points calculator's project pager: the project's client, name, plan, counter
 * status and the client's head image.
 */
public class CalculatorItem2 {
    /**
     * Final fields with no setters, so an item is fixed once built. Unlike the reply models, it is
     * not Serializable.
     */
    private final String clientName;
    private final String projectName;
    private final String planName;
    private final String status;
    private final String headImage;

    /**
     * All five arguments are strings in field order, so swapping two of them still compiles.
     */
    public CalculatorItem2(String clientName, String projectName, String planName, String status, String headImage) {
        this.clientName = clientName;
        this.projectName = projectName;
        this.planName = planName;
        this.status = status;
        this.headImage = headImage;
    }

    public String getClientName() {
        return clientName;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getPlanName() {
        return planName;
    }

    public String getStatus() {
        return status;
    }

    public String getHeadImage() {
        return headImage;
    }
}
