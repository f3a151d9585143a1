/*
 * Serializable description of one promotional offer, with numeric type codes, a start and end
 * time, display text and several links. Every field is read and written through a plain getter and
 * setter, and nothing in the class checks or derives a value.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class DiscountsInfo implements Serializable {
    private int packageType;
    private int functionType;
    /**
     * An int here, while Devices keeps appProtocolVersion as a string, so a value moved between
     * the two needs conversion.
     */
    private int appProtocolVersion;
    /**
     * Both times are longs with no unit stated here and default to zero. Nothing checks that
     * startTime is not after endTime, so any range test belongs to the caller.
     */
    private long endTime;
    private long startTime;
    private String id;
    /**
     * usedFlag, priority, festivalType, showMode and activityType are bare ints that accept any
     * value; an unset one reads as zero, the same as a stored zero.
     */
    private int usedFlag;
    private int priority;
    private int festivalType;
    private int showMode;
    /**
     * title, bannerTitle and content are independent strings that start null.
     */
    private String title;
    private String bannerTitle;
    private String content;
    /**
     * url, webLink and bannerUrl are three separate strings, each stored as given; none is derived
     * from another or checked for format.
     */
    private String url;
    private int activityType;
    private String webLink;
    /**
     * Held as text, so any arithmetic on it needs parsing by the caller.
     */
    private String discount;
    private String bannerUrl;
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getPackageType() {
        return packageType;
    }

    public void setPackageType(int packageType) {
        this.packageType = packageType;
    }

    public int getFunctionType() {
        return functionType;
    }

    public void setFunctionType(int functionType) {
        this.functionType = functionType;
    }

    public int getAppProtocolVersion() {
        return appProtocolVersion;
    }

    public void setAppProtocolVersion(int appProtocolVersion) {
        this.appProtocolVersion = appProtocolVersion;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getUsedFlag() {
        return usedFlag;
    }

    public void setUsedFlag(int usedFlag) {
        this.usedFlag = usedFlag;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getFestivalType() {
        return festivalType;
    }

    public void setFestivalType(int festivalType) {
        this.festivalType = festivalType;
    }

    public int getShowMode() {
        return showMode;
    }

    public void setShowMode(int showMode) {
        this.showMode = showMode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBannerTitle() {
        return bannerTitle;
    }

    public void setBannerTitle(String bannerTitle) {
        this.bannerTitle = bannerTitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public String getWebLink() {
        return webLink;
    }

    public void setWebLink(String webLink) {
        this.webLink = webLink;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }
}
