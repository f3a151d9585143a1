/*
 * Runs the access-point pairing step: once the phone is on a network whose SSID starts with
 * wifiPrefix, setApRunnable sends the user's network name and password to the device through
 * FenrofenDeviceController.setAp. A success message on mEventHandle starts PPSAPModel, which
 * rejoins the user's network in the background and then opens SmartWiFiActivity with the pairing
 * extras. A failure is retried one second later until retryNumber runs out, and then message 1
 * shows the failure. initData must run first, because it sets the context, the Wi-Fi helper and
 * the credentials that the other methods read. A single SoundPool plays a voice prompt, switched
 * on and off by a stored preference.
 */
package com.elvifen.module_add_device.presenter;

import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.wifi.WifiInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.contract.ApConnectContract;
import com.elvifen.module_add_device.utils.WifiTools;
import com.elvifen.module_add_device.view.SmartWiFiActivity;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.Distribution;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.WifiConnectHelper;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IGetTokenCallback;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;

import javax.inject.Inject;

public class ApConnectPresenter implements ApConnectContract.Presenter {
    private final String TAG = getClass().getSimpleName();
    private final ApConnectContract.View view;
    private WifiConnectHelper wifiHelper;
    private String mSsid;
    private String mPwd;
    private Context context;
    /**
     * Bundle from initData, kept so that PPSAPModel can add its extras to the same object before
     * launching SmartWiFiActivity.
     */
    private Bundle bundle;

    //AP配网
    private PPSAPModel apModelTask;
    /**
     * Retries left for setAp after a failure; starting from 2 the call is attempted up to three
     * times (fail 2→1, fail 1→0, third fail sends message 1), and each handler message resets it
     * to 2.
     */
    private int retryNumber;

    //语音播报
    private SoundPool soundPool;
    private int soundResId;
    private int soundID;
    private int streamID;
    private boolean isPlay = true;
    /**
     * The connected SSID must start with this for setAp to begin; the constructor replaces it when
     * SOURCEAPP is "3".
     */
    private String wifiPrefix = "STRN_";
    /**
     * Handler on the constructing thread's looper; releaseHandler sets it to null, so the setAp
     * callbacks and apConnect check it before posting.
     */
    public Handler mEventHandle;
    private FenrofenDeviceController deviceController;
    /**
     * Passed to setAp as is, and read again each time setApRunnable runs.
     */
    private boolean isSecret = false;
    private int mDeviceTypeID;
    private String SOURCEAPP;
    /**
     * Forwarded to SmartWiFiActivity under the addSnNum key.
     */
    public String toAddSnNum;

