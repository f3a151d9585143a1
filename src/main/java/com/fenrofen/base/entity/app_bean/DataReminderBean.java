/*
 * Holds reminder data: a countdown in seconds, a force flag, a package time, a reminder flag, a
 * status code, a server end time kept as a string, a flag, and a trial type. There is no
 * constructor, so every field starts at its Java default (0, false or null) until a setter fills
 * it.
 */
package com.fenrofen.base.entity.app_bean;

public class DataReminderBean {
    private int countDownSecond;
    private boolean isForce;
    private long packageTime;
    private boolean reminder;
    private int status;
    /**
     * Kept as a raw String; nothing here parses it or relates it to packageTime.
     */
    private String serverEndTime;

    private boolean serverEndTimeAdventPeriod;

    private int trialType;

    public long getPackageTime() {
        return packageTime;
    }

    public void setPackageTime(long packageTime) {
        this.packageTime = packageTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isReminder() {
        return reminder;
    }

    public void setReminder(boolean reminder) {
        this.reminder = reminder;
    }

    /**
     * The accessor pair isIsForce/setIsForce gives JavaBeans introspection the property name
     * "isForce". The similar flag in TrafficAlarmBean uses isForce/setForce, which yields "force".
     */
    public boolean isIsForce() {
        return isForce;
    }

    public void setIsForce(boolean isForce) {
        this.isForce = isForce;
    }

    public int getCountDownSecond() {
        return countDownSecond;
    }

    public void setCountDownSecond(int countDownSecond) {
        this.countDownSecond = countDownSecond;
    }

    public String getServerEndTime() {
        return serverEndTime;
    }

    public void setServerEndTime(String serverEndTime) {
        this.serverEndTime = serverEndTime;
    }

    public boolean isServerEndTimeAdventPeriod() {
        return serverEndTimeAdventPeriod;
    }

    public void setServerEndTimeAdventPeriod(boolean serverEndTimeAdventPeriod) {
        this.serverEndTimeAdventPeriod = serverEndTimeAdventPeriod;
    }

    public int getTrialType() {
        return trialType;
    }

    public void setTrialType(int trialType) {
        this.trialType = trialType;
    }
}
