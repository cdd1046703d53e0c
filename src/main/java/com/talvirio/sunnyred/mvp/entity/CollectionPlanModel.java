/*
 * Holds one period of a payment plan as plain mutable fields with no checks. percent and money are
 * separate strings, so nothing here keeps them consistent; any check that money matches the
 * percentage of a total is left to callers.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;

/**
 * One collection-plan row of a contract being applied for; sent in collectMoneyArr of
 * /project/contrContract/add as {period, percent ("30%"), money, planCollectTime, focus}.
 */
public class CollectionPlanModel implements Serializable {
    /**
     * An int, so a row that was never given a period reads 0.
     */
    private int period;
    private String percent;
    private String money;
    private String planCollectTime;
    /**
     * A plain flag, false by default.
     */
    private boolean focus;

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPlanCollectTime() {
        return planCollectTime;
    }

    public void setPlanCollectTime(String planCollectTime) {
        this.planCollectTime = planCollectTime;
    }

    public boolean isFocus() {
        return focus;
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
    }
}