    /**
     * Message 0 (setAp succeeded) replaces any running PPSAPModel with a new one, and message 1
     * (retries used up) shows the failure; both restore the retry budget.
     */
    @Inject
    public ApConnectPresenter(ApConnectContract.View view) {
        this.retryNumber = 2;
        // CommonFunction.SOURCEAPP is turned into a string here so it can be compared with "3".
        SOURCEAPP = "" + CommonFunction.SOURCEAPP;
        if ("3".equals(SOURCEAPP)) {
            wifiPrefix = "GOCLEVER-";
        }
        this.view = view;
        mEventHandle = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        retryNumber = 2;
                        if (apModelTask != null) {
                            apModelTask.cancel(true);
                        }
                        apModelTask = null;
                        // An AsyncTask instance can execute only once, so a new task is created
                        // instead of reusing the old one.
                        apModelTask = new PPSAPModel();
                        apModelTask.execute();
                        break;
                    case 1:
                        retryNumber = 2;
                        view.showConnectFailed();
                        break;
                }
                return false;
            }
        });
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        this.context = context;
        this.bundle = bundle;
        if (bundle != null) {
            mSsid = bundle.getString("wifi_name");
            mPwd = bundle.getString("wifi_pwd");
            mDeviceTypeID = bundle.getInt("deviceTypeID", 2);
        }
        wifiHelper = new WifiConnectHelper(context);
        wifiHelper.openWifi();
        // Fetches a token in advance and stores it in Preference, where setApRunnable reads it;
        // onError does nothing, so the stored token stays as it was.
        getToken();
    }

    private void getToken() {
        FenrofenUser.getInstance().getToken(new IGetTokenCallback() {
            @Override
            public void onSuccess(String token, int type, int subType) {
                Preference.getPreference().setToken(token);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }

        });
    }

    public void setSecret(boolean secret) {
        this.isSecret = secret;
    }

    /**
     * The prompt is loaded only once: if the pool already exists it is reused, and a repeated call
     * only refreshes isPlay and the resource id.
     */
    public void initSoundPlay() {
        this.soundResId = getSoundResId();
        this.isPlay = Preference.getPreference().isPlay();
        if (this.soundPool == null) {
            initSoundPool();
        }
    }

    public void initSoundIcon() {
        isPlay = Preference.getPreference().isPlay();
        view.switchSoundIcon(isPlay);
    }

    /**
     * Flips the stored sound preference. Turning sound on recreates the pool if it was released,
     * and that pool plays once loading finishes; otherwise it replays the sound that is already
     * loaded.
     */
    public void clickSoundIcon() {
        if (isPlay) {
            Preference.getPreference().setPlay(false);
            isPlay = false;
            view.switchSoundIcon(false);
            if (soundPool != null) {
                soundPool.stop(streamID);
            }
        } else {
            Preference.getPreference().setPlay(true);
            isPlay = true;
            view.switchSoundIcon(true);
            if (soundPool == null) {
                initSoundPool();
            } else {
                streamID = soundPool.play(soundID, 1, 1, 0, 0, 1);
            }
        }
    }

    /**
     * If the phone is already on a prefixed network, setAp starts; otherwise apConnect tries to
     * join one. getSSID wraps the name in double quotes, so the first and last characters are cut:
     * "\"STRN_1A\"" becomes "STRN_1A".
     */
    public void clickNext() {

        Logger.i(TAG, "APConnect--clickNext--调用");
        WifiInfo info = wifiHelper.getWifiManager().getConnectionInfo();
        if (info != null) {
            Logger.i(TAG, "APConnect--clickNext--info不为空");
            String sid = info.getSSID();
            String s = sid.substring(1, sid.length() - 1);
            if (s.startsWith(wifiPrefix)) {
                view.showLoadView();
                Logger.i(TAG, "APConnect--clickNext--setAp--start");
                mEventHandle.post(setApRunnable);
                return;
            }
        }
        apConnect();
    }

    /**
     * Makes the same SSID check as clickNext, but when the phone is not on a prefixed network it
     * sends the user to the Wi-Fi settings instead of connecting automatically.
     */
    public void goWifiSetting() {

        Logger.i(TAG, "APConnect--clickNext--调用");
        WifiInfo info = wifiHelper.getWifiManager().getConnectionInfo();
        if (info != null) {
            Logger.i(TAG, "APConnect--clickNext--info不为空");
            String sid = info.getSSID();
            String s = sid.substring(1, sid.length() - 1);
            if (s.startsWith(wifiPrefix)) {
                view.showLoadView();
                Logger.i(TAG, "APConnect--clickNext--setAp--start");
                mEventHandle.post(setApRunnable);
                return;
            }
        }
        view.goWifiSetting();
    }


    /**
     * WifiTools.connect runs on a new thread. Its result is posted back through mEventHandle so
     * that the view is updated on the handler's thread.
     */
    private void apConnect() {
        view.showLoadView();
        Thread thread = new Thread(() -> WifiTools.getInstance().connect(wifiPrefix, connected -> {
            // Copied to a local so that releaseHandler cannot set it to null between the check and
            // the post.
            Handler handler = mEventHandle;
            if (handler == null) return;
            handler.post(() -> {
                if (connected) {
                    // Calls clickNext again so the SSID is checked once more before setAp starts.
                    clickNext();
                } else {
                    view.showLoadFail();
                }
            });
        }));
        thread.start();
    }

    public void releasePool() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }

    /**
     * Removes pending retries and messages. Afterwards mEventHandle is null, which stops the
     * callbacks that test it from doing further work.
     */
    public void releaseHandler() {
        if (mEventHandle != null) {
            mEventHandle.removeCallbacksAndMessages(null);
        }
        mEventHandle = null;
    }


    /**
     * Runs on mEventHandle's thread. The controller is created once and reused across retries, but
     * the token is reloaded from Preference on every attempt because getToken completes
     * asynchronously.
     */
    private Runnable setApRunnable = new Runnable() {
        @Override
        public void run() {

            if (deviceController == null) {
                deviceController = new FenrofenDeviceController();
            }
            deviceController.updateToken(Preference.getPreference().getToken());

            Logger.i(TAG, "APConnect--setApRunnable--setAp--start");
            deviceController.setAp(mSsid, mPwd, isSecret, new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    Logger.i(TAG, "APConnect--setApRunnable--setAp--success: " + s);
                    if (mEventHandle != null) {
                        mEventHandle.sendEmptyMessage(0);
                    }
                }

                @Override
                public void onFailed(String s) {
                    Logger.i(TAG, "APConnect--setApRunnable--setAp--failed: " + s);
                    if (mEventHandle == null) return;
                    if (retryNumber <= 0) {
                        mEventHandle.sendEmptyMessage(1);
                    } else {
                        retryNumber--;
                        // The same runnable is posted again one second later, so each retry reads
                        // fresh credentials and token.
                        mEventHandle.postDelayed(setApRunnable, 1000);
                    }
                }
            });

        }
    };

    /**
     * Does nothing unless NetUtil reports a connection and connection info exists. On a prefixed
     * network it starts setAp; on any other network resetConnect is shown. The quote stripping is
     * skipped for null, empty or one-character SSIDs.
     */
    public void setApConnect() {
        Logger.i(TAG, "APConnect--setApConnect--调用");
        if (NetUtil.isConnected(context)) {
            WifiInfo connectionInfo = wifiHelper.getWifiManager().getConnectionInfo();
            if (connectionInfo != null) {
                String sid = connectionInfo.getSSID();
                sid = !TextUtils.isEmpty(sid) && sid.length() > 1 ? sid.substring(1, sid.length() - 1) : sid;
                Logger.i(TAG, "APConnect--setApConnect--sid: " + sid);
                if (sid.startsWith(wifiPrefix)) {
                    view.showLoadView();
                    Logger.i(TAG, "APConnect--setApConnect--setAp--start");
                    mEventHandle.post(setApRunnable);
                } else {
                    Logger.i(TAG, "APConnect--setApConnect--setAp--未连接STRN的wifi");
                    view.resetConnect();
                }
            }
        }
    }

    public String getSourceApp() {
        return SOURCEAPP;
    }

    /**
     * Adds the user's network to the phone, then polls every 2 seconds, at most 10 times (about 20
     * seconds), until the phone is connected with the matching quoted SSID. onPostExecute proceeds
     * the same way whether or not the loop saw a match.
     */
    public class PPSAPModel extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Void... voids) {
            Logger.i(TAG, "APConnect--PPSAPModel--连回原来wifi--start");
            wifiHelper.addNetwork(wifiHelper.CreateWifiInfo(mSsid, mPwd, 3));
            for (int i = 0; i < 10; i++) {
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    Logger.e(this.getClass().getName(), e.getMessage());
                }
                WifiInfo wifiInfoNext = wifiHelper.getWifiManager().getConnectionInfo();
                // Quoted so it matches the form returned by getSSID.
                String ssidNext = "\"" + mSsid + "\"";
                if (NetUtil.isConnected(context) && wifiInfoNext != null && wifiInfoNext.getSSID().equals(ssidNext)) {
                    break;
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // Skipped if the screen closed while the background work was running.
            if (view.isViewClose()) {
                return;
            }
            view.showConnectSuccess();
            Intent intent = new Intent(context, SmartWiFiActivity.class);
            bundle.putString("wifi_name", mSsid);
            bundle.putString("wifi_pwd", mPwd);
            bundle.putInt("wifi_mode", 0);
            bundle.putBoolean("smartConfig", false);
            bundle.putInt("deviceTypeID", mDeviceTypeID);
            bundle.putInt("DistributionType", Distribution.DISTRIBUTION_AP);
            bundle.putString("addSnNum", toAddSnNum);
            intent.putExtras(bundle);
            view.startActivityForResult(intent, 35);
        }

    }

    private int getSoundResId() {
        return R.raw.voice_0007_select_hotspot;
    }

    /**
     * Reads context and the soundResId set by initSoundPlay. Loading is asynchronous, so playback
     * starts in the load-complete listener, which is registered only when isPlay is true; a muted
     * start loads silently, and clickSoundIcon can play it later.
     */
    public void initSoundPool() {

        SoundPool.Builder soundBuilder = new SoundPool.Builder();
        soundBuilder.setMaxStreams(1);   //传入音频数量
        AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();//AudioAttributes是一个封装音频各种属性的方法
        attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);//设置音频流的合适的属性
        soundBuilder.setAudioAttributes(attrBuilder.build());      //加载一个AudioAttributes
        soundPool = soundBuilder.build();
        soundID = soundPool.load(context, soundResId, 1);//加载音频文件

        if (isPlay) {
            soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> {
                streamID = soundPool.play(soundID, 1, 1, 0, 0, 1);
            });
        }
    }
}
