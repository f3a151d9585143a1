/*
 * Holds storage card details: the capacity and remaining capacity as text, plus an error count and
 * a status code, each behind a getter and setter. The class is not Serializable.
 */
package com.fenrofen.sdk.bean;

/**
 * 描述：SD卡信息实体
 */
public class SDCardInfo {
    /**
     * The capacities are Strings, so a caller must parse them before comparing or adding them.
     */
    private String sdCapacity;
    private String sdRemainingCapacity;
    private int errorNum;
    private int sdStatus;

    public int getSdStatus() {
        return sdStatus;
    }

    public void setSdStatus(int sdStatus) {
        this.sdStatus = sdStatus;
    }

    public String getSdCapacity() {
        return sdCapacity;
    }

    public void setSdCapacity(String sdCapacity) {
        this.sdCapacity = sdCapacity;
    }

    public String getSdRemainingCapacity() {
        return sdRemainingCapacity;
    }

    public void setSdRemainingCapacity(String sdRemainingCapacity) {
        this.sdRemainingCapacity = sdRemainingCapacity;
    }

    public int getErrorNum() {
        return errorNum;
    }

    public void setErrorNum(int errorNum) {
        this.errorNum = errorNum;
    }
}
