/*
 * Drives the reset-device step of adding a device: initData reads the add flow's Bundle, clickNext
 * picks the next screen, and a single-stream SoundPool plays a spoken reset prompt. initData must
 * run first, because it sets the context, the bundle, the type ids and wifiHelper that the other
 * methods use. For a scanned SIM device with a hard-reset status, clickNext runs in two stages:
 * the first reopens the reset screen, and the second queries the device status and lets to4GNext
 * choose the screen. The sound on/off choice is stored in Preference and mirrored to the view
 * through switchSoundIcon.
 */
package com.elvifen.module_add_device.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.contract.ResetDeviceContract;
import com.fenrofen.base.common.Distribution;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.WifiConnectHelper;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ResetDevicePresenter implements ResetDeviceContract.Presenter {
    private static final int MAX_RETRY_COUNT = 3;
    private final ResetDeviceContract.View view;
    /**
     * clickNext changes this same bundle (for example SCAN_CODE_ADD_4G_RESET, wifi_name, wifi_pwd)
     * before passing it to the next screen, so those values travel forward.
     */
    public Bundle bundle;
    private Context context;
    //连接Chime热点的信息
    private String lastWifiName, lastWifiPwd;
    private String uuid;
    private boolean isFromAndroidqConnectChime;
    private boolean isNvrHelp;
    public boolean isInsertReticle;
    private boolean isChimeChild;
    private SoundPool soundPool;
    private int soundID;
    /**
     * Id returned by the latest play call; clickSoundIcon needs it to stop the prompt.
     */
    private int streamID;
    //声音资源文件
    private int soundResId;
    //是否播放声音
    private boolean isPlay;
    private GetScanCodeDeviceStatus getScanCodeDeviceStatus;
    /**
     * When true, clickNext skips all other routing and goes straight to the AP flow.
     */
    public boolean isNoSenseAp;
    private Disposable failDisposable;


    @Inject
    public ResetDevicePresenter(ResetDeviceContract.View view) {
        this.view = view;
    }


    private WifiConnectHelper wifiHelper;

    private int deviceTypeID;
    private int bellTypeID;
    public int distributionType;
    private int localSeriesId;
    private WifiManager wifiManager;

    private static final int chimeApDelayTime = 6000;

    private final Handler handler = new Handler(Looper.myLooper());


    /**
     * 0 when the scan did not request a hard reset, 1 on the first reset screen and 2 after
     * clickNext has reopened it; 2 selects the 4G voice prompt and makes the next click query the
     * device status.
     */
    private int add4GResetStatus = 0;

    @Override
    public void initData(Context context, Bundle bundle) {
        this.context = context;
        this.bundle = bundle;
        if (bundle != null) {
            // A missing key gives type 2, and a missing local_seriesId gives 1.
            deviceTypeID = bundle.getInt("deviceTypeID", 2);
            bellTypeID = bundle.getInt("bellTypeID");
            distributionType = bundle.getInt("DistributionType");
            localSeriesId = bundle.getInt("local_seriesId", 1);
            Logger.i("tag","--->scan--ResetActivity---" + distributionType);
            isInsertReticle = bundle.getBoolean("INSERTRETICLE", false);
            isChimeChild = bundle.getBoolean("FLAG_CHIME", false);
            //Android Q 连接Chime wifi的标记
            isFromAndroidqConnectChime = bundle.getBoolean("CHIME_FLAG_WIFI_INFO", false);
            if (isFromAndroidqConnectChime) {
                //获取wifi名称和密码
                lastWifiName = bundle.getString("CHIME_WIFI_NAME");
                lastWifiPwd = bundle.getString("CHIME_WIFI_PWD");
            }
            isNvrHelp = bundle.getBoolean("help");
            // All three must hold: the device was scanned, the flow is AP, and the UUID also maps
            // to AP (with -1 as the fallback result).
            if(bundle.getInt("SCAN_CODE",0) == 1 && distributionType == Distribution.DISTRIBUTION_AP && Distribution.dealUUiDistribution(bundle.getString("SCAN_CODE_UUID",""),-1) == Distribution.DISTRIBUTION_AP){
                isNoSenseAp = true;
            }else{
                isNoSenseAp = false;
            }
            if(bundle.getInt("SCAN_CODE",0) == 1){
                getScanCodeDeviceStatus = (GetScanCodeDeviceStatus) bundle.getSerializable("SCAN_DEVICE_STATUS");
            }
            // Hard-reset state is only read outside Bluetooth distribution. A missing
            // SCAN_CODE_ADD_4G_RESET counts as stage 1, and uuid is kept for the later
            // getDeviceStatus call.
            if(distributionType != Distribution.DISTRIBUTION_BT){
                if(getScanCodeDeviceStatus != null && getScanCodeDeviceStatus.getHardReset() == 1){
                    add4GResetStatus = bundle.getInt("SCAN_CODE_ADD_4G_RESET", 1);
                    uuid = bundle.getString("SCAN_CODE_UUID");
                }
            }
        }
        wifiHelper = new WifiConnectHelper(context);
        //打开wifi
        if(!isChimeChild){
            wifiHelper.openWifi();
        }
        wifiManager = wifiHelper.getWifiManager();
    }

    public boolean isNvrHelp() {
        return isNvrHelp;
    }

    public GetScanCodeDeviceStatus getGetScanCodeDeviceStatus() {
        return getScanCodeDeviceStatus;
    }

    public int getAdd4GResetStatus() {
        return add4GResetStatus;
    }

    @Override
    public int getDeviceTypeID() {
        return deviceTypeID;
    }

    public int getLocalSeriesId() {
        return localSeriesId;
    }

    @Override
    public int getBellTypeID() {
        return bellTypeID;
    }

    @Override
    public void registerWifi() {
        wifiHelper.registerWifiChange();
    }

    @Override
    public void unRegisterWifi() {
        wifiHelper.unRegisterWifiChange();
    }

    /**
     * 点击声音开关
     */
    @Override
    public void clickSoundIcon() {
        //关闭声音
        if (isPlay) {
            // Saving the choice lets initSoundIcon and initSoundPlay on later screens start in the
            // same state.
            Preference.getPreference().setPlay(false);
            isPlay = false;
            view.switchSoundIcon(false);
            if (soundPool != null) {
                soundPool.stop(streamID);
            }
        } else {
            //开启声音
            Preference.getPreference().setPlay(true);
            isPlay = true;
            view.switchSoundIcon(true);
            // If releasePool has emptied the pool, it is rebuilt; isPlay is already true here, so
            // the load-complete listener plays the prompt. Otherwise the loaded sound is played
            // again at once.
            if (soundPool == null) {
                initSoundPool();
            } else {
                streamID = soundPool.play(soundID, 1, 1, 0, 0, 1);
            }

        }

    }

    @Override
    public void clickNext() {
        // Checked first, so a no-sense AP device ignores every branch below.
        if(isNoSenseAp){
            view.goAp(bundle);
            return;
        }
        // Two-stage flow for SIM devices whose hard reset is not yet done (status != 1). Example:
        // on the first visit, add4GResetStatus 1 puts 2 into the bundle and reopens the reset
        // screen. That screen's initData reads 2 and plays voice_0024, and its clickNext calls
        // getDeviceStatus.
        if(FenrofenDeviceUtil.haveSim(deviceTypeID) && getScanCodeDeviceStatus != null && getScanCodeDeviceStatus.getHardReset() == 1 && getScanCodeDeviceStatus.getStatus() != 1){
            if(add4GResetStatus == 1){
                bundle.putInt("SCAN_CODE_ADD_4G_RESET",2);
                view.goResetActivity(bundle);
                return;
            }else {
                getDeviceStatus();
                return;
            }

        }
        // A scanned device using scan distribution goes to device operation if it is a 4G camera,
        // and to smart WiFi otherwise.
        if (bundle.getInt("SCAN_CODE", 0) == 1 && distributionType == Distribution.DISTRIBUTION_SCAN) {
            if(DeviceType.is4GCamera(deviceTypeID)){
                view.goDeviceOperationActivity(bundle);
            }else{
                view.goSmartWiFiActivity(bundle);
            }
            return;
        }
        // Base type 3 takes priority over distribution; base type 2 joins Bluetooth distribution
        // on the BT scan screen.
        if (bundle.getInt("add_To_Base_Type") == 3) {
            view.goDeviceOperationActivity(bundle);
        } else if (distributionType == Distribution.DISTRIBUTION_BT || bundle.getInt("add_To_Base_Type") == 2) {
            view.goScanBtDeviceActivity(bundle);
        } else if ((deviceTypeID == 2 && distributionType == Distribution.DISTRIBUTION_QR)
                   || (deviceTypeID == 101 && distributionType == Distribution.DISTRIBUTION_QR)
                   || (deviceTypeID == 104 && distributionType == Distribution.DISTRIBUTION_QR)
                   || deviceTypeID == 103 || deviceTypeID == 4
                   || deviceTypeID == 8 || deviceTypeID == 5 || deviceTypeID == 9 || deviceTypeID == 12 ||
                   deviceTypeID == 13 || deviceTypeID == 102 || deviceTypeID == 15 || deviceTypeID == 103
                   || deviceTypeID == 105) {
            // A chime child copies WIFINAME/WIFIPWD into wifi_name/wifi_pwd and goes to device
            // operation without the router WiFi screen.
            if (bundle.getBoolean("FLAG_CHIME", false)) {
                String wifiName = bundle.getString("WIFINAME");
                String wifiPwd = bundle.getString("WIFIPWD");
                bundle.putString("wifi_name", wifiName);
                bundle.putString("wifi_pwd", wifiPwd);
                view.goDeviceOperationActivity(bundle);
                return;
            }
            view.goRouterWiFiActivity(bundle);
        } else if (deviceTypeID == 2 && distributionType == Distribution.DISTRIBUTION_WIRED) {

            // Wired type 2 requires the phone to be on WiFi; without it, only an informational
            // dialog appears.
            if(isWifiConnected(context)){
                String ssid = NetUtil.getConnectWifiInfo(context).getSSID();
                //去掉SSID两端的引号
                if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
                    ssid = ssid.substring(1,ssid.length()-1);
                }
                String dec = context.getString(R.string.com_add_wired_device_des).replace("xxxx",ssid);
                CommonUtils.showDlg(context, context.getString(R.string.alert_tips), dec,context.getString(R.string.com_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        view.goConnectDeviceActivity(bundle);
                    }
                },context.getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                },false).show();
            }else{
                CommonUtils.showDialog(context, context.getString(R.string.add_connect_wifi),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }, false);
            }

        } else if (DeviceType.is4GCamera(deviceTypeID)) {
            // The order of these branches matters: a type matched earlier never reaches this
            // point.
            view.goDeviceOperationActivity(bundle);
        } else if (deviceTypeID == 11) {
            view.goConnectDeviceActivity(bundle);

        } else if (deviceTypeID == 17) {
            view.goConnectDeviceActivity(bundle);

        } else if (deviceTypeID == 104) {
            // Type 104 with QR distribution was already sent to router WiFi above, so this branch
            // only covers 104 with other distributions.
            view.goConnectDeviceActivity(bundle);
        } else {
            // Any type not matched above falls back to the WiFi configuration screen.
            view.goConfigWifiActivity(bundle);
        }
    }


    /**
     * Reads the legacy NetworkInfo for TYPE_WIFI to decide whether the phone is on WiFi.
     */
    public boolean isWifiConnected(Context mContext) {
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return wifiNetworkInfo.isConnected();
    }

    /**
     * 初始化声音
     */
    @Override
    public void initSoundPlay() {
        // The resource id is fixed before the pool is built, because initSoundPool loads whatever
        // soundResId holds.
        soundResId = getSoundResId();
        isPlay = Preference.getPreference().isPlay();
        // The pool is built only once; releasePool sets it back to null so a later call builds it
        // again.
        if (soundPool == null) {
            initSoundPool();

        }
    }

    @Override
    public void initSoundIcon() {
        isPlay = Preference.getPreference().isPlay();
        view.switchSoundIcon(isPlay);
    }

    @Override
    public void releasePool() {
        if (soundPool != null) {
            soundPool.release();
            // The null marks the pool as released, so clickSoundIcon and initSoundPlay rebuild it
            // instead of using a released pool.
            soundPool = null;
        }
    }

    /**
     * 获取声音资源id
     *
     * @return 声音资源
     */
    private int getSoundResId() {
        // The first matching rule wins: 17 and 11 get the NVR prompt, 12/13 the blue-light prompt,
        // and 4G cameras one of three prompts. Type 104 gets the blue-indicator prompt, and any
        // other type the generic reset prompt.
        if (deviceTypeID == 17) {
            return R.raw.voice_0025_nvr_red_flashing;
        }
        if (deviceTypeID == 12 || deviceTypeID == 13) {
            return R.raw.voice_0028_reset_camera_light_blue;
        }
        if (deviceTypeID == 11) {
            return R.raw.voice_0025_nvr_red_flashing;
        }
        if (DeviceType.is4GCamera(deviceTypeID)) {
            // Stage 2 of the 4G reset overrides the plug-type choice below.
            if(add4GResetStatus == 2){
                return R.raw.voice_0024_4g_camera;
            }
            if (bundle.getInt("DEV_TYPE_PLUG_TYPE", 0) == 1) {
                return R.raw.voice_0001_power_on;
            }
            return R.raw.voice_0021_power_start_device;
        }
        if (deviceTypeID == 104) {
            return R.raw.voice_0030_blue_indicator;
        }
        return R.raw.voice_0002_reset_camera;
    }


    /**
     * 初始化语音池
     */
    public void initSoundPool() {
        SoundPool.Builder builder = new SoundPool.Builder();
        //允许播放同时音效几段
        builder.setMaxStreams(1);

        AudioAttributes.Builder att = new AudioAttributes.Builder();
        //按媒体音量播放
        att.setLegacyStreamType(AudioManager.STREAM_MUSIC);
        builder.setAudioAttributes(att.build());
        soundPool = builder.build();

        // Loading is asynchronous. Playback is put in the load-complete listener and is attached
        // only when isPlay is already true. Otherwise the sound stays loaded but silent until
        // clickSoundIcon plays it.
        soundID = soundPool.load(context, soundResId, 1);
        if (isPlay) {
            soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> streamID = soundPool.play(soundID, 1, 1, 0, 0, 1));
        }

    }

    public void getDeviceStatus(){
        view.showLoading();
        // Uses the uuid saved in initData for hard-reset scans.
        FenrofenUser.getInstance().getDeviceStatus(uuid, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                view.dismissLoading();
                // Only a non-empty reply replaces the stored status. An empty reply or an error
                // keeps the previous status, and both paths still go on to to4GNext.
                if(!TextUtils.isEmpty(s)){
                    getScanCodeDeviceStatus = GsonUtil.fromJson(s,GetScanCodeDeviceStatus.class);

                }
                to4GNext();

            }

            @Override
            public void onError(int i, String s) {
                view.dismissLoading();
                to4GNext();
            }
        });
    }

    public void to4GNext(){
        // Status 1 means the reset is done, so the flow moves to device operation; any other
        // status shows the reset dialog. Without a hard-reset flag, nothing happens.
        if(getScanCodeDeviceStatus != null && getScanCodeDeviceStatus.getHardReset() == 1){
            if(getScanCodeDeviceStatus.getStatus() == 1){
                view.goDeviceOperationActivity(bundle);
            }else {
                view.show4GResetDialog(bundle);
            }
        }
    }


    private final int retryConnectChimeCount = 1;


}
