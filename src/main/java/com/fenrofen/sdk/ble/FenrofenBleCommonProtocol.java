/*
 * Defines the command codes for BLE network provisioning, datapoint, capability and IP exchanges,
 * along with the 200/201 result codes. It also wraps the MrNativeBle native calls for offline
 * tokens and packet parsing. parseData fills a caller-supplied MrNativeBlePacket, and
 * getCommonResponseData builds the JSON reply carrying a result code.
 */
package com.fenrofen.sdk.ble;

import com.fenrofen.ble.MrNativeBle;
import com.fenrofen.ble.MrNativeBlePacket;

/**
 * IOT蓝牙配网
 */
class FenrofenBleCommonProtocol {

    /**
     * Each request code has a response code, which is usually the request value plus one, for
     * example 0x0100 and 0x0101.
     */
    public static final int PPS_BLE_GET_LOGIN_KEY_REQ = 0x0100,
            PPS_BLE_GET_LOGIN_KEY_RSP = 0x0101,
            PPS_BLE_LOGIN_WITH_AUTH_REQ = 0x0102,
            PPS_BLE_LOGIN_WITH_AUTH_RSP = 0x0103,
            PPS_BLE_GET_NEAR_WIFI_INFO_REQ = 0x0104,
            PPS_BLE_GET_NEAR_WIFI_INFO_RSP = 0x0105,
            PPS_BLE_SEND_WIFI_AND_BIND_REQ = 0x0106,
            PPS_BLE_SEND_WIFI_AND_BIND_RSP = 0x0107,
            PPS_BLE_GET_BIND_STATUS_REQ = 0x010A,
            PPS_BLE_GET_BIND_STATUS_RSP = 0x010B,
            PPS_BLE_ACTIVE_WIFI_REQ = 0x010C,
            PPS_BLE_ACTIVE_WIFI_RSP = 0x010D;
    // 配网 使用流量
    public static final int PPS_BLE_GET_SIM_INFO_REQ = 0x0201,
            PPS_BLE_GET_SIM_INFO_RSP = 0x0202,
            PPS_BLE_CONFIG_SIM_AND_BIND_REQ = 0x0203,
            PPS_BLE_CONFIG_SIM_AND_BIND_RSP = 0x0204;
    public static final int PPS_BLE_GET_TOKEN_REQ = 0x0112,
            PPS_BLE_GET_TOKEN_RSP = 0x0113;


    public static final int PPS_BLE_GET_DP_REQ = 0x0500,
            PPS_BLE_GET_DP_RSP = 0x0501,
            PPS_BLE_SET_DP_REQ = 0x0502,
            PPS_BLE_SET_DP_RSP = 0x0503,
            PPS_BLE_UPLOAD_DP_REQ = 0x0504,
            PPS_BLE_UPLOAD_DP_RSP = 0x0505,
            PPS_BLE_GET_CAPS_REQ = 0x0506,
            PPS_BLE_GET_CAPS_RSP = 0x0507;

    public static final int PPS_BLE_GET_IP_REQ = 0x2000,
            PPS_BLE_GET_IP_RSP = 0x2001,
            PPS_BLE_SET_IP_REQ = 0x2002,
            PPS_BLE_SET_IP_RSP = 0x2004;


    /**
     * 是否响应成功 写入设置状态成功 200
     * 0xC8
     * <p>
     * 是否响应失败 写入设置状态失败 201
     * 0xC9
     */
    public static final int CODE_SUCCESS = 200, CODE_UNKNOWN = 201;

    static String getOfflineDeviceToken(String fenrofenUuid) {
        return MrNativeBle.getOfflineDeviceToken(fenrofenUuid);
    }

    /**
     * Fills the caller's packet in place and returns that same object when the native parser's
     * result is zero or more. It returns null for null or empty data, or when the result is
     * negative.
     */
    static MrNativeBlePacket parseData(int appId, MrNativeBlePacket packet, byte[] data) {
        if (data == null || data.length == 0) {
            BleLog.log("FenrofenBleCommonProtocol data error!");
            return null;
        }
        int parsed = MrNativeBle.parseAppPacket(appId, packet, data, data.length);
        if (parsed >= 0) {
            return packet;
        }
        BleLog.log("FenrofenBleCommonProtocol appData error!");
        return null;
    }

    /**
     * For example, true gives {"rsp":200} and false gives {"rsp":201}.
     */
    public static String getCommonResponseData(boolean isSuccess) {
        return new StringBuilder().append("{").append("\"rsp\":")
                .append(isSuccess ? CODE_SUCCESS : CODE_UNKNOWN).append("}").toString();
    }

}
