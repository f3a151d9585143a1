/*
 * Serializable record of an advert: advertId, advertTitle, advertText and advertImage strings plus
 * an int state. Only the default constructor exists, so every value comes through a setter or
 * reflection; until then the strings are null and state is 0. No meaning for state values is
 * defined here, so any check on them belongs to the caller.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * The customer-service advert of the cloud.
 */
public class GetCustomerAdvertBean implements Serializable {

    private String advertId;
    private String advertTitle;
    private String advertText;
    private String advertImage;
    private int state;

    public String getAdvertId() {
        return advertId;
    }

    public void setAdvertId(String advertId) {
        this.advertId = advertId;
    }

    public String getAdvertTitle() {
        return advertTitle;
    }

    public void setAdvertTitle(String advertTitle) {
        this.advertTitle = advertTitle;
    }

    public String getAdvertText() {
        return advertText;
    }

    public void setAdvertText(String advertText) {
        this.advertText = advertText;
    }

    public String getAdvertImage() {
        return advertImage;
    }

    public void setAdvertImage(String advertImage) {
        this.advertImage = advertImage;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
