/*
 * Drives the QR-code pairing screen. It reads the Wi-Fi name, password and mode from the bundle
 * (or blanks them for 4G cameras), asks the SDK for a pairing token and draws a QR code through
 * one of several SDK generators. The add-to-base and NVR-channel cases skip the token fetch and
 * build their QR codes from cached or stored values. When the token reply has a positive
 * smart_switch, a CountDownTimer lasting token_limit seconds fetches a fresh token when it
 * finishes, and a delayed task can start a device search and sends a statistics record. initData
 * must run first; getBundle and onSaveInstanceState write values back, and onActivityDestory stops
 * the timer and the search.
 */
package com.elvifen.module_add_device.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;

import com.elvifen.module_add_device.contract.QRCodeContract;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.Distribution;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.ICreateQRCodeCallback;
import com.fenrofen.sdk.callback.IGetTokenCallback;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.listener.CameraSearchListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MangerCameraScanUtils;
import com.fenrofen.sdk.utils.SdkCacheUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class QRCodePresenter extends BaseAddPresenter implements QRCodeContract.Presenter{
    private String TAG = getClass().getSimpleName();

    QRCodeContract.View view;
    private String wifiName;
    private String pwd;

    private String token;

    /**
     * Defaults to 2, is set to -1 for 4G camera types and is otherwise read from "wifi_mode"; it
     * goes to the scan helper and the saved state, while getBundle always writes 0.
     */
    private int wifiMode = 2;

    /**
     * Defaults to 2 and is replaced from the bundle's "deviceTypeID" in initData.
     */
    public int deviceTypeID = 2;

    private Handler handler = new Handler();
    private MangerCameraScanUtils mangerCameraScan;
    private boolean isSecret = false;
    private boolean isNvrChannel = false;
    /**
     * Key for the NVR-channel QR code; when it is empty, getQRCodeToken takes the key from the SDK
     * cache.
     */
    private String nvrkey = "";
    private boolean isChimeSubDevice;

    @Inject
    public QRCodePresenter(QRCodeContract.View view) {
        this.view = view;
    }
    /**
     * Screen brightness read from system settings in initData; 0 when the setting is not found.
     */
    private int myBrightness;

    public int getMyBrightness() {
        return myBrightness;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        super.initData(context, bundle);
        if (bundle != null) {
            deviceTypeID = bundle.getInt("deviceTypeID", 2);
            if (DeviceType.is4GCamera(deviceTypeID)) {
                wifiName = "";
                pwd = "";
                wifiMode = -1;

            } else {
                wifiName = bundle.getString("wifi_name", "");
                pwd = bundle.getString("wifi_pwd", "");
                // Backslashes are escaped before quotes so the backslashes added for quotes are
                // not doubled; for example, ab"c becomes ab\"c and a\b becomes a\\b. Escaping
                // quotes first would instead turn " into \\".
                if(pwd.contains("\\") || pwd.contains("\"")){
                    pwd = pwd.replace("\\","\\\\").replace("\"","\\\"");
                }
                if(wifiName.contains("\\") || wifiName.contains("\"")){
                    wifiName = wifiName.replace("\\","\\\\").replace("\"","\\\"");
                }
                wifiMode = bundle.getInt("wifi_mode", 2);

            }
            // A missing key reads as 1, which leaves the flag false; only type 102 sets it.
            isNvrChannel = bundle.getInt("deviceTypeID", 1) == 102;
            nvrkey = bundle.getString("key","");
            isChimeSubDevice = bundle.getBoolean("FLAG_CHIME", false);
        }

        myBrightness = getSystemBrightness();
        // Built after the Wi-Fi fields are set, because the helper takes their current values.
        getMangerCameraScan();
    }

    /**
     * 获取系统屏幕亮度
     */
    private int getSystemBrightness() {
        int systemBrightness = 0;
        try {
            // If the setting is not found, the result stays 0.
            systemBrightness = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            Logger.e(getClass().getName(), e.getMessage());
        }
        return systemBrightness;
    }

    //设置密码加密
    @Override
    public void setSecret(boolean isSecret) {
        this.isSecret = isSecret;
    }

    @Override
    public void getQRCodeToken() {
        // The add-to-base case comes first: its QR code is built from the cached add-to-base token
        // and no timer is started. The bundle comes from super.initData and must not be null.
        if(bundle.getBoolean("can_add_to_base",false)){
            view.showGetQRCodeToken(true);
            FenrofenUser.getInstance().createNvrTokenQRCode(SdkCacheUtil.getInstance().getAddToBaseToken(), new ICreateQRCodeCallback() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    view.showQRCode(bitmap);
                }
            });
            return;
        }
        // For an NVR channel, the QR code is built from the Wi-Fi name, password and key, with no
        // token fetch and no timer.
        if (isNvrChannel) {
            view.showGetQRCodeToken(true);
            if(TextUtils.isEmpty(nvrkey)) {
                nvrkey = SdkCacheUtil.getInstance().getNvrQrcodeKey();
            }
            FenrofenUser.getInstance().createNvrKeyQRCode(wifiName, pwd,nvrkey, new ICreateQRCodeCallback() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    view.showQRCode(bitmap);
                }
            });
            return;
        }
        FenrofenUser.getInstance().getToken(new IGetTokenCallback() {
            @Override
            public void onSuccess(String tokenStr, int token_limit, int smart_switch) {
                // A reply that arrives after the screen has closed is dropped.
                if (view.isViewClose()) return;
                token = tokenStr;
                Logger.i(TAG, "addDevice-getQRCodeToken-success-token: " + token);
                EventRecorder.recordActionGetQrTokenToAddDevice(token, 1001);
                view.showGetQRCodeToken(true);
                // The token is also put in the bundle so later screens receive it.
                bundle.putString("token", tokenStr);
                // The timer starts before the QR code is drawn, and each successful fetch restarts
                // it.
                startTimeCount(token_limit, smart_switch);
                // 4G camera types always use the generator that accepts empty Wi-Fi fields; other
                // types use the secret variant only when both the global switch and
                // setSecret(true) are on.
                if (DeviceType.is4GCamera(deviceTypeID)){
                    CreateSecretCanNullQRCode();
                }else{
                    if (Constant.isOpenSecret && isSecret) {
                        CreateSecretQRCode();
                    } else {
                        CreateQRCode();
                    }
                }

            }

            @Override
            public void onError(int errorCode, String error) {
                Logger.i(TAG, "addDevice-getQRCodeToken-failed-code: " + errorCode + "; error: " + error);
                EventRecorder.recordActionGetQrTokenToAddDevice(null, errorCode);
                // Only reports the failure to the view; nothing here retries.
                view.showGetQRCodeToken(false);
            }
        },isChimeSubDevice);
    }

    /**
     * Builds the QR text. With no Wi-Fi name only the token is written, so token abc gives
     * g:"G",t:"abc"; with name Home and password pw it gives s:"Home",p:"pw",t:"abc".
     */
    private String getContentText() {
        return TextUtils.isEmpty(wifiName) ? String.format("g:\"G\",t:\"%s\"", token) : String.format("s:\"%s\",p:\"%s\",t:\"%s\"", wifiName, pwd, token);
    }

    @Override
    public void CreateQRCode() {
        Logger.i(TAG, "addDevice-CreateQRCode-token: " + token + "; ssid: " + wifiName);
        FenrofenUser.getInstance().createQRCode(wifiName, pwd, token, new ICreateQRCodeCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                Logger.i(TAG, "addDevice-CreateQRCode-success:");
                view.showQRCode(bitmap);
            }
        },isChimeSubDevice);
    }

    public void CreateSecretQRCode() {
        Logger.i(TAG, "addDevice-CreateQRCode-token: " + token + "; ssid: " + wifiName);
        FenrofenUser.getInstance().createSecretQRCode(wifiName, pwd, token, new ICreateQRCodeCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                Logger.i(TAG, "addDevice-CreateQRCode-success:");
                view.showQRCode(bitmap);
            }
        },isChimeSubDevice);
    }

    public void CreateSecretCanNullQRCode() {
        // When APN text is present, the QR code is built from it alone, and the token and Wi-Fi
        // values are not passed.
        if((!TextUtils.isEmpty(bundle.getString("apn_info",""))))
        {
            FenrofenUser.getInstance().createSecretAPNQRCode(bundle.getString("apn_info",""), new ICreateQRCodeCallback() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    Logger.i(TAG, "addDevice-createSecretAPNQRCode-success:");
                    view.showQRCode(bitmap);
                }
            });
        }else {

            Logger.i(TAG, "addDevice-CreateQRCode-token: " + token + "; ssid: " + wifiName);
            FenrofenUser.getInstance().createSecretCanNullQRCode(wifiName, pwd, token, new ICreateQRCodeCallback() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    Logger.i(TAG, "addDevice-CreateQRCode-success:");
                    view.showQRCode(bitmap);
                }
            }, isChimeSubDevice);
        }
    }

    @Override
    public Bundle getBundle() {
        // Writes the escaped name and password from initData, and forces mode 0 and the QR
        // distribution type whatever wifiMode holds.
        bundle.putString("wifi_name", wifiName);
        bundle.putString("wifi_pwd", pwd);
        bundle.putInt("deviceTypeID", deviceTypeID);
        bundle.putInt("wifi_mode", 0);
        bundle.putBoolean("smartConfig", false);
        bundle.putInt("search_mode", 0);
        bundle.putString("token", token);
        bundle.putInt("DistributionType", Distribution.DISTRIBUTION_QR);
        return bundle;
    }

    public void onActivityDestory() {
        // Either object can be null: the timer exists only after a token with a positive
        // smart_switch, and the scan helper only when the feature flag is 1.
        if (timeCount != null) {
            timeCount.cancel();
        }
        if (mangerCameraScan != null) {
            mangerCameraScan.finish();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle args) {
        // Only these four values are saved; the token is not among them.
        args.putString("wifi_name", wifiName);
        args.putString("wifi_pwd", pwd);
        args.putInt("wifi_mode", wifiMode);
        args.putInt("deviceTypeID", deviceTypeID);
    }

    TimeCount timeCount;
    public void startTimeCount(int limit_time, int smart_switch) {
        Logger.i("tag", "smart_switch:" + smart_switch);
        // For type 8, or when smart_switch is 0 or less, there is no timer, no search and no
        // statistic. For example, token_limit 120 and smart_switch 5 give a 120000 ms countdown,
        // and the task runs after 5000 ms.
        if (deviceTypeID != 8 && smart_switch > 0) {
            // A running timer is cancelled first so that only one countdown refreshes the token.
            if (null != timeCount) {
                timeCount.cancel();
            }
            timeCount = new TimeCount(limit_time * 1000, 1000);
            timeCount.start();
            handler.postDelayed(() -> {
                // Does nothing if the screen closed during the delay.
                if(view.isViewClose())return;
                if (CommonFunction.FUC_QR_WITH_SMART_WIFI == 1) {
                    if (mangerCameraScan != null) {
                        // The search lasts as long as the token, in milliseconds, and uses the
                        // current token.
                        mangerCameraScan.startSearchDevice(true, 0, limit_time * 1000, 36, token, false);
                    }
                }

                Map<String, String> map = new HashMap<>();
		        map.put("ssid",wifiName);
		        // The password is sent in the record hashed by md5Encode32, not as plain text.
		        map.put("password",CommonUtils.md5Encode32(pwd));
		        map.put("token",token);
                StatInterface.getInstance().addData(map,"020604");
            }, smart_switch * 1000);
        }
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // On expiry a new token is fetched, and a successful fetch restarts the timer and
            // redraws the QR code; the search started for the old token is stopped.
            getQRCodeToken();
            if(CommonFunction.FUC_QR_WITH_SMART_WIFI == 1) {
                if (mangerCameraScan != null) {
                    mangerCameraScan.stopSearch();
                }
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }

    public void getMangerCameraScan() {
        if (CommonFunction.FUC_QR_WITH_SMART_WIFI == 1) {
            // The listener methods are empty, so search results are not handled here.
            mangerCameraScan = new MangerCameraScanUtils(wifiName, pwd, wifiMode, new CameraSearchListener() {
                @Override
                public void onCameraSearchDetected(CameraInfo cameraInfo) {
                }

                @Override
                public void onCameraSearchFinished() {
                }

                @Override
                public void onRefreshProgress(int progress) {
                }
            }, false);
        }
    }

}
