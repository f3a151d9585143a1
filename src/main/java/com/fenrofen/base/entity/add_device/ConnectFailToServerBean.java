/*
 * Holds one failed attempt to connect a device to the server: serial number, error code and
 * message, a time value, device type, config mode and network info. Both constructors leave
 * netInfo null, so it can only be filled through setNetInfo.
 */
package com.fenrofen.base.entity.add_device;

public class ConnectFailToServerBean {
    private String sn;
    private String errCode;
    private String errMsg;
    private long time;
    private int deviceType;
    private int configMode;
    private String netInfo;

    /**
     * deviceType is not set here and stays 0, so getDeviceType returns 0 for objects built this
     * way.
     */
    public ConnectFailToServerBean(String sn, String errCode, String errMsg, long time, int configMode) {
        this.sn = sn;
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.time = time;
        this.configMode = configMode;
    }

    public ConnectFailToServerBean(String sn, String errCode, String errMsg, long time, int deviceType, int configMode) {
        this.sn = sn;
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.time = time;
        this.deviceType = deviceType;
        this.configMode = configMode;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getConfigMode() {
        return configMode;
    }

    public void setConfigMode(int configMode) {
        this.configMode = configMode;
    }

    public String getNetInfo() {
        return netInfo;
    }

    public void setNetInfo(String netInfo) {
        this.netInfo = netInfo;
    }
}
