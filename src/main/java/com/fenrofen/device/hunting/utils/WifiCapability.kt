/*
 * Lists the three cipher options a Wi-Fi network can be described with.
 */
package com.fenrofen.device.hunting.utils

enum class WifiCapability {
    WIFI_CIPHER_WEP,
    WIFI_CIPHER_WPA,
    WIFI_CIPHER_NO_PASS,
}
