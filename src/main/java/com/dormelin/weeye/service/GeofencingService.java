/*
 * Tracks, for each camera serial number, whether the phone is on that camera's Wi-Fi network, and
 * sends only the changes to the geofence call. A WifiReceiver is registered for connectivity
 * changes in onCreate, with this service as its listener. changeWifi and connectTraffic each walk
 * the device list and keep cameras owned by the current user whose sleep mode is "geographic".
 * Each one sets the camera's new on or off value in the shared map and sends the cameras that are
 * new or have changed, as dash-joined device ids with matching on and off values.
 * setResendSleepData removes map entries so that those cameras are sent again.
 */
package com.dormelin.weeye.service;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.os.IBinder;

import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.receiver.WifiReceiver;
import com.fenrofen.base.util.DeviceMangerUtils;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.http.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class GeofencingService extends Service implements WifiReceiver.WifiChangeListener {

    private final String ON_TAG = "on";
    private final String OFF_TAG = "off";

    /**
     * Maps serial number to "on" or "off". A missing or empty value counts as never reported, so
     * the next event sends that camera whatever its state.
     */
    public HashMap<String,String> mCameraInfoStatusHas = new HashMap<String,String>();
    /**
     * Double-checked locking needs volatile so that other threads never see a half-built instance.
     * onCreate overwrites this field with the instance the system creates.
     */
    private static volatile GeofencingService instance;
    private WifiReceiver mReceiver;

    /**
     * If this runs before onCreate, it builds a bare object with no Context attached, with its own
     * empty map, until onCreate replaces the field.
     */
    public static GeofencingService getInstance() {
        if (instance == null) {
            synchronized (GeofencingService.class) {
                if (instance == null) {
                    instance = new GeofencingService();
                }
            }
        }
        return instance;
    }

    public GeofencingService() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Callers of getInstance then reach the running service and the map it fills.
        instance = this;
        registerWiFiChangeReceiver();
    }

    @Override
    public IBinder onBind(Intent intent){
        return null;
    }

    /**
     * Returns the live map, not a copy, so changes made by the caller reach the state these
     * methods compare against.
     */
    public HashMap<String, String> getDeciceStatus() {
        return mCameraInfoStatusHas;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mReceiver is null when registration never ran, and unregistering only happens in that
        // one case.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
    }

    public void registerWiFiChangeReceiver() {
        mReceiver = new WifiReceiver(this);
        IntentFilter if2 = new IntentFilter();
        if2.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mReceiver, if2);
    }

    @Override
    public void changeWifi(WifiInfo wifiInfo) {
        // With no connection nothing is compared or stored, so the map keeps its previous values.
        if (!NetUtil.isConnected(FenrofenApplication.getInstance())) {
            return;
        }
        String status;
        ArrayList<CameraInfo> list = DeviceMangerUtils.getInstance().getList();
        if (list == null || list.size() == 0) return;
        String user = FenrofenUser.getInstance().getUserInfo().getUserAccount();
        String deviceList = "";
        String switchList = "";
        boolean isFirst = true;
        Iterator iterator = list.iterator();

        while(iterator.hasNext()) {
            CameraInfo cameraInfo = (CameraInfo)iterator.next();
            // Cameras that don't match are neither stored nor sent.
            if (cameraInfo.getUserAccount().equals(user) && cameraInfo.getSleep().equals("geographic")) {
                String statusBefore = mCameraInfoStatusHas.get(cameraInfo.getSnNum());
                // The map is written before the comparison below, so a change is recorded even
                // when the geofence call later fails.
                if (isWifi(cameraInfo, wifiInfo)) {
                    status = ON_TAG;
                    mCameraInfoStatusHas.put(cameraInfo.getSnNum(), ON_TAG);
                } else {
                    status = OFF_TAG;
                    mCameraInfoStatusHas.put(cameraInfo.getSnNum(), OFF_TAG);
                }

                // Example: device 12 is first seen and is now "on", device 34 goes from "on" to
                // "off", and device 56 stays "off". This gives deviceList "12-34" and switchList
                // "on-off", and 56 is skipped.
                if(statusBefore != null && !statusBefore.isEmpty()) {
                    if(statusBefore.equals(status)) {
                        continue;
                    }
                    // isFirst turns false only after something has been appended, so skipped
                    // cameras never leave a stray or leading dash.
                    if (!isFirst) {
                        deviceList += "-" + cameraInfo.getDeviceID();
                        switchList = switchList + "-" + status;
                    } else {
                        deviceList += cameraInfo.getDeviceID();
                        switchList = switchList + status;
                    }
                    isFirst = false;
                } else {
                    if(!isFirst) {
                        deviceList += "-" + cameraInfo.getDeviceID();
                        switchList = switchList + "-" + status;
                    } else {
                        deviceList = deviceList + cameraInfo.getDeviceID();
                        switchList = switchList + status;
                    }
                    isFirst = false;
                }
            }
        }

        // Makes the call only when at least one camera is new or changed. Both callbacks ignore
        // the result, so the map is not rolled back on error.
        if (deviceList != null && !deviceList.isEmpty()) {
            FenrofenUser.getInstance().setGeofence(deviceList, switchList, new IStringResultCallback() {
                @Override
                public void onSuccess(String data) {
                }

                @Override
                public void onError(int errorCode, String message) {
                }
            });
        }
    }

    @Override
    public void disConnected() {

    }

    /**
     * Same pass as changeWifi without any SSID comparison: every matching camera is set to "off".
     * Only cameras that were "on" or had no entry yet are sent.
     */
    @Override
    public void connectTraffic() {
        if (!NetUtil.isConnected(FenrofenApplication.getInstance())) {
            return;
        }
        ArrayList<CameraInfo> list = DeviceMangerUtils.getInstance().getList();
        if (list == null || list.size() == 0) return;
        String user = FenrofenUser.getInstance().getUserInfo().getUserAccount();
        String deviceList = "";
        String switchList = "";
        boolean isFirst = true;
        Iterator iterator = list.iterator();
        while(iterator.hasNext()) {
            CameraInfo cameraInfo = (CameraInfo)iterator.next();
            if (cameraInfo.getUserAccount().equals(user) && cameraInfo.getSleep().equals("geographic")) {
                String statusBefore = mCameraInfoStatusHas.get(cameraInfo.getSnNum());
                mCameraInfoStatusHas.put(cameraInfo.getSnNum(), OFF_TAG);

                if(statusBefore != null && !statusBefore.isEmpty()) {
                    if(statusBefore.equals(OFF_TAG)) {
                        continue;
                    }
                    if (!isFirst) {
                        deviceList += "-" + cameraInfo.getDeviceID();
                        switchList = switchList + "-" + OFF_TAG;
                    } else {
                        deviceList += cameraInfo.getDeviceID();
                        switchList = switchList + OFF_TAG;
                    }
                    isFirst = false;
                } else {
                    if(!isFirst) {
                        deviceList += "-" + cameraInfo.getDeviceID();
                        switchList = switchList + "-" + OFF_TAG;
                    } else {
                        deviceList = deviceList + cameraInfo.getDeviceID();
                        switchList = switchList + OFF_TAG;
                    }
                    isFirst = false;
                }
            }
        }
        if (deviceList != null && !deviceList.isEmpty()) {
            FenrofenUser.getInstance().setGeofence(deviceList, switchList, new IStringResultCallback() {
                @Override
                public void onSuccess(String data) {
                }

                @Override
                public void onError(int errorCode, String message) {
                }
            });
        }
    }

    @Override
    public void disPwd() {

    }

    /**
     * Matches by network name only. getWifiMac is just checked for null and never compared.
     */
    private boolean isWifi(CameraInfo cameraInfo, WifiInfo wifiInfo) {
        if(cameraInfo == null) {
            return false;
        } else if (cameraInfo.getWifiMac() != null && cameraInfo.getWifiName() != null) {
            String wifiName = wifiInfo.getSSID();
            // SSID is reported wrapped in quotes
            wifiName = wifiName.substring(1, wifiName.length() - 1);
            // For example, an SSID reported as "\"Home\"" becomes "Home" and equals a stored name
            // of "Home".
            return cameraInfo.getWifiName().equals(wifiName);
        } else {
            return false;
        }
    }
    /**
     * Removes from the status map each camera whose device id is in the request's dash-separated
     * deviceList. A missing entry makes the next network event report that camera again.
     */
    public void setResendSleepData(RequestParams requestParams) {
        // The params map must hold "deviceList" as a String. Each part is compared with
        // String.valueOf(getDeviceID()), so "12-34" clears the serial entries of devices 12 and
        // 34.
        String deviceList = (String) requestParams.getParams().get("deviceList");
        String[] list = deviceList.split("-");
        ArrayList<CameraInfo> cameras = DeviceMangerUtils.getInstance().getList();
        for(String  devid : list){
            if(devid!= null && mCameraInfoStatusHas != null && cameras != null) {
                for (CameraInfo cameraInfo : cameras) {
                    if (devid.equals(String.valueOf(cameraInfo.getDeviceID()))) {
                        mCameraInfoStatusHas.remove(cameraInfo.getSnNum());
                    }
                }
            }
        }
    }
}
