/*
 * Gson target for one search response. Each field is filled from the JSON key named in its
 * annotation, and getters and setters pass values through unchanged.
 */
package com.fenrofen.sdk.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AiSearchResultBean {
    /**
     * list: [DeviceAlarmMessage], 检索到的数据
     * eigenvalues : [string], 特征值数据
     * "msgId": string, 当前请求的唯一标识
     * "removeNum" : int, 过滤掉的数量
     * "threshold" : double, 检索的阈值
     */
    @SerializedName("eigenvalues")
    private List<String> eigenvalues;
    @SerializedName("list")
    private List<DeviceAlarmMessage> list;
    @SerializedName("msgId")
    private String msgId;
    /**
     * These are primitive fields, so when the JSON omits removeNum or threshold they stay 0 and
     * 0.0, which cannot be told apart from a sent zero. The list fields stay null instead.
     */
    @SerializedName("removeNum")
    private int removeNum;
    @SerializedName("threshold")
    private double threshold;

    /**
     * Both list getters return the stored list itself, not a copy, so a caller that changes it
     * also changes this bean.
     */
    public List<String> getEigenvalues() {
        return eigenvalues;
    }

    public void setEigenvalues(List<String> eigenvalues) {
        this.eigenvalues = eigenvalues;
    }

    public List<DeviceAlarmMessage> getList() {
        return list;
    }

    public void setList(List<DeviceAlarmMessage> list) {
        this.list = list;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public double getThreshold() {
        return threshold;
    }

    public void setThreshold(double threshold) {
        this.threshold = threshold;
    }

    public int getRemoveNum() {
        return removeNum;
    }

    public void setRemoveNum(int removeNum) {
        this.removeNum = removeNum;
    }
}
