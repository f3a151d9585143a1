/*
 * Serializable record of a user who may be added to a family. It holds the user's identity
 * strings, the family's id and name, a related device list and an invited flag, and its accessors
 * pass values straight through.
 */
package com.fenrofen.sdk.bean;

import java.util.List;
import java.io.Serializable;

public class FamilyMemberToAdd implements Serializable {
    /**
     * The setter keeps the caller's list reference, so later changes to that list show through
     * getFamilyDevices; the field is null until set.
     */
    private List<CameraInfo> familyDevices;
    private String userId;
    private String familyName;
    private String familyId;
    private String userName;
    private String userAccount;
    private String imageUrl;
    /**
     * Defaults to false; the accessor is named isHasInvited, following the field name.
     */
    private boolean hasInvited;

    public List<CameraInfo> getFamilyDevices() {
        return familyDevices;
    }

    public void setFamilyDevices(List<CameraInfo> familyDevices) {
        this.familyDevices = familyDevices;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public String getFamilyId() {
        return familyId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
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

    public boolean isHasInvited() {
        return hasInvited;
    }

    public void setHasInvited(boolean hasInvited) {
        this.hasInvited = hasInvited;
    }
}
