/*
 * Holds one int value, oTAUpgradeStatus, behind a getter and setter.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class IotPropertyInfo implements Serializable {
    private int oTAUpgradeStatus;

    /**
     * Bean introspection names this property OTAUpgradeStatus, not the field's oTAUpgradeStatus.
     */
    public int getOTAUpgradeStatus() {
        return oTAUpgradeStatus;
    }

    public void setOTAUpgradeStatus(int oTAUpgradeStatus) {
        this.oTAUpgradeStatus = oTAUpgradeStatus;
    }
}
