/*
 * Receives a whole set of DeviceWifi entries in one call.
 */
package com.fenrofen.sdk.ble;

import java.util.Set;

public interface DeviceWifiCallback {
    void callback(Set<DeviceWifi> deviceWifis);
}
