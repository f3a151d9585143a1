/*
 * Carries one advert's id, image and jump URLs, end time, state and stay time as a serializable
 * bean whose fields change only through the setters, with no checks.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class Advert implements Serializable {
    private String id;
    private String imageUrl;
    private String jumpUrl;
    /**
     * endTime is a boxed Long, so it is null until set, and unboxing it to long in that state
     * throws a NullPointerException.
     */
    private Long endTime;
    private String state;
    /**
     * Unlike endTime, stayTime is a primitive int, so it reads 0 until set.
     */
    private int stayTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getStayTime() {
        return stayTime;
    }

    public void setStayTime(int stayTime) {
        this.stayTime = stayTime;
    }
}
