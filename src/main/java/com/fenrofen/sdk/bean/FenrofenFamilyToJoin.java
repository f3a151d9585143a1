/*
 * Serializable record pairing a user's name, account and image URL with a list of FenrofenFamily
 * entries.
 */
package com.fenrofen.sdk.bean;

import java.util.List;
import java.io.Serializable;

public class FenrofenFamilyToJoin implements Serializable {
    private List<FenrofenFamily> familyList;
    private String userName;
    private String userAccount;
    private String imageUrl;

    public List<FenrofenFamily> getFamilyList() {
        return familyList;
    }

    /**
     * Keeps the given list reference without copying, so edits to that list after the call show in
     * this object; null is accepted.
     */
    public void setFamilyList(List<FenrofenFamily> familyList) {
        this.familyList = familyList;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
