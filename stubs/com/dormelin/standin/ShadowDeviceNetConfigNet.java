// Stand-in for the native methods of com.dormelin.utils.DeviceNetConfigNet (libmrplayer AP-mode session): an in-memory device answers rsp 200.
package com.dormelin.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dormelin.ppsplayer.CameraPlayerListener;
import com.dormelin.utils.DeviceNetConfigNet;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.charset.StandardCharsets;

@Implements(value = DeviceNetConfigNet.class, isInAndroidSdk = false)
public class ShadowDeviceNetConfigNet {
    private String address;

    @Implementation
    protected int start(String ip, int port) {
        // The ip and port only name the in-memory device "ap:ip:port" that later requests use;
        // nothing is connected.
        address = ip + ":" + port;
        return StandInDevice.newHandle();
    }

    @Implementation
    protected int stop(int nativeIndex) {
        StandInDevice.logout(nativeIndex);
        return 0;
    }

    @Implementation
    protected int nativeCommonRequest(int nativeIndex, int cmd, byte[] data, int length, CameraPlayerListener listener) {
        StandInDevice.Device device = StandInDevice.device("ap:" + address);
        JSONObject rsp = new JSONObject();
        rsp.put("rsp", 200);
        switch (cmd) {
            // The Wi-Fi list comes from the device's "wifiList" param and is answered alone, as a
            // bare JSON array, not inside an rsp object.
            case DeviceNetConfigNet.PPS_GET_NEAR_WIFI_INFO_REQ:
                com.alibaba.fastjson.JSONArray list = device.params.getJSONArray("wifiList") != null ? device.params.getJSONArray("wifiList") : new com.alibaba.fastjson.JSONArray();
                if (listener != null) {
                    StandInDevice.post(() -> listener.PPSuccessHandler(list.toJSONString()));
                }
                return 0;
            case DeviceNetConfigNet.PPS_SEND_WIFI_AND_BIND_REQ:
            case DeviceNetConfigNet.PPS_SET_IP_REQ:
                if (data != null) {
                    device.params.putAll(JSON.parseObject(new String(data, 0, length, StandardCharsets.UTF_8)));
                }
                break;
            case DeviceNetConfigNet.PPS_GET_AP_ERROR_CODE_REQ:
                rsp.put("code", 0);
                break;
            case DeviceNetConfigNet.PPS_GET_IP_REQ:
                // Echoes every value stored through a bind or set-IP request; rsp is set to 200
                // again in case those params held an rsp key.
                rsp.putAll(device.params);
                rsp.put("rsp", 200);
                break;
            default:
                rsp.put("rsp", 404);
                break;
        }
        if (listener != null) {
            StandInDevice.post(() -> listener.PPSuccessHandler(rsp.toJSONString()));
        }
        return 0;
    }
}
