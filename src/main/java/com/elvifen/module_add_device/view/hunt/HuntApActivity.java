/*
 * Final step of adding a hunting camera through its Wi-Fi hotspot. Once location permission is
 * held, it reads the chosen BLE device, hotspot name, password and token from the launch extras,
 * turns Wi-Fi on and registers for connectivity changes. When the connected SSID, with its quotes
 * stripped, equals the hotspot name, it builds a CameraInfo from the device's serial and MAC. It
 * stores that camera once in the per-user cached hunting list, posts a refresh event and routes to
 * the hunting camera screen. This check runs at setup, on the Next button and on each onRestart.
 * An optional voice prompt plays on the speaker in call mode, and the audio mode and speaker state
 * captured first are restored in onDestroy.
 */
package com.elvifen.module_add_device.view.hunt;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.receiver.WifiReceiver;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.PermissionUtil;
import com.fenrofen.base.util.RomUtil;
import com.fenrofen.base.util.WifiConnectHelper;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.ble.FenrofenBleDevice;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.JsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;

import java.util.ArrayList;
import java.util.List;

public class HuntApActivity extends BaseActivity {


    private WifiManager wifiManager;

    /**
     * The device chosen over BLE; its serial number fills the camera's ID, serial and name, and
     * its MAC fills the camera's MAC.
     */
    private FenrofenBleDevice fenrofenBleDevice;
    /**
     * Hotspot SSID the phone must join; it is compared against the current SSID after the
     * surrounding quotes are removed.
     */
    private String apName;
    private String apPass;
    private WifiReceiver wifiReceiver;
    private WifiConnectHelper wifiHelper;

