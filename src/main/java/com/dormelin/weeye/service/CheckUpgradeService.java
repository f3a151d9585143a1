/*
 * After a firmware upgrade, polls the server for a device's firmware version every 5 seconds for
 * up to 2 minutes. onStartCommand reads the device id and the version to wait for from the intent,
 * then starts one CountDownTimer. Each tick calls checkDeviceVersion, whose async callback posts
 * RefreshDevices and stops the service once the reported version matches. When the timer runs out,
 * the service stops without posting; onDestroy cancels the timer and nulls it.
 */
package com.dormelin.weeye.service;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;

import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;

import org.json.JSONException;

public class CheckUpgradeService extends Service {

    private final String TAG = "CheckService";
    private CountDownTimer countDownTimer;

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.i(TAG, "CheckService--onCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.i(TAG, "CheckService--onStartCommand");
        // Only the first start builds a timer; later starts while it runs are ignored, even for
        // another device. A restart after the process is killed delivers a null intent, which also
        // starts nothing.
        if (intent != null && countDownTimer == null) {
            String deviceId = intent.getStringExtra("deviceId");
            String deviceVersion = intent.getStringExtra("deviceVersion");
            Logger.i(TAG, "CheckService--onStartCommand--" + deviceVersion);
            // CountDownTimer calls onTick right away and then every 5000 ms, so about 24 queries
            // happen in the 120000 ms window.
            countDownTimer = new CountDownTimer(2*60*1000, 5*1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    checkDeviceVersion(deviceId, deviceVersion);
                }

                @Override
                public void onFinish() {
                    stopSelf();
                }
            }.start();
        }
        // The default return lets the system recreate the service with a null intent, which the
        // check above handles.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 隔段时间检查设备版本号
     * @param deviceId
     * @param deviceVersion
     */
    private void checkDeviceVersion(String deviceId, String deviceVersion) {
        Logger.i(TAG, "CheckService--queryVersion--query: ");
        FenrofenUser.getInstance().getDeviceFirmwareVersion(deviceId, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                try {
                    BaseJSONObject jsonObject = new BaseJSONObject(s);
                    BaseJSONObject resultJsonObj = jsonObject.optBaseJSONObject("result");
                    String newDeviceVersion = resultJsonObj.optString("devVersion");
                    Logger.i(TAG, "CheckService--queryVersion--query: " + newDeviceVersion + ", current: " + deviceVersion);
                    // countDownTimer is nulled in onDestroy, so responses arriving after the
                    // service stopped neither post RefreshDevices again nor call stopSelf.
                    if (countDownTimer != null && FenrofenDeviceUtil.isSameDeviceVersion(deviceVersion, newDeviceVersion)) {
                        Logger.i(TAG, "CheckService--queryVersion--success: ");
                        RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
                        stopSelf();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int i, String s) {
                Logger.i(TAG, "CheckService--queryVersion--onError: " + i + ", errorMsg: " + s);
            }
        });
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
        Logger.i(TAG, "CheckService--onDestroy");
    }
}
