/*
 * Message data with a msgid, a long t, a device name and an snNum. The only constructor takes
 * msgid and deviceName, leaving t at 0 and snNum null until their setters run.
 */
package com.fenrofen.base.entity.app_bean;

public class MqttAlarmFrequentlyPirBean {
    private String msgid;
    private long t;
    private String deviceName;
    private String snNum;

    /**
     * There is no no-argument constructor, so direct construction must supply both values.
     */
    public MqttAlarmFrequentlyPirBean(String msgid, String deviceName) {
        this.msgid = msgid;
        this.deviceName = deviceName;
    }

    public String getMsgid() {
        return msgid;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    public long getT() {
        return t;
    }

    public void setT(long t) {
        this.t = t;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getSnNum() {
        return snNum;
    }

    public void setSnNum(String snNum) {
        this.snNum = snNum;
    }
}
