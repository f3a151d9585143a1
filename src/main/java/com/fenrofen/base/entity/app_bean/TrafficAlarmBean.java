/*
 * Message data holding a msgid, a long t, device name and numeric id, user fields, a push type, a
 * device URL, and a force flag with a countdown in seconds. The five-argument constructor leaves
 * isForce false and countDownSecond 0; the seven-argument one also sets those two. t, userIotType,
 * userCountryCode and userSourceApp are set only through their setters.
 */
package com.fenrofen.base.entity.app_bean;

public class TrafficAlarmBean {

    private String msgid;
    private long t;
    private int userIotType;
    private String deviceName;
    /**
     * A long here, whereas deviceName and the other identifiers are strings.
     */
    private long deviceID;
    private String userCountryCode;
    private int userSourceApp;
    private String pushType;
    private String deviceUrl;
    private boolean isForce;

    private int countDownSecond;


    /**
     * Leaves isForce false and countDownSecond 0, and leaves t, userIotType, userSourceApp at 0
     * and userCountryCode null.
     */
    public TrafficAlarmBean(String msgid, String deviceName, long deviceID, String pushType, String deviceUrl) {
        this.msgid = msgid;
        this.deviceName = deviceName;
        this.deviceID = deviceID;
        this.pushType = pushType;
        this.deviceUrl = deviceUrl;
    }
    /**
     * Same as the five-argument form plus isForce and countDownSecond. Nothing links the two; a
     * countdown is stored even when isForce is false.
     */
    public TrafficAlarmBean(String msgid, String deviceName, long deviceID, String pushType, String deviceUrl,boolean isForce,int countDownSecond) {
        this.msgid = msgid;
        this.deviceName = deviceName;
        this.deviceID = deviceID;
        this.pushType = pushType;
        this.deviceUrl = deviceUrl;
        this.isForce = isForce;
        this.countDownSecond = countDownSecond;
    }

    /**
     * This pair gives JavaBeans introspection the property name "force", unlike DataReminderBean's
     * isIsForce.
     */
    public boolean isForce() {
        return isForce;
    }

    public void setForce(boolean force) {
        isForce = force;
    }

    public int getCountDownSecond() {
        return countDownSecond;
    }

    public void setCountDownSecond(int countDownSecond) {
        this.countDownSecond = countDownSecond;
    }

    public String getDeviceUrl() {
        return deviceUrl;
    }

    public void setDeviceUrl(String deviceUrl) {
        this.deviceUrl = deviceUrl;
    }

    public long getT() {
        return t;
    }

    public void setT(long t) {
        this.t = t;
    }

    public String getMsgid() {
        return msgid;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    public int getUserIotType() {
        return userIotType;
    }

    public void setUserIotType(int userIotType) {
        this.userIotType = userIotType;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public long getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(long deviceID) {
        this.deviceID = deviceID;
    }

    public String getUserCountryCode() {
        return userCountryCode;
    }

    public void setUserCountryCode(String userCountryCode) {
        this.userCountryCode = userCountryCode;
    }

    public int getUserSourceApp() {
        return userSourceApp;
    }

    public void setUserSourceApp(int userSourceApp) {
        this.userSourceApp = userSourceApp;
    }

    public String getPushType() {
        return pushType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }
}
