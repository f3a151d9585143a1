/*
 * Immutable description of a Wi-Fi network reported by the device, with identity set by SSID and
 * security only.
 */
package com.fenrofen.sdk.ble;

import java.util.Objects;

public class DeviceWifi {
    /**
     * ssid
     */
    private final String ssid;

    /**
     * 是否加密
     */
    private final int security;

    /**
     * WIFI强度
     */
    private final int rssi;

    private final String m;

    public DeviceWifi(String ssid, int security, int rssi, String m) {
        this.ssid = ssid;
        this.security = security;
        this.rssi = rssi;
        this.m = m;
    }

    public String getSsid() {
        return ssid;
    }

    public int getSecurity() {
        return security;
    }

    public int getRssi() {
        return rssi;
    }

    public String getM() {
        return m;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeviceWifi that = (DeviceWifi) o;
        // Signal strength and m are ignored, so the same network seen at different strengths
        // counts as one entry in a hash set.
        return security == that.security && Objects.equals(ssid, that.ssid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(ssid, security);
    }

    @Override
    public String toString() {
        // m is left out of the text.
        return "DeviceWifi{" +
                "ssid='" + ssid + '\'' +
                ", security=" + security +
                ", rssi=" + rssi +
                '}';
    }
}
