/*
 * Runs as a started, unbound service that connects to one camera and reports the outcome by local
 * broadcast. Each start with an intent reschedules a 15-second timeout. It then reads a device ID
 * from the 'data' object of the 'jsonObject' extra, fetches the account's device list, and starts
 * a connection for each camera whose ID matches. Success, failure and timeout all end in
 * sendConnectBroadCast, which broadcasts action 'fenrofen.camera.p2pallready' with the camera and
 * a success flag, then stops the service. onDestroy cancels any pending timeout.
 */
package com.fenrofen.base.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fenrofen.base.util.NetUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.FenrofenDevice;
import com.fenrofen.sdk.callback.IDevListCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

//连接ipc的服务，结果通过本地广播发出
public class ConnectIPCService extends Service {

    private Bundle bundle;
    private String deviceID;
    private List<CameraInfo> deviceList;

    private Timer timer;
    /**
     * Set when a connection starts and never cleared. Later starts of this instance therefore skip
     * the lookup but still restart the timeout.
     */
    private boolean hasConnected = false;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // A null intent skips everything, including the timeout, so nothing is broadcast for that
        // start.
        if (intent != null) {
            setTimerTask();
            bundle = intent.getExtras();
            dealConnect();
        }
        return super.onStartCommand(intent, START_STICKY, startId);
    }

    private void setTimerTask() {
        // Cancelling first means only the most recent start's timer counts: 15 * 1000 = 15000 ms,
        // fired once.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                //超时未连接，发送失败广播并结束服务
                sendConnectBroadCast(null, false);
            }
        };
        timer.schedule(timerTask, 15 * 1000);
    }


    private void sendConnectBroadCast(CameraInfo serverInfo, boolean isSuccess) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The receiver reads the camera under 'cameraInfo' and the success flag under
        // 'connect_ipc_success'. On timeout the camera is null.
        bundle.putSerializable("cameraInfo", serverInfo);
        bundle.putSerializable("connect_ipc_success", isSuccess);
        intent.setAction("fenrofen.camera.p2pallready");
        intent.putExtras(bundle);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        // Stopping here leads to onDestroy, which cancels the timer so a timeout broadcast does
        // not follow a result.
        stopSelf();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void dealConnect() {
        if (hasConnected)
            return;
        if (bundle != null) {
            String jsonObject = bundle.getString("jsonObject");
            // A parse failure is only printed. deviceID keeps its earlier value, and the list
            // request below still runs.
            try {
                BaseJSONObject baseJSONObject = new BaseJSONObject(jsonObject);
                BaseJSONObject optBaseJSONObject = baseJSONObject.optBaseJSONObject("data");
                deviceID = optBaseJSONObject.optString("deviceID");

            } catch (Exception e) {
                e.printStackTrace();
            }
            netWorkRequest();
        }
    }

    private void netWorkRequest() {
        // Without a network no request is made, so only the timeout ends the service.
        if (!NetUtil.isConnected(getApplicationContext()))
            return;

        FenrofenUser.getInstance().getDeviceList(new IDevListCallback() {
            @Override
            public void onSuccess(FenrofenDevice dev) {

                if (deviceList == null)
                    deviceList = new ArrayList<>();
                FenrofenDeviceUtil.getAllDevices(deviceList, dev);
                // Every match starts a connection, so a duplicate ID in the list would start more
                // than one.
                for (CameraInfo cameraInfo : deviceList) {
                    if (cameraInfo.getDeviceID() != null && cameraInfo.getDeviceID().equals(deviceID)) {
                        startConnectIPC(cameraInfo);
                    }
                }
            }

            @Override
            public void onError(int code, String error) {

            }
        });
    }

    private void startConnectIPC(CameraInfo cameraInfo) {
        if (deviceID != null) {
            // Set before the result arrives, so a restart while the connection is pending does not
            // trigger a second lookup.
            hasConnected = true;
            FenrofenUser.getInstance().getController().startConnect(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String jsonObject) {
                    sendConnectBroadCast(cameraInfo, true);
                }

                @Override
                public void onFailed(String errorMsg) {
                    sendConnectBroadCast(cameraInfo, false);
                }
            });
        }
    }
}
