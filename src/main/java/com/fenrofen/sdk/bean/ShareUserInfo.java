/*
 * Describes one user a device is shared with: name, account, icon, a status string, an int access
 * value and a numeric id.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class ShareUserInfo implements Serializable {
    private String userName;
    private String userAccount;
    private String userIcon;
    /**
     * shareStatus is text while shareAccessSign is an int; the two are independent, and no setter
     * keeps them in step.
     */
    private String shareStatus;
    private int shareAccessSign;
    /**
     * A long, unlike the String ids in the share message and share device types, so an unset value
     * reads 0 rather than null.
     */
    private long shareUserID;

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

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getShareStatus() {
        return shareStatus;
    }

    public void setShareStatus(String shareStatus) {
        this.shareStatus = shareStatus;
    }

    public int getShareAccessSign() {
        return shareAccessSign;
    }

    public void setShareAccessSign(int shareAccessSign) {
        this.shareAccessSign = shareAccessSign;
    }

    public long getShareUserID() {
        return shareUserID;
    }

    public void setShareUserID(long shareUserID) {
        this.shareUserID = shareUserID;
    }
}
