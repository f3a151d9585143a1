/*
 * Pairs a time string with an alarm message and a feed plan for today. Because the class is
 * Serializable, Java serialization succeeds only if both object fields are null or of Serializable
 * types.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class PetFeedListData implements Serializable {
    private String time;
    private DeviceAlarmMessage deviceAlarmMessage;
    private PetTodayFeedPlanData petTodayFeedPlanData;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public DeviceAlarmMessage getDeviceAlarmMessage() {
        return deviceAlarmMessage;
    }

    public void setDeviceAlarmMessage(DeviceAlarmMessage deviceAlarmMessage) {
        this.deviceAlarmMessage = deviceAlarmMessage;
    }

    public PetTodayFeedPlanData getPetTodayFeedPlanData() {
        return petTodayFeedPlanData;
    }

    public void setPetTodayFeedPlanData(PetTodayFeedPlanData petTodayFeedPlanData) {
        this.petTodayFeedPlanData = petTodayFeedPlanData;
    }
}
