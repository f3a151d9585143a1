/*
 * A mutable data holder for a top-level message with fields t, requestID, msgid and a nested Data
 * object of device and binding details. Each setter stores its value unchanged, with no checks.
 * Unset strings and the data reference stay null, and unset int and boolean fields keep Java
 * defaults, so msgid reads 0 until it is set.
 */
package com.fenrofen.base.entity.entity;

public class DistributionInfo {

  private String t;
  private Data data;
  private String requestID;
  private int msgid;

  public String getT() {
    return t;
  }

  public void setT(String t) {
    this.t = t;
  }

  public Data getData() {
    return data;
  }

  public void setData(Data data) {
    this.data = data;
  }

  public String getRequestID() {
    return requestID;
  }

  public void setRequestID(String requestID) {
    this.requestID = requestID;
  }

  public int getMsgid() {
    return msgid;
  }

  public void setMsgid(int msgid) {
    this.msgid = msgid;
  }

  /**
   * Data is a non-static inner class, so creating one needs an enclosing DistributionInfo
   * instance, as in outer.new Data(); it also holds a reference to that outer object.
   */
  public class Data {

    private String bindSnNum;
    /**
     * Reads 0 until set, which callers cannot tell apart from an explicit 0.
     */
    private int bindDeviceType;
    private String deviceTypeNameGray;
    private String devicep2p;
    private String deviceTypeName;
    private String hostKey;
    /**
     * Defaults to false, so a Data that was never filled in reads the same as a reported failure.
     */
    private boolean changeTableSuccess;
    private String snNum;
    private String deviceID;
    private String uuid;
    private String deviceName;
    private String initString;
    private String relayLicenseID;

    public String getBindSnNum() {
      return bindSnNum;
    }

    public void setBindSnNum(String bindSnNum) {
      this.bindSnNum = bindSnNum;
    }

    public int getBindDeviceType() {
      return bindDeviceType;
    }

    public void setBindDeviceType(int bindDeviceType) {
      this.bindDeviceType = bindDeviceType;
    }

    public String getDeviceTypeNameGray() {
      return deviceTypeNameGray;
    }

    public void setDeviceTypeNameGray(String deviceTypeNameGray) {
      this.deviceTypeNameGray = deviceTypeNameGray;
    }

    public String getDevicep2p() {
      return devicep2p;
    }

    public void setDevicep2p(String devicep2p) {
      this.devicep2p = devicep2p;
    }

    public String getDeviceTypeName() {
      return deviceTypeName;
    }

    public void setDeviceTypeName(String deviceTypeName) {
      this.deviceTypeName = deviceTypeName;
    }

    public String getHostKey() {
      return hostKey;
    }

    public void setHostKey(String hostKey) {
      this.hostKey = hostKey;
    }

    public boolean isChangeTableSuccess() {
      return changeTableSuccess;
    }

    public void setChangeTableSuccess(boolean changeTableSuccess) {
      this.changeTableSuccess = changeTableSuccess;
    }

    public String getSnNum() {
      return snNum;
    }

    public void setSnNum(String snNum) {
      this.snNum = snNum;
    }

    public String getDeviceID() {
      return deviceID;
    }

    public void setDeviceID(String deviceID) {
      this.deviceID = deviceID;
    }

    public String getUuid() {
      return uuid;
    }

    public void setUuid(String uuid) {
      this.uuid = uuid;
    }

    public String getDeviceName() {
      return deviceName;
    }

    public void setDeviceName(String deviceName) {
      this.deviceName = deviceName;
    }

    public String getInitString() {
      return initString;
    }

    public void setInitString(String initString) {
      this.initString = initString;
    }

    public String getRelayLicenseID() {
      return relayLicenseID;
    }

    public void setRelayLicenseID(String relayLicenseID) {
      this.relayLicenseID = relayLicenseID;
    }
  }
}
