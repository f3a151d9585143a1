/*
 * Serializable record of one family member's identity and status, held as strings and two ints and
 * exposed through plain accessors.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class FamilyMember implements Serializable {
    private String userId;
    private String nickName;
    private String userAccount;
    private String imageUrl;
    /**
     * An int rather than a boolean, so callers test its numeric value; any int is accepted, and an
     * unset one reads as zero.
     */
    private int isMaster;
    /**
     * Also an unchecked int that starts at zero; the class defines no constants for its values.
     */
    private int joinStatus;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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

    public int getIsMaster() {
        return isMaster;
    }

    public void setIsMaster(int isMaster) {
        this.isMaster = isMaster;
    }

    public int getJoinStatus() {
        return joinStatus;
    }

    public void setJoinStatus(int joinStatus) {
        this.joinStatus = joinStatus;
    }
}