    /**
     * Copied unchanged into the camera as its relay license ID.
     */
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hunt_ap);

        // initData and initView run only from permissionGranted, so nothing else is set up until
        // location access is held.
        handleLocationPermission();
    }

    final String LOCATION = "android.permission.ACCESS_COARSE_LOCATION";
    /**
     * On Android 10 and above both fine and coarse location must be granted; below that, coarse
     * alone is enough. If access is missing, an explanation dialog comes first, then the system
     * request.
     */
    private void handleLocationPermission() {
        boolean b;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            b = !rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) ||
                    !rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
        }else {
            b = !rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if(b) {
            showLocationPermissionDesc();
        }else {
            permissionGranted();
        }
    }
    /**
     * Requests both location permissions together. The callback routes to this activity's own
     * permissionGranted, or to the inherited permissionDenied.
     */
    private void requestLocationPermission() {
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                HuntApActivity.this.permissionGranted();
            }
            @Override
            public void permissionDenied() {
                HuntApActivity.this.permissionDenied();
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }
    private void showLocationPermissionDesc(){
        CommonUtils.showDialog(this, getString(R.string.com_need_location_permission), (dialog, which) -> {
            dialog.dismiss();
            requestLocationPermission();
        }, false);
    }
    // action after permission was granted
    protected void permissionGranted() {
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        // Missing string keys default to empty strings rather than null; the device comes from a
        // serialized extra.
        if (getIntent().getExtras() != null) {
            fenrofenBleDevice = (FenrofenBleDevice) getIntent().getExtras().getSerializable("choose_ble_dev_info");
            apName = getIntent().getExtras().getString("WIFINAME","");
            apPass = getIntent().getExtras().getString("WIFIPWD","");
            token = getIntent().getExtras().getString("token","");
        }
        // finish() only schedules closing, so the rest of this method still runs afterwards.
        if (fenrofenBleDevice == null || apName == null || apPass == null) {
            finish();
        }
        //开启wifi
        wifiHelper = new WifiConnectHelper(this);
        wifiHelper.openWifi();
        //获取wifimanager
        wifiManager =wifiHelper.getWifiManager();
        wifiHelper.registerWifiChange();
        registerWiFiChangeReceiver();

        // Checks the GPS state and, when no GPS prompt is needed, checks at once whether the phone
        // is already on the hotspot.
        requestGPSInfo();
    }

    private ImageView iv_play_sound;
    @Override
    public void initView() {
        super.initView();
        iv_play_sound=findViewById(R.id.iv_play_sound);

        setTitle(getString(R.string.device_hunting_camera_add));

        ((TextView) findViewById(R.id.tv_power_on_title))
                .setText(getString(R.string.device_add_wifi_connect_tip) + " " + apName);

        // Runs the same SSID check as getWifiInfo on demand, without first requiring a Wi-Fi
        // connection. When the SSID does not match, it opens the system Wi-Fi settings so the user
        // can join the hotspot.
        findViewById(R.id.layout_next).setOnClickListener(view -> {

            WifiInfo info = wifiHelper.getWifiManager().getConnectionInfo();
            // Only an empty, non-null BSSID on these two ROMs triggers the settings prompt; a null
            // BSSID falls through to the SSID comparison.
            if (info.getBSSID() != null && info.getBSSID().length() == 0 && (RomUtil.isOppo() || RomUtil.isVivo())) {
                // OPPO/vivo 手机需开启位置权限才能获取 wifi 信息
                CommonUtils.showDialog(this, getString(R.string.alert_push_location), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        startAppSettings();
                    }
                }, false);
                return;
            }

            String ssid = wifiManager.getConnectionInfo().getSSID();
            // getSSID wraps the name in double quotes, so the first and last characters are cut
            // before comparing; for example, "abc" in quotes becomes abc.
            String ss = ssid.substring(1, ssid.length()-1);
            Logger.i("hhmble", ss);
            Logger.i("hhmble", apName);
            if(apName.equals(ss)) {
                CameraInfo cameraInfo=new CameraInfo();
                Bundle bundle = new Bundle();
                cameraInfo.setWifiName(apName);
                cameraInfo.setVtk(4);
                cameraInfo.setDevTypeID(16);
                cameraInfo.setDeviceID(fenrofenBleDevice.getSn());
                cameraInfo.setSnNum(fenrofenBleDevice.getSn());
                cameraInfo.setDeviceName(fenrofenBleDevice.getSn());
                cameraInfo.setMac(fenrofenBleDevice.getMac());
                cameraInfo.setRelayLicenseID(token);
                bundle.putSerializable("cameraInfo", cameraInfo);
                Logger.i("PrtpDeviceController", "缓存到首页列表" + cameraInfo.getSnNum());
                // The camera is cached and the refresh event posted before the target screen opens
                // and this one finishes.
                homeDeviceListDeal(cameraInfo);
                ARouterUtil.goActivity("/app/device/hunt/activity", bundle);
                finish();
                Logger.i("PrtpCameraPlayer", "预览喽 CameraInfo:" + cameraInfo.getSnNum());
            }else {
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }
        });


        // A voice setting of 1 enables the prompt; any other value hides the sound toggle.
        if (CustomUiManager.getAddDeviceVoice(this) == 1) {
            initSoundPlay();
        }else {
            iv_play_sound.setVisibility(View.GONE);
        }

        iv_play_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rechecked on each tap, so the toggle does nothing while the voice setting is
                // off.
                if (CustomUiManager.getAddDeviceVoice(HuntApActivity.this)==1) {
                    clickSoundIcon();
                }
            }
        });

    }

    private SoundPool soundPool;
    private int soundID;
    /**
     * Raw resource for the hotspot-selection voice prompt; it is set before the pool loads it.
     */
    private int soundResId;
    /**
     * Stream returned by the latest play call, used to stop that playback.
     */
    private int streamID;;
    /**
     * Copy of the stored play preference; it decides whether playback starts on load and which way
     * the toggle flips.
     */
    boolean isPlay;
    /**
     * Audio mode and speaker state from before the first pool setup. They stay null until then and
     * are captured only once, so a later rebuild does not record the already-changed call mode.
     */
    private Integer savedAudioMode;
    private Boolean savedSpeakerOn;
    /**
     * Loads the preference first so initSoundPool knows whether to start playback; a non-null pool
     * means setup has already happened.
     */
    private void initSoundPlay() {
        soundResId=(R.raw.voice_0007_select_hotspot);
        isPlay = Preference.getPreference().isPlay();
        if (soundPool == null) {
            initSoundPool();
        }
    }
    public void initSoundPool(){
        SoundPool.Builder builder = new SoundPool.Builder();
        // At most one stream plays at a time.
        builder.setMaxStreams(1);
        AudioAttributes.Builder attr = new AudioAttributes.Builder();
        attr.setLegacyStreamType(AudioManager.STREAM_MUSIC);
        builder.setAudioAttributes(attr.build());
        soundPool = builder.build();
        soundID=soundPool.load(this,soundResId,1);
        // Loading is asynchronous, so playback waits for the load-complete callback instead of
        // calling play right after load.
        if (isPlay) {
            soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                @Override
                public void onLoadComplete(SoundPool pool, int sampleId, int status) {
                    streamID = pool.play(soundID, 1f, 1f, 0, 0, 1.0f);
                }
            });
        }

        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (savedAudioMode == null) {
            savedAudioMode = audioManager.getMode();
            savedSpeakerOn = audioManager.isSpeakerphoneOn();
        }
        try {
            // Switches to in-call mode. If the speaker is off, it turns the speaker on and raises
            // the voice-call stream to its maximum volume. Any failure is only printed.
            audioManager.setMode(AudioManager.MODE_IN_CALL);
            if(!audioManager.isSpeakerphoneOn()) {
                audioManager.setMode(AudioManager.MODE_IN_CALL);
                audioManager.setSpeakerphoneOn(true);
                audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL,
                        audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL),
                        AudioManager.STREAM_VOICE_CALL);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Called from onPause. Nulling the field makes the next toggle to on rebuild the pool, which
     * then plays again after loading.
     */
    public void releasePool() {
        if (soundPool!=null) {
            soundPool.release();
            soundPool=null;
        }
    }
    /**
     * Flips the stored preference and the icon. Turning off stops the current stream; turning on
     * replays the loaded sound, or rebuilds the pool if onPause released it.
     */
    private void clickSoundIcon() {
        if (isPlay) {
            Preference.getPreference().setPlay(false);
            isPlay = false;
            switchSoundIcon(isPlay);
            if (soundPool!=null) {
                soundPool.stop(streamID);
            }
        } else {
            Preference.getPreference().setPlay(true);
            isPlay = true;
            switchSoundIcon(isPlay);
            if (soundPool==null) {
                initSoundPool();
            } else {
                streamID = soundPool.play(soundID, 1f, 1f, 0, 0, 1.0f);
            }
        }
    }
    private void switchSoundIcon(boolean play) {
        if (play) {
            iv_play_sound.setImageResource(R.mipmap.sound_img_on);
        } else {
            iv_play_sound.setImageResource(R.mipmap.sound_img_off);
        }
    }
    /**
     * Reloads isPlay from storage on resume so the icon matches it.
     */
    public void initSoundIcon() {
        isPlay = Preference.getPreference().isPlay();
        switchSoundIcon(isPlay);
    }


    /**
     * wifi状态变化 广播
     */
    public void registerWiFiChangeReceiver() {
        // Listens for connectivity changes; the receiver is unregistered in onDestroy.
        wifiReceiver = new WifiReceiver(new WifiReceiver.WifiChangeListener() {
            @Override
            public void changeWifi(WifiInfo wifiInfo) {
            }

            @Override
            public void disConnected() {

            }

            @Override
            public void disPwd() {

            }

            @Override
            public void connectTraffic() {

            }
        }) ;
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(wifiReceiver, filter);
    }


    /**
     * ============== GPS ============== *
     */
    private void requestGPSInfo() {
        // With coarse location granted but location services off, the GPS dialog is shown and the
        // hotspot check is skipped; otherwise the check runs now.
        boolean locationPermission = PermissionUtil.with(this).has(Manifest.permission.ACCESS_COARSE_LOCATION);
        if (locationPermission && !isLocationEnabled()) {
            // 设备上开启GPS, 并移动设备
            showGPSDialog();
        } else {
            getWifiInfo();
        }
    }

    /**
     * Asks ConnectivityManager for the Wi-Fi network's info and returns whether that network is
     * connected.
     */
    public boolean isWifiConnected() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return info.isConnected();
    }

    /**
     * Opens this app's system details page without finishing, so onRestart checks the hotspot
     * again when the user returns.
     */
    protected void startAppSettings(){
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /**
     * Automatic form of the Next check. It does nothing unless Wi-Fi is connected, and when the
     * SSID differs it just returns and waits for a later onRestart.
     */
    public void getWifiInfo() {
        if (isWifiConnected()) {
            WifiInfo info = wifiHelper.getWifiManager().getConnectionInfo();
            if (info.getBSSID() != null && info.getBSSID().length() == 0
                    && (RomUtil.isOppo() || RomUtil.isVivo())) {
                // OPPO/vivo 手机需开启位置权限才能获取 wifi 信息
                CommonUtils.showDialog(this, getString(R.string.alert_push_location), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        startAppSettings();
                    }
                }, false);
                return;
            }

            String ssid = wifiManager.getConnectionInfo().getSSID();
            String ss = ssid.substring(1, ssid.length()-1);
            Logger.i("hhmble", ss);
            Logger.i("hhmble", apName);
            if(apName.equals(ss)) {
                CameraInfo cameraInfo=new CameraInfo();
                Bundle bundle = new Bundle();
                cameraInfo.setWifiName(apName);
                cameraInfo.setVtk(4);
                cameraInfo.setDevTypeID(16);
                cameraInfo.setDeviceID(fenrofenBleDevice.getSn());
                cameraInfo.setSnNum(fenrofenBleDevice.getSn());
                cameraInfo.setDeviceName(fenrofenBleDevice.getSn());
                cameraInfo.setMac(fenrofenBleDevice.getMac());
                cameraInfo.setRelayLicenseID(token);
                bundle.putSerializable("cameraInfo", cameraInfo);
                Logger.i("PrtpDeviceController", "缓存到首页列表" + cameraInfo.getSnNum());
                homeDeviceListDeal(cameraInfo);
                ARouterUtil.goActivity("/app/device/hunt/activity", bundle);
                finish();
                Logger.i("PrtpCameraPlayer", "预览喽 CameraInfo:" + cameraInfo.getSnNum());
            }
        }
    }

    private CustomDialog gpsDialog;
    public void showGPSDialog() {
        // Built once and reused, so repeated calls show the same dialog again.
        if(gpsDialog == null) {
            gpsDialog = CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.device_location_warning),
                    getString(R.string.com_ok), gpsPositiveListener,
                    getString(R.string.com_cancel), gpsNegativeListener, false);
        }
        gpsDialog.show();
    }

    DialogInterface.OnClickListener gpsPositiveListener = (dialog, which) -> {
        dialog.dismiss();
        // Opens the location source settings; coming back triggers onRestart, which checks the
        // hotspot again.
        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0x20);
    };
    DialogInterface.OnClickListener gpsNegativeListener = (dialog, which) -> dialog.dismiss();
    /**
     * Reads the secure LOCATION_MODE setting. Any mode other than off counts as enabled; a missing
     * setting is logged and treated as disabled.
     */
    public boolean isLocationEnabled() {
        int locationMode = 0;
        boolean gps = false;
        try {
            locationMode = Settings.Secure.getInt(getContentResolver(),
                    Settings.Secure.LOCATION_MODE);
            gps = locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } catch (Settings.SettingNotFoundException e) {
            Logger.e(getClass().getName(), e.getMessage());
        }
        return gps;
    }

    /**
     * 数据缓存处理
     *
     * @param cameraInfo
     */
    private void homeDeviceListDeal(CameraInfo cameraInfo) {
        // The list is stored as JSON under the user ID plus the hunting key, and duplicates are
        // found by serial number. A match leaves storage untouched and posts no event. Otherwise
        // the camera is appended, the whole list is rewritten and a refresh event is posted. JSON
        // that fails to parse is printed and treated as an empty list, so it is overwritten with
        // just this camera.
        List<CameraInfo> cameraInfoList = new ArrayList<>();
        String s = MMKVUtil.getData(FenrofenUser.getInstance().getUserInfo().getUserID() + MMKVUtil.MMKV_HUNTING);
        if (s != null) {
            try {
                BaseJSONArray jsonArray = new BaseJSONArray(s);
                List<CameraInfo> info = JsonUtil.getHuntCameraINfo(jsonArray);
                if (info != null && info.size() > 0) {
                    cameraInfoList.addAll(info);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (cameraInfoList.size() > 0) {
                boolean isSaved = false;
                // The loop does not break, so every entry is scanned. For example, with cached
                // serials A and B and a new camera B, isSaved becomes true and nothing is written.
                for (int i = 0; i < cameraInfoList.size(); i++) {
                    if (cameraInfo.getSnNum().equals(cameraInfoList.get(i).getSnNum())) {
                        isSaved = true;
                    }
                }
                if (!isSaved) {
                    cameraInfoList.add(cameraInfo);
                    MMKVUtil.setData(FenrofenUser.getInstance().getUserInfo().getUserID() + MMKVUtil.MMKV_HUNTING, GsonUtil.toJson(cameraInfoList));
                    RxBus.getInstance().post(new RxEvent.RefreshDevices(false));
                    Logger.i("PrtpDeviceController", "没有    存起来");
                } else {
                    Logger.i("PrtpDeviceController", "有就不存了");
                }
            } else {
                cameraInfoList.add(cameraInfo);
                MMKVUtil.setData(FenrofenUser.getInstance().getUserInfo().getUserID() + MMKVUtil.MMKV_HUNTING, GsonUtil.toJson(cameraInfoList));
                RxBus.getInstance().post(new RxEvent.RefreshDevices(false));
                Logger.i("PrtpDeviceController", "RxBus" + cameraInfoList.size());

            }
        } else {
            cameraInfoList.add(cameraInfo);
            MMKVUtil.setData(FenrofenUser.getInstance().getUserInfo().getUserID() + MMKVUtil.MMKV_HUNTING, GsonUtil.toJson(cameraInfoList));
            RxBus.getInstance().post(new RxEvent.RefreshDevices(false));
            Logger.i("PrtpDeviceController", "RxBus" + cameraInfoList.size());
        }
    }

    @Override
    protected void onRestart(){
        super.onRestart();
        // wifiHelper stays null until permission is granted, so a return before then skips the
        // check. After that, coming back from Wi-Fi, app or location settings checks the SSID
        // again.
        if (wifiHelper != null) {
            getWifiInfo();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The pool is released only when the voice setting is on, which is the only case in which
        // it was created.
        if (CustomUiManager.getAddDeviceVoice(HuntApActivity.this)==1) {
            releasePool();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // iv_play_sound stays null until initView runs after permission is granted.
        if (CustomUiManager.getAddDeviceVoice(HuntApActivity.this)==1 && iv_play_sound != null) {
            initSoundIcon();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each cleanup is guarded because permission may never have been granted, which leaves the
        // helper and the receiver unset.
        if(wifiHelper != null) {
            wifiHelper.unRegisterWifiChange();
        }
        if(wifiReceiver != null) {
            unregisterReceiver(wifiReceiver);
        }
        // Restores the audio mode and speaker state saved before the first in-call switch; skipped
        // if the pool was never set up.
        if (savedAudioMode != null) {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            try {
                audioManager.setSpeakerphoneOn(savedSpeakerOn);
                audioManager.setMode(savedAudioMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
