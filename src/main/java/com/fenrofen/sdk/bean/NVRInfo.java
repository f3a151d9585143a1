/*
 * Extends BaseDeviceInfo with a long userID, exposed through a getter and setter.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class NVRInfo extends BaseDeviceInfo implements Serializable {
    private long userID;

    public long getUserID() {
        return userID;
    }

    public void setUserID(long userID) {
        this.userID = userID;
    }
}
