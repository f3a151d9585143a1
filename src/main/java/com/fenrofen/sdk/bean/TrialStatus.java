/*
 * Holds two integer usage flags, one for cloud trials and one for AI trials, with 0 as the default
 * for both.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class TrialStatus implements Serializable {
    private int cloudStatus; // 0 未使用 1已使用
    private int aiStatus;

    public int getCloudStatus() {
        return cloudStatus;
    }

    public void setCloudStatus(int cloudStatus) {
        this.cloudStatus = cloudStatus;
    }

    public int getAiStatus() {
        return aiStatus;
    }

    public void setAiStatus(int aiStatus) {
        this.aiStatus = aiStatus;
    }
}
