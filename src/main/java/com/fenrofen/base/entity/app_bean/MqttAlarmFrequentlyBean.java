/*
 * Serializable message holding msgid, snNum and two long times, t and endTime, all set by its only
 * constructor. The times are stored exactly as given: nothing here fixes their unit or checks that
 * endTime comes after t. Each value can still be replaced later through its setter.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * MQTT: a device reports alarms too often until endTime.
 */
public class MqttAlarmFrequentlyBean implements Serializable {

    public MqttAlarmFrequentlyBean(String msgid, String snNum, long t, long endTime) {
        this.msgid = msgid;
        this.snNum = snNum;
        this.t = t;
        this.endTime = endTime;
    }

    private String msgid;
    private String snNum;
    private long t;
    private long endTime;

    public String getMsgid() {
        return msgid;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    public String getSnNum() {
        return snNum;
    }

    public void setSnNum(String snNum) {
        this.snNum = snNum;
    }

    public long getT() {
        return t;
    }

    public void setT(long t) {
        this.t = t;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
