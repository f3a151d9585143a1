/*
 * Talks to a device over a native session identified by a positive handle held in nativeIndex.
 * start opens the session once, and requests go through commonRequest to native code along with a
 * CameraPlayerListener. Native code pushes asynchronous results back through commonCallback, which
 * forwards them to the registered CommonCallback on the main thread. stop clears the handle before
 * closing, so later requests fail at once and late callbacks are dropped.
 */
package com.dormelin.utils;

import com.dormelin.ppsplayer.CameraPlayerListener;
import com.dormelin.soloader.MrSoLoader;

/**
 * 设备热点修改配置
 */

public class DeviceNetConfigNet {

    public interface StateCallback {
        void onStateChanged(boolean connected);
    }

    public interface CommonCallback {
        void callback(int devModel, int type, String data, byte[] data64);
    }

    static {
        // Runs when the class initializes, so the native methods declared at the bottom resolve
        // before any instance exists.
        MrSoLoader.load("mrplayer");
    }

    /**
     * Minus one means no session. Only values above zero count as a live handle, both here and in
     * every check below.
     */
    private int nativeIndex = -1;

    private String ip;
    private int port;

    public static final int WAY_HTTP = 0;
    public static final int WAY_TCP = 1;

    public static String PPS_TCP_IP = "192.168.0.1";
    public static int PPS_TCP_PORT = 8091;

    /**
     * Each response code is its request code plus one; for example, 200012 is answered by 200013.
     */
    public static final int PPS_GET_NEAR_WIFI_INFO_REQ = 200012;
    public static final int PPS_GET_NEAR_WIFI_INFO_RSP = 200013;
    public static final int PPS_SEND_WIFI_AND_BIND_REQ = 200014;
    public static final int PPS_SEND_WIFI_AND_BIND_RSP = 200015;
    public static final int PPS_GET_AP_ERROR_CODE_REQ = 200016;
    public static final int PPS_GET_AP_ERROR_CODE_RSP = 200017;
    public static final int PPS_GET_IP_REQ = 201000;
    public static final int PPS_GET_IP_RSP = 201001;
    public static final int PPS_SET_IP_REQ = 201002;
    public static final int PPS_SET_IP_RSP = 201003;

    private CommonCallback callback;

    DeviceNetConfigNet(String ip, int port) {
        this.ip = ip;
        this.port = port;
    }

    public static DeviceNetConfigNet newConfigurator(int way, String ip, int port) {
        // The way is only validated, and both ways build the same object from ip and port.
        if (way != WAY_HTTP && way != WAY_TCP) {
            throw new IllegalArgumentException("not support way! " + way);
        }
        DeviceNetConfigNet net = new DeviceNetConfigNet(ip, port);
        net.init();
        return net;
    }

    private void init(){

    }

    // call from jni
    @SuppressWarnings("unused")
    private void commonCallback(final int cmd, final int nt, final String data, final byte[] data64){
        // This is checked again inside the posted Runnable because stop may clear the handle
        // between posting and running on the main thread.
        if (nativeIndex<=0){
            return;
        }
        FenrofenExecutors.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (nativeIndex<=0){
                    return;
                }
                if (callback!=null){
                    callback.callback(cmd,nt,data,data64);
                }
            }
        });
    }

    public void registerCallback(CommonCallback callback){
        this.callback=callback;
    }

    public void unregisterCallback(CommonCallback callback){
        this.callback=null;
    }

    public void start(){
        if (nativeIndex>0){
            return;
        }
        // A handle of zero or below from native start leaves nativeIndex at -1, so start can
        // simply be called again.
        int tempIndex=start(ip,port);
        if (tempIndex>0){
            nativeIndex=tempIndex;
        }
    }

    public void stop(){
        if (nativeIndex>0){
            int tempIndex=nativeIndex;
            // The field is reset before the native stop, so callbacks arriving during teardown
            // already see no session and are dropped.
            nativeIndex=-1;
            stop(tempIndex);
        }
    }

    public void commonRequest(int cmd, byte[] data, int length, CameraPlayerListener listener){
        if (nativeIndex>0){
           nativeCommonRequest(nativeIndex,cmd,data,length,listener);
        }
        else {
            // Without a session nothing is sent, and the listener, if given, receives the failure
            // text directly.
            if (listener!=null){
                listener.PPFailureError("no connect!");
            }
        }
    }

    public void requestDeviceWifiList(CameraPlayerListener listener) {
        commonRequest(PPS_GET_NEAR_WIFI_INFO_REQ, null, 0, listener);
    }

    public void  requestDeviceBind(String jsonStr, CameraPlayerListener listener) {
        // getBytes uses the platform default charset and the length is the byte count, so a
        // character taking two bytes in UTF-8 counts as two. A null jsonStr throws
        // NullPointerException.
        commonRequest(PPS_SEND_WIFI_AND_BIND_REQ, jsonStr.getBytes(), jsonStr.getBytes().length, listener);
    }

    public void requestDeviceFail(CameraPlayerListener listener) {
        commonRequest(PPS_GET_AP_ERROR_CODE_REQ, null, 0, listener);
    }

    public void requestGetIp(CameraPlayerListener listener) {
        commonRequest(PPS_GET_IP_REQ, null, 0, listener);
    }

    public void requestSetIp(String jsonStr, CameraPlayerListener listener) {
        commonRequest(PPS_SET_IP_REQ, jsonStr.getBytes(), jsonStr.getBytes().length, listener);
    }

    private native int start(String ip, int port);
    private native int stop(int nativeIndex);
    private native int nativeCommonRequest(int nativeIndex, int cmd, byte[] data, int length, CameraPlayerListener listener);
}
