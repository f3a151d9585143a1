/*
 * Describes one service package order: its time windows, type and price fields, subscription and
 * refund details, and the devices it covers. Values are stored and returned as given; no method
 * checks ranges, derives one field from another or keeps counts in step with lists. The three
 * ServiceDevice lists and the ID list start empty, and their getters and setters pass the same
 * list reference in and out.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：服务套餐订单信息
 */
public class ServiceOrderInfo implements Serializable {
    /**
     * startTime, endTime and allServerEndTime are longs whose unit is not fixed here.
     * allServerEndTime is its own field and is never computed from the sim or cloud end times.
     */
    private long startTime;
    private long endTime;
    private long allServerEndTime;
    private int packageType;
    private String mealType;
    private int quantity;
    private String orderNum;
    private int unlimited;
    /**
     * The price is kept as text, with the currency symbol in its own field, so any formatting or
     * arithmetic on it happens outside this class.
     */
    private String money;
    private String currencySymbol;
    private int serverTime;
    /**
     * The field name starts with a capital letter, while the accessors are getAiType and
     * setAiType. A mapper that reads fields sees the name AiType; one that reads accessors sees
     * aiType.
     */
    private int AiType;
    private int isSubPackage;
    private int cloudType;
    /**
     * The sim and cloud windows are two independent start and end pairs, and nothing enforces that
     * a start comes before its end.
     */
    private long simServerStartTime;
    private long simServerEndTime;
    private long cloudServerStartTime;
    private long cloudServerEndTime;
    /**
     * bindedNum and bindDeviceNum are stored counts, not the sizes of bindedDeviceList or
     * bindDeviceIDList, so setting one never updates the other.
     */
    private int bindedNum;
    private String trafficPackage;
    private int bindDeviceNum;
    /**
     * Holds boxed Long elements; a new order carries an empty list, not null.
     */
    private List<Long> bindDeviceIDList = new ArrayList<>();
    private int storageType;
    private String subID;//订阅单号
    private int supportCancelSub;
    /**
     * Has no initializer, so it is null until set.
     */
    private RefundInfo refundInfo;
    /**
     * deviceList, bindedDeviceList and bindableDeviceList are separate lists; adding a device to
     * one does not add it to or remove it from the others.
     */
    private List<ServiceDevice> deviceList = new ArrayList<>();
    private List<ServiceDevice> bindedDeviceList = new ArrayList<>();
    private List<ServiceDevice> bindableDeviceList = new ArrayList<>();
    /**
     * A primitive boolean, unlike the int flags such as supportCancelSub, unlimited and
     * isSubPackage, whose values are never checked here.
     */
    private boolean reBindDeviceSupport;
    /**
     * mealQuantity is a String kept apart from the int quantity, and the class never reconciles
     * the two.
     */
    private String mealQuantity;
    private int trialDays;

    public List<ServiceDevice> getBindableDeviceList() {
        return bindableDeviceList;
    }

    public void setBindableDeviceList(List<ServiceDevice> bindableDeviceList) {
        this.bindableDeviceList = bindableDeviceList;
    }

    public boolean isReBindDeviceSupport() {
        return reBindDeviceSupport;
    }

    public void setReBindDeviceSupport(boolean reBindDeviceSupport) {
        this.reBindDeviceSupport = reBindDeviceSupport;
    }

    public RefundInfo getRefundInfo() {
        return refundInfo;
    }

    public void setRefundInfo(RefundInfo refundInfo) {
        this.refundInfo = refundInfo;
    }

    public String getSubID() {
        return subID;
    }

    public void setSubID(String subID) {
        this.subID = subID;
    }

    public int getSupportCancelSub() {
        return supportCancelSub;
    }

    public void setSupportCancelSub(int supportCancelSub) {
        this.supportCancelSub = supportCancelSub;
    }

    public int getAiType() {
        return AiType;
    }

    /**
     * Assigns the capitalised field directly; no this qualifier is needed because the parameter
     * name differs in case.
     */
    public void setAiType(int aiType) {
        AiType = aiType;
    }

    public int getCloudType() {
        return cloudType;
    }

    public void setCloudType(int cloudType) {
        this.cloudType = cloudType;
    }

    public int getServerTime() {
        return serverTime;
    }

    public void setServerTime(int serverTime) {
        this.serverTime = serverTime;
    }

    public int getUnlimited() {
        return unlimited;
    }

    public void setUnlimited(int unlimited) {
        this.unlimited = unlimited;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getSimServerStartTime() {
        return simServerStartTime;
    }

    public void setSimServerStartTime(long simServerStartTime) {
        this.simServerStartTime = simServerStartTime;
    }

    public long getSimServerEndTime() {
        return simServerEndTime;
    }

    public void setSimServerEndTime(long simServerEndTime) {
        this.simServerEndTime = simServerEndTime;
    }

    public long getCloudServerStartTime() {
        return cloudServerStartTime;
    }

    public void setCloudServerStartTime(long cloudServerStartTime) {
        this.cloudServerStartTime = cloudServerStartTime;
    }

    public long getCloudServerEndTime() {
        return cloudServerEndTime;
    }

    public void setCloudServerEndTime(long cloudServerEndTime) {
        this.cloudServerEndTime = cloudServerEndTime;
    }

    public int getBindedNum() {
        return bindedNum;
    }

    public void setBindedNum(int bindedNum) {
        this.bindedNum = bindedNum;
    }

    public int getBindDeviceNum() {
        return bindDeviceNum;
    }

    public void setBindDeviceNum(int bindDeviceNum) {
        this.bindDeviceNum = bindDeviceNum;
    }

    public List<ServiceDevice> getBindedDeviceList() {
        return bindedDeviceList;
    }

    public void setBindedDeviceList(List<ServiceDevice> bindedDeviceList) {
        this.bindedDeviceList = bindedDeviceList;
    }

    public List<ServiceDevice> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(List<ServiceDevice> deviceList) {
        this.deviceList = deviceList;
    }

    public int getPackageType() {
        return packageType;
    }

    public void setPackageType(int packageType) {
        this.packageType = packageType;
    }

    public String getMealType() {
        return mealType;
    }

    public void setMealType(String mealType) {
        this.mealType = mealType;
    }

    public String getTrafficPackage() {
        return trafficPackage;
    }

    public void setTrafficPackage(String trafficPackage) {
        this.trafficPackage = trafficPackage;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public int getIsSubPackage() {
        return isSubPackage;
    }

    public void setIsSubPackage(int isSubPackage) {
        this.isSubPackage = isSubPackage;
    }

    /**
     * Returns the live list, so edits made through it change this order without going through
     * setBindDeviceIDList.
     */
    public List<Long> getBindDeviceIDList() {
        return bindDeviceIDList;
    }

    public void setBindDeviceIDList(List<Long> bindDeviceIDList) {
        this.bindDeviceIDList = bindDeviceIDList;
    }

    public int getStorageType() {
        return storageType;
    }

    public void setStorageType(int storageType) {
        this.storageType = storageType;
    }

    public String getMealQuantity() {
        return mealQuantity;
    }

    public void setMealQuantity(String mealQuantity) {
        this.mealQuantity = mealQuantity;
    }

    public int getTrialDays() {
        return trialDays;
    }

    public void setTrialDays(int trialDays) {
        this.trialDays = trialDays;
    }

    /**
     * Returns only the stored value; it is the later of the sim and cloud end times only if
     * whatever filled this object set it that way.
     */
    public long getAllServerEndTime() {
        return allServerEndTime;
    }

    public void setAllServerEndTime(long allServerEndTime) {
        this.allServerEndTime = allServerEndTime;
    }
}
