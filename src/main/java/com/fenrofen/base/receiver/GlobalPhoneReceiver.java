/*
 * Pushes each camera's geofence state to the server, based on whether the phone's current Wi-Fi
 * SSID equals the camera's stored Wi-Fi name. changeWifi(WifiInfo) splits the device list in two.
 * Owned, mains-powered IoT cameras go through setCamerasIots. The account's non-IoT cameras in
 * "geographic" sleep go through setGeofence as dash-joined device and mode strings. Both requests
 * are zipped, and a false result schedules a full rerun, up to five times. mCameraInfoStatusHas
 * holds the last mode per serial number, and a failed geofence send removes those entries.
 */
package com.fenrofen.base.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.route_name.route_interface.BellCallActivitynterface;
import com.fenrofen.base.util.DeviceMangerUtils;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.CameraIotsInfo;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.common.ServerUrl;
import com.fenrofen.sdk.http.HttpRequestCallback;
import com.fenrofen.sdk.http.RequestParams;
import com.fenrofen.sdk.http.ResponseData;
import com.fenrofen.sdk.utils.Logger;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class GlobalPhoneReceiver extends BroadcastReceiver implements ServerUrl, HttpRequestCallback {

    private static final String TAG = "GlobalPhoneReceiver";
    /**
     * Keyed by camera serial number, with values "on" or "off"; setResendSleepData removes entries
     * after a failed geofence request.
     */
    public HashMap<String, String> mCameraInfoStatusHas;
    /**
     * Sent as "triggertype" in the statistic records. It is read when a request callback fires, so
     * a setTriggerType call made while a request is pending changes what is recorded.
     */
    private String triggerType = "1";
    private final String ON_TAG = "on";
    private final String OFF_TAG = "off";
    private Context context;
    /**
     * Shared slot for getInstance. onReceive overwrites it with whichever instance the system
     * delivered to, so later getInstance calls may return a different object than earlier ones.
     */
    private static GlobalPhoneReceiver globalPhoneReceiver;
    /**
     * Set true after a successful zipped send or when changeWifi() finds no network; onReceive
     * logs it on connectivity changes.
     */
    private boolean isSetGeofenceFinish = true;
    private Disposable zipDisposable;
    private Disposable retryDisposable;
    /**
     * Counts consecutive failed rounds; it resets to 0 on success or once the retry limit is
     * reached.
     */
    private int retryCount = 0;
    /**
     * Also used as the delay in seconds before each retry.
     */
    private static final int RETRY_MAX_COUNT = 5;

    public GlobalPhoneReceiver() {
        //mCameraInfoStatusHas用来存储每台设备最近一次下发的地理围栏状态
        mCameraInfoStatusHas = new HashMap<>();
    }

    /**
     * Synchronized on the class, so two first callers cannot create two instances.
     */
    public synchronized static GlobalPhoneReceiver getInstance() {
        if (null == globalPhoneReceiver) {
            globalPhoneReceiver = new GlobalPhoneReceiver();
        }
        return globalPhoneReceiver;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        globalPhoneReceiver = this;
        this.context = context.getApplicationContext();
        // The router result is used only in the outgoing-call branch, where finish() runs only if
        // isNotNull() reports true.
        BellCallActivitynterface bellCallActivitynterface = (BellCallActivitynterface) ARouter.getInstance().build("/app/bell/activity/finish").navigation();
        if (intent.getAction().equals("android.intent.action.NEW_OUTGOING_CALL")) {
            //监听拨出电话
            if (bellCallActivitynterface.isNotNull()) {
                bellCallActivitynterface.finish();
            }
        } else if (intent.getAction().equals(Intent.ACTION_TIME_TICK)
                || intent.getAction().equals(Intent.ACTION_USER_PRESENT)
                || intent.getAction().equals(Intent.ACTION_SCREEN_ON)
                || intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
            //这些广播不做处理
        } else if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            // Connectivity changes are only logged; onReceive starts no geofence request.
            Logger.i(TAG, "--->onReceive--changeAndConnected-isSetGeofenceFinish-" + isSetGeofenceFinish);
        }
    }

    /**
     * Reads Wi-Fi state from the application context. If Wi-Fi is down and no other network is up,
     * it marks the pass finished and sends nothing. Otherwise, with Wi-Fi up or mobile data up, it
     * continues with the current WifiInfo.
     */
    private void changeWifi() {
        Context context = FenrofenApplication.getInstance();
        if (context == null) {
            return;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(context.CONNECTIVITY_SERVICE);
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        WifiInfo info = wm.getConnectionInfo();
        // A null wifiNetworkInfo falls to the else branch and proceeds directly.
        if (wifiNetworkInfo != null && !wifiNetworkInfo.isConnected()) {
            if (!NetUtil.isConnected(context))
                isSetGeofenceFinish = true;
            else changeWifi(info);
        } else {
            changeWifi(info);
        }
    }

    public void setTriggerType(String triggerType) {
        this.triggerType = triggerType;
    }

    public void changeWifi(WifiInfo info) {
        // Without a network nothing is sent and the stored modes stay unchanged.
        if (!NetUtil.isConnected(FenrofenApplication.getInstance()))
            return;
        ArrayList<CameraInfo> list = DeviceMangerUtils.getInstance().getList();
        // A null or empty device list sends nothing and leaves any pending retry running.
        if (list != null && list.size() != 0) {
            UserInfo mUser = FenrofenUser.getInstance().getUserInfo();
            if (mUser == null) return;
            String accountNumber = mUser.getUserAccount();
            List<CameraIotsInfo> dataList = new ArrayList<>();
            String deviceList = "";
            String modeList = "";
            boolean first = true;
            for (CameraInfo cameraInfo : list) {
                Logger.i(TAG, "--->changeWifi--DeviceName: "+cameraInfo.getDeviceName()+"; isIot: "+ cameraInfo.isIot()+"; sleep: "+ cameraInfo.getSleep());
                // Example: an owned, mains-powered IoT camera with geofencing on and a Wi-Fi name
                // equal to the current SSID gets data point "120" set to "1". Any other such
                // camera gets "0".
                if (cameraInfo.isIot() && !cameraInfo.isLowPowerDevice() && !cameraInfo.isShare()) {
                    CameraIotsInfo info1 = new CameraIotsInfo();
                    info1.setIotType(cameraInfo.getIotType());
                    info1.setThingName(cameraInfo.getAwsThingName());
                    info1.setSn(cameraInfo.getSnNum());
                    String enableGeographic = cameraInfo.getIsGeographic() && isWifi(cameraInfo, info) ? "1" : "0";
                    info1.addDp("120", enableGeographic);
                    dataList.add(info1);
                    Logger.i(TAG, "--->changeWifi--DeviceName: "+cameraInfo.getDeviceName()+"; enableGeographic: "+ enableGeographic);
                } else if (cameraInfo.getUserAccount().equals(accountNumber)
                        && cameraInfo.getSleep().equals("geographic")) {
                    // The stored mode is read before it is overwritten. The two branches below
                    // append identically, so every qualifying camera is sent on each pass, whether
                    // or not it had an entry.
                    String value = mCameraInfoStatusHas.get(cameraInfo.getSnNum());
                    String mode;
                    if (isWifi(cameraInfo, info)) {
                        // The map is updated before the request; a failed send later removes the
                        // entry again.
                        mCameraInfoStatusHas.put(cameraInfo.getSnNum(), ON_TAG);
                        mode = ON_TAG;
                    } else {
                        mCameraInfoStatusHas.put(cameraInfo.getSnNum(), OFF_TAG);
                        mode = OFF_TAG;
                    }
                    if (value == null || value.isEmpty()) {
                        // Device IDs and modes are built in step. Example: IDs 11 and 12, where
                        // only 11 is on the current SSID, give deviceList "11-12" and modeList
                        // "on-off".
                        if (first) {
                            deviceList = deviceList + cameraInfo.getDeviceID();
                            modeList = modeList + mode;
                            first = false;
                        } else {
                            deviceList = deviceList + "-" + cameraInfo.getDeviceID();
                            modeList = modeList + "-" + mode;
                        }
                    } else {
                        if (first) {
                            deviceList = deviceList + cameraInfo.getDeviceID();
                            modeList = modeList + mode;
                            first = false;
                        } else {
                            deviceList = deviceList + "-" + cameraInfo.getDeviceID();
                            modeList = modeList + "-" + mode;
                        }
                    }
                    Logger.i(TAG, "--->changeWifi--deviceList: "+deviceList+"; mode: "+ modeList);
                }
            }
            // Cancelling the earlier zip and any pending retry keeps only the newest Wi-Fi
            // snapshot in flight.
            if (zipDisposable!=null && !zipDisposable.isDisposed()){
                zipDisposable.dispose();
            }
            if (retryDisposable != null && !retryDisposable.isDisposed()) {
                retryDisposable.dispose();
            }
            // zip pairs the single value from each source and emits true only when both report
            // success. Results are handled on the io scheduler.
            zipDisposable = Observable.zip(getIotCameraObservable(dataList), getUnIotCameraObservable(deviceList, modeList), (b1, b2) -> b1 && b2).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(b -> {
                if (b) {
                    isSetGeofenceFinish = true;
                    retryCount = 0;
                } else {
                    if (retryCount < RETRY_MAX_COUNT) {
                        // Waits five seconds, then reruns the whole pass with the same WifiInfo,
                        // rebuilding the lists from the current device list. Counting from 0, a
                        // pass that keeps failing runs six times in all before the counter resets.
                        retryDisposable = Completable.timer(RETRY_MAX_COUNT, TimeUnit.SECONDS, Schedulers.io()).subscribe(()->{
                            changeWifi(info);
                        });
                        retryCount++;
                    } else {
                        retryCount = 0;
                    }
                }
            });
        }
    }

    /**
     * Emits true without a request when no IoT camera qualified; otherwise it emits the
     * setCamerasIots outcome. It emits once and does not complete.
     */
    private Observable<Boolean> getIotCameraObservable(List<CameraIotsInfo> dataList) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                if (dataList.size() > 0) {
                    FenrofenUser.getInstance().setCamerasIots(TAG, dataList, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String s) {
                            emitter.onNext(true);
                        }

                        @Override
                        public void onError(int i, String s) {
                            emitter.onNext(false);
                        }
                    });
                } else {
                    emitter.onNext(true);
                }
            }
        });
    }

    /**
     * Emits true without a request when no camera was listed. Otherwise it records a "070401"
     * statistic with triggerType and both lists on either outcome. On error it also clears the
     * listed devices' stored modes, so the next pass treats them as unknown.
     */
    private Observable<Boolean> getUnIotCameraObservable(final String deviceList, final String modeList) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                if (!deviceList.isEmpty()) {
                    FenrofenUser.getInstance().setGeofence(deviceList, modeList, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String s) {
                            Map<String, String> data = new HashMap<>();
                            data.put("triggertype", triggerType);
                            data.put("param", "deviceList: " + deviceList + ",  modeList: " + modeList);
                            data.put("result", "1001");
                            StatInterface.getInstance().addData(data, "070401");
                            emitter.onNext(true);
                        }

                        @Override
                        public void onError(int error, String msg) {
                            Map<String, String> data = new HashMap<>();
                            data.put("triggertype", triggerType);
                            data.put("param", "deviceList: " + deviceList + ",  modeList: " + modeList);
                            data.put("result", error + "");
                            StatInterface.getInstance().addData(data, "070401");
                            setResendSleepData(deviceList);
                            emitter.onNext(false);
                        }
                    });
                } else {
                    emitter.onNext(true);
                }
            }
        });
    }

    /**
     * True only when the camera has both a Wi-Fi MAC and name, and the name equals the SSID with
     * its first and last characters cut. For example, "\"HomeNet\"" becomes HomeNet. The MAC is
     * checked only for presence.
     */
    private boolean isWifi(CameraInfo cameraInfo, WifiInfo info) {
        boolean isMatch = false;
        if (cameraInfo != null) {
            if (!TextUtils.isEmpty(cameraInfo.getWifiMac())&&!TextUtils.isEmpty(cameraInfo.getWifiName())) {
                String realSsid = info.getSSID();
                Logger.i("tag","--->isWifi: "+realSsid);
                String ssid = realSsid.substring(1, realSsid.length() - 1);
                isMatch = cameraInfo.getWifiName().equals(ssid);
            }
        }
        return isMatch;
    }

    /**
     * 失败重传列表
     */
    public void setResendSleepData(RequestParams requestParams) {
        // Takes the "deviceList" request parameter as a string and applies the same removal.
        String deviceList = (String) requestParams.getParams().get("deviceList");
        setResendSleepData(deviceList);
    }

    public void setResendSleepData(String deviceList) {
        // Each dash-separated ID is matched against the string form of every camera's device ID;
        // IDs with no matching camera are skipped.
        String deviceID[] = deviceList.split("-");
        ArrayList<CameraInfo> cameras = DeviceMangerUtils.getInstance().getList();
        for (String id : deviceID) {
            if (id != null) {
                if (mCameraInfoStatusHas != null && cameras != null) {
                    for (CameraInfo cameraInfo : cameras) {
                        if (id.equals(String.valueOf(cameraInfo.getDeviceID()))) {
                            mCameraInfoStatusHas.remove(cameraInfo.getSnNum());
                        }
                    }
                }
            }
        }
    }

    @Override
    public void callback(ResponseData responseData, int requestCode) {
        responseData.isErrorCaught();
    }
}
