/*
 * Presenter for the step where the user picks the router Wi-Fi while adding a device. It reads
 * device type, distribution mode and chime details from the launch Bundle, fills the view's SSID
 * and password from the current connection, scan results or Wi-Fi broadcasts, and keeps passwords
 * per SSID in shared preferences. clickNext checks location, the password and byte lengths. It
 * then either asks the SDK to switch the device's Wi-Fi or dispatches on distributionType to a
 * configuration screen, fetching a token first when none is stored. The isLoadingCheck and
 * checkSsid fields are shared by connectCheckWifi, the mHandler messages and the Wi-Fi receiver.
 * initData must run first, because it sets context and bundle, and getUtilsSharedPreference must
 * run before any password lookup.
 */
package com.elvifen.module_add_device.presenter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.config.BtAddConfig;
import com.elvifen.module_add_device.contract.RouterWiFiContract;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.Distribution;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.UtilsSharedPreference;
import com.fenrofen.base.receiver.ExitAppReceiver;
import com.fenrofen.base.receiver.WifiReceiver;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.RomUtil;
import com.fenrofen.base.util.WifiConnectHelper;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.FenrofenDevice;
import com.fenrofen.sdk.ble.FenrofenBleDevice;
import com.fenrofen.sdk.callback.IDevListCallback;
import com.fenrofen.sdk.callback.IGetTokenCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;

import java.util.List;

import javax.inject.Inject;

/**
 * Each public entry point is called by the view; every UI effect goes back through the view, and
 * several async callbacks check isViewClose before touching it.
 */
public class RouterWiFiPresenter implements RouterWiFiContract.Presenter {

    /**
     * Target of all UI calls; injected once through the constructor and never replaced.
     */
    private RouterWiFiContract.View view;
    /**
     * Set from the simple class name in the constructor and used as the log tag in clickNext.
     */
    private String TAG;
    private Context context;
    /**
     * Null until getUtilsSharedPreference runs; getPwd, setWifiByScanResult, getWifiInfo, the
     * Wi-Fi receiver and saveSSIDPassword all dereference it.
     */
    private UtilsSharedPreference sp;
    /**
     * Created lazily by initSoundPlay through initSoundPool; releasePool releases it and sets it
     * back to null, so a later initSoundPlay builds a new pool.
     */
    private SoundPool soundPool;
    private int soundID; // 播报语音的资源id
    private int soundResId;
    private boolean isPlay; // 语音开关
    private int streamID; // 播放语音的音频流id
    /**
     * Set together with wifiManager in initWifiHelper. Some callers null-check it, but
     * isAvailableWifi, startScanWifi and the chime flow assume initWifiHelper has already run.
     */
    private WifiConnectHelper wifiHelper;
    private WifiManager wifiManager;
    /**
     * Security code from getWifiMode, refreshed by getWifiInfo and the Wi-Fi receiver. It is sent
     * as "wifi_mode" by the smart, QR, light and Bluetooth flows; the AP and chime flows send 0
     * instead.
     */
    private int wifiMode;
    /**
     * Value returned by getWifiMode and getSecurity for WPA_PSK networks, and as the fallback
     * whenever no configured network matches.
     */
    private final int SECURITY_PSK = 2;
    /**
     * Read from "DistributionType" in initData, with 2 when the key is missing; goDistribution
     * switches on it to pick the flow.
     */
    private int distributionType;
    private boolean isApMode = false;
    /**
     * Background loop started by startScanWifi; stop is its exit flag and is set by
     * stopRefreshWifi.
     */
    private Thread refreshThread;
    private boolean stop = false;
    /**
     * Created by the register methods; unRegisterReceiver skips any that are still null.
     */
    private WifiReceiver wifiReceiver;
    private ExitAppReceiver quitReceiver;
    /**
     * Incremented on every goDistribution. Once it exceeds CLICKCOUNT_LIMIT, isUnsupportedWifi
     * stops checking. Example: first Next click makes it 1, so 1 > 1 is false and the check runs;
     * second click makes it 2, so the check is skipped.
     */
    private int clickCount = 0;
    private final int CLICKCOUNT_LIMIT = 1;
    /**
     * Becomes true when the user dismisses the empty-password dialog in clickNext, so the next
     * click with an empty password goes through.
     */
    private boolean allowEmptyPwd = false;
    /**
     * The launch Bundle, kept so the light, QR, AP and chime-reset flows can add their extras to
     * it before opening the next screen; the Bluetooth, smart and chime-success paths build fresh
     * Bundles instead.
     */
    private Bundle bundle;
    /**
     * Bound to the looper of the thread that constructs the presenter, so the presenter must be
     * created on a looper thread. SDK callbacks and worker threads post their UI work through it.
     */
    private Handler handler = new Handler(Looper.myLooper());
    private int deviceTypeID;
    /**
     * Read from "DEVICE_SNNUM"; connectChime joins the network with this name using an empty
     * password.
     */
    private String chimeWifiName;
    /**
     * Attempt counters for setChimeAP and connectLastWifi. Each allows up to three retries after
     * the first attempt, so four tries in all, and connectChimeFailed resets both to 0.
     */
    private int chimeRetryCount = 0;
    private int chimeWifiRetryCount = 0;
    private static final int chimeRetryMaxCount = 3;
    private static final int chimeWifiRetryMaxCount = 3;
    /**
     * Milliseconds to wait after joining the chime network before sending it the router
     * credentials through setAp.
     */
    private static final int chimeApDelayTime = 6 * 1000;
    /**
     * True while connectCheckWifi is checking a password. setWifiByScanResult, getWifiInfo and the
     * receiver's changeWifi then ignore updates, so the form is not overwritten mid-check. It is
     * cleared by message 200, by connectTraffic on success, or by disPwd.
     */
    private boolean isLoadingCheck = false;
    private Handler mHandler;
    /**
     * SSID under test during a password check; it is used in the result toasts and in
     * isCurrentWifi comparisons.
     */
    private String checkSsid = "";
    /**
     * Placeholder SSID reported when the real name cannot be read. dealSSID tries to recover from
     * it, and callers leave the form unchanged when it survives.
     */
    public static final String WIFISSID_UNKNOW = "unknown ssid";
    /**
     * Counts taps in onCenterClick modulo 5.
     */
    private int mCount;
    /**
     * Read from "CHIME_FLAG_WIFI_INFO". In case 4 of goDistribution it chooses goChimeReset with
     * the entered credentials over the in-app connectChime sequence.
     */
    private boolean isFromAndroidqConnectChime;
    /**
     * When true, isUnsupportedWifi returns false at once, so 5 GHz networks pass the QR, AP and
     * light flows.
     */
    private boolean isSupport5G = false;   // 是否支持5G的wifi
    private String connectWifiName;
    private String connectWifiPwd;
    private Dialog dialog;
    /**
     * Public and set from "isSwitchWifi". When true, clickNext calls switchWifi instead of any
     * distribution flow.
     */
    public boolean isSwitchWifi = false;
    private boolean enableAutoBtSearch = false;
    /**
     * showBtSearch sets it to 0 and returns early while it is already 0; a Bluetooth state of 0
     * sets it back to 1.
     */
    private int curStep = 1;  // 1 第一步 wifi配网 0 第二步  bt设备列表
    /**
     * Created once by showBtSearch and reused by later calls, so its curState and isScanning
     * values persist between openings.
     */
    private RouterWiFiContract.BtStateCallback btStateCallback;

    public WifiManager getWifiManager() {
        return wifiManager;
    }

    /**
     * Builds mHandler on the constructing thread's looper. Its callback handles the two message
     * codes that connectCheckWifi schedules for a password check.
     */
    @Inject
    public RouterWiFiPresenter(RouterWiFiContract.View view) {
        TAG = getClass().getSimpleName();
        this.view = view;
        mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    // Scheduled 10 s after a check starts. It ends the check whatever the outcome,
                    // so scan and broadcast updates can fill the form again.
                    case 200:
                        isLoadingCheck = false;
                        checkSsid = "";
                        break;
                    // Polls once a second while the check is active. When the phone is on
                    // checkSsid it shows the password-correct toast and stops polling; otherwise
                    // it schedules itself again. Example: the check starts at t=0, polls run at 2
                    // s, 3 s, 4 s and so on, and once message 200 clears the flag at 10 s the next
                    // poll does nothing.
                    case 300:
                        if (isLoadingCheck) {
                            if (wifiHelper != null && wifiHelper.isCurrentWifi(checkSsid)) {
                                handler.post(() -> view.showToast(checkSsid + context.getString(R.string.toast_password_right)));
                            } else {
                                mHandler.sendEmptyMessageDelayed(300, 1000);
                            }
                        }
                        break;
                }
                // Returning false marks the message as unhandled, so Handler also calls its own
                // handleMessage, which does nothing for this plain Handler.
                return false;
            }
        });
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        this.context = context;
        this.bundle = bundle;
        if (bundle != null) {
            isApMode = bundle.getBoolean("ApMode", false);
            deviceTypeID = bundle.getInt("deviceTypeID", 2);
            distributionType = bundle.getInt("DistributionType", 2);
            chimeWifiName = bundle.getString("DEVICE_SNNUM");
            isFromAndroidqConnectChime = bundle.getBoolean("CHIME_FLAG_WIFI_INFO", false);
            isSwitchWifi = bundle.getBoolean("isSwitchWifi", false);

            // BtAddConfig decides per device type whether automatic Bluetooth search is enabled.
            if (BtAddConfig.support(deviceTypeID)) {
                enableAutoBtSearch = true;
            }
        }

        // Only the exact value "5G" enables 5 GHz; a missing key, a null bundle or "2.4G" leave
        // isSupport5G false.
        String support5G = bundle != null ? bundle.getString("DEVICE_SUPPORT_2_5HZ", "2.4G") : "2.4G";

        if (support5G.equals("5G")) {
            // This device type combined with this SOURCEAPP value keeps isSupport5G false even
            // when the bundle says "5G".
            if (deviceTypeID == 103 && CommonFunction.SOURCEAPP == 66) {
                isSupport5G = false;
            } else {
                isSupport5G = true;
            }
        }
    }

    /**
     * Opens the Bluetooth device list with a fresh Bundle that holds only deviceTypeID. The
     * curStep guard makes repeated calls do nothing while the list is already shown.
     */
    public void showBtSearch() {
        if (curStep == 0) return;
        curStep = 0;
        if (btStateCallback == null) {
            btStateCallback = new RouterWiFiContract.BtStateCallback() {
                private int curState = -1;
                private boolean isScanning = false;

                // State 0 closes the list and returns curStep to 1; state 1 shows the result
                // title. Every state change also refreshes the scanning indicator from the last
                // onScanChanged value.
                @Override
                public void onStateChange(int state) {
                    if (view.isViewClose()) {
                        return;
                    }
                    curState = state;
                    if (state == 0) {
                        curStep = 1;
                        view.closeBtSearch();
                    } else if (state == 1) {
                        if (!view.isViewClose()) {
                            view.showBtResultTitle();
                        }
                    }
                    view.showHideBtScanningFlag(isScanning);
                }

                // A found device is added only while curStep equals 1; otherwise it is dropped.
                @Override
                public void onDeviceSearched(FenrofenBleDevice device) {
                    if (view.isViewClose()) {
                        return;
                    }
                    if (curStep == 1) {
                        view.addBtDevice(device);
                    }
                }

                // Scanning changes are recorded but not shown until the first state arrives
                // (curState is still -1); the next onStateChange then shows the stored flag.
                @Override
                public void onScanChanged(boolean scanning) {
                    isScanning = scanning;
                    if (curState == -1) {
                        return;
                    }
                    view.showHideBtScanningFlag(isScanning);
                }
            };
        }

        Bundle bundle = new Bundle();
        bundle.putInt("deviceTypeID", deviceTypeID);
        view.showBtSearch(btStateCallback, bundle);
    }

    @Override
    public void getUtilsSharedPreference() {
        sp = new UtilsSharedPreference(context);
    }

    public String getPwd(String wifiName) {
        return sp.getWifipwd(wifiName);
    }

    @Override
    public void setWifiByScanResult(ScanResult scanResult) {
        Logger.d("wifiReceiver", "刷新1");
        if (scanResult == null) {
            return;
        }
        if (isLoadingCheck) {
            return;
        }

        String SSID = scanResult.SSID;
        String pwd = sp.getWifipwd(SSID);
        if (view.getWifiName().equals(SSID)) { // 如果一样了就不设置了。
            return;
        }
        Logger.d("ssid---", SSID);
        SSID = dealSSID(SSID);
        // If dealSSID could not recover a real name, the current form is left as it is.
        if (WIFISSID_UNKNOW.equalsIgnoreCase(SSID.trim()))
            return;
        view.setWifiName(SSID);
        if (pwd != null && !pwd.isEmpty()) {
            view.setWifiPwd(pwd);
        } else {
            view.setWifiPwd("");
        }
    }

    @Override
    public boolean isLocationEnabled() {
        try {
            return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE) != 0;
        } catch (Settings.SettingNotFoundException e) {
            Logger.e(getClass().getName(), e.getMessage());
            return false;
        }
    }

    @Override
    public void initSoundPlay() {
        soundResId = getSoundResId();
        isPlay = Preference.getPreference().isPlay();
        if (soundPool == null) {
            initSoundPool();
        }
    }

    @Override
    public void initWifiHelper() {
        wifiHelper = new WifiConnectHelper(context);
        wifiHelper.openWifi();
        wifiManager = wifiHelper.getWifiManager();
        wifiHelper.registerWifiChange();
    }

    public boolean isSupport5G() {
        return isSupport5G;
    }

    @Override
    public void getWifiInfo() {
        if (isWifiConnected(context) && wifiHelper != null && wifiManager != null) {
            Logger.d("wifiReceiver", "刷新2");
            if (isLoadingCheck) {
                return;
            }
            WifiInfo wifiInfo = wifiHelper.getWifiManager().getConnectionInfo();

            // An empty but non-null BSSID on the ROM families RomUtil checks leads to the location
            // dialog instead of filling the form.
            if (wifiInfo.getBSSID() != null && wifiInfo.getBSSID().length() == 0) {
                if (RomUtil.isOppo() || RomUtil.isVivo()) {
                    view.showLocationDialog();
                    return;
                }
            }
            String ssid = wifiManager.getConnectionInfo().getSSID();
            // getSSID returns the name in double quotes, and stripping the first and last
            // characters leaves the bare name. Example: "\"Home\"" becomes Home.
            String SSID = ssid.substring(1, ssid.length() - 1);
            String pwd = sp.getWifipwd(SSID);
            if (view.getWifiName().equals(SSID)) { // 如果一样了就不设置了。
                return;
            }
            Logger.d("ssid---1", SSID);
            SSID = dealSSID(SSID);
            if (WIFISSID_UNKNOW.equalsIgnoreCase(SSID.trim()))
                return;
            view.setWifiName(SSID);
            if (pwd != null && !pwd.isEmpty()) {
                view.setWifiPwd(pwd);
            } else {
                view.setWifiPwd("");
            }
            wifiMode = getWifiMode(wifiManager.getConnectionInfo());
        }
    }

    /**
     * 获取配网需要用到的token
     */
    @Override
    public void postDistributionTokenData() {
        FenrofenUser.getInstance().getToken(new IGetTokenCallback() {
            @Override
            public void onSuccess(String token, int httpCode, int retry) {
                if (view.isViewClose()) {
                    return;
                }
                Preference.getPreference().setToken(token);
            }

            @Override
            public void onError(int error, String reason) {
                view.showToast(CommonUtils.getRequestDesc(context, error));
            }
        }, deviceTypeID);
    }

    /**
     * Reads the connection state of the TYPE_WIFI network entry from ConnectivityManager.
     */
    public boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected();
    }

    /**
     * 灯光配网
     */
    private void goLightDistributionActivity() {
        // Asks for a new scan; isUnsupportedWifi below works from the helper's current scan list.
        wifiHelper.startScan();
        String ssid = view.getWifiName();
        String password = view.getWifiPwd();
        if (ssid != null && !ssid.isEmpty()) {
            if (isUnsupportedWifi(ssid)) return;
            saveSSIDPassword(ssid, password);
            bundle.putString("wifi_name", ssid);
            bundle.putString("wifi_pwd", password);
            bundle.putInt("wifi_mode", wifiMode);
            bundle.putInt("deviceTypeID", deviceTypeID);
            bundle.putInt("DistributionType", distributionType);
            view.goLightDistributionActivity(bundle);
        } else {
            view.showToast(context.getString(R.string.toast_ssid_null));
        }
    }

    /**
     * 扫码配网
     */
    public void goScanQrActivity() {
        if (wifiHelper != null) {
            wifiHelper.startScan();
        }
        String ssid = String.valueOf(view.getWifiName());
        String password = String.valueOf(view.getWifiPwd());

        if (ssid != null && !ssid.isEmpty()) {
            if (wifiHelper != null) {
                if (isUnsupportedWifi(ssid)) return;
            }

            String msg = context.getString(R.string.add_reconfirm_wifi_pwd_title)
                    + "\n"
                    + context.getString(R.string.add_reconfirm_wifi)
                    + ssid
                    + "\n"
                    + context.getString(R.string.add_reconfirm_pwd)
                    + password;
            CommonUtils.showDlg(context, context.getString(R.string.alert_tips), msg,
                    context.getString(R.string.com_ok), (dialog, which) -> {
                        dialog.dismiss();
                        saveSSIDPassword(ssid, password);
                        bundle.putString("wifi_name", ssid);
                        bundle.putString("wifi_pwd", password);
                        bundle.putInt("wifi_mode", wifiMode);
                        bundle.putInt("deviceTypeID", deviceTypeID);
                        bundle.putInt("DistributionType", distributionType);
                        view.goDeviceOperationActivity(bundle);
                    }, context.getString(R.string.com_cancel), (dialog, which) -> {
                        dialog.dismiss();
                    }, false);
        } else {
            view.showToast(context.getResources().getString(R.string.toast_ssid_null));
        }
    }

    /**
     * Returns true, after showing the network dialog, to block a flow whose network is not found
     * as 2.4 GHz. It returns false for an empty SSID, when 5 GHz is supported, or after the first
     * click. If the entered SSID is the connected one, it blocks only when the current frequency
     * is not 2.4 GHz and no 2.4 GHz scan result has that name; any other SSID needs such a scan
     * result. Example: connected to Home at 5180 MHz with Home at 2437 in the scan list passes.
     */
    private boolean isUnsupportedWifi(String ssid) {
        if (TextUtils.isEmpty(ssid)) return false;
        if (isSupport5G) return false;

        WifiInfo info = wifiManager.getConnectionInfo();
        if (clickCount > CLICKCOUNT_LIMIT) {
            return false;
        }
        if (!TextUtils.isEmpty(info.getSSID())) {
            // Length 3 or more means the quoted name still holds at least one character after its
            // quotes are removed: "\"A\"" becomes A.
            if (info.getSSID() != null && info.getSSID().length() >= 3) {
                if (ssid.equals(info.getSSID().substring(1, info.getSSID().length() - 1))) {
                    if (!is24GHz(info.getFrequency())) {
                        if (!isAvailableWifi(ssid)) {
                            view.showNetworkDialog();
                            return true;
                        }
                    }
                } else {
                    if (!isAvailableWifi(ssid)) {
                        view.showNetworkDialog();
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * From Android 10 on, SECURITY_PSK is returned without looking at configured networks. Before
     * that, a configured network must match both the SSID, compared without quotes ("\"Home\""
     * equals Home), and the networkId; its key management then decides the result, and anything
     * else gives SECURITY_PSK.
     */
    public int getWifiMode(WifiInfo wifiInfo) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return SECURITY_PSK;
        }

        WifiManager mWiFiManager = wifiManager;
        List<WifiConfiguration> networks = mWiFiManager.getConfiguredNetworks();
        if (networks == null) {
            return SECURITY_PSK;
        }
        for (WifiConfiguration networkConfig : networks) {
            final String configSSID = networkConfig.SSID;
            if (configSSID == null || configSSID.length() == 0) {
                continue;
            }
            String currentSSID = wifiInfo.getSSID();
            if (currentSSID == null || currentSSID.length() == 0) {
                continue;
            }

            if (!currentSSID.replace("\"", "").equals(configSSID.replace("\"", ""))) {
                continue;
            }
            int netId = wifiInfo.getNetworkId();
            if (netId == networkConfig.networkId) {
                return getSecurity(networkConfig);
            }
        }
        return SECURITY_PSK;
    }

    /**
     * WPA_PSK is checked first and gives 2, so a config that allows both PSK and EAP returns 2.
     * WPA_EAP or IEEE8021X gives 3. Otherwise a WEP key in slot 0 gives 1, and none gives 0.
     */
    private int getSecurity(WifiConfiguration config) {
        if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK)) {
            return SECURITY_PSK;
        }
        if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP)
                || config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.IEEE8021X)) {
            return 3;
        }
        return (config.wepKeys[0] != null) ? 1 : 0;
    }

    /**
     * Opens the AP connection screen with wifi_mode 0 and smartConfig true. After OK, it either
     * fetches a token first or uses the stored one directly.
     */
    public void goApActivity() {
        if (wifiHelper != null) {
            wifiHelper.startScan();
        }
        String ssid = String.valueOf(view.getWifiName());
        String password = String.valueOf(view.getWifiPwd());

        if (ssid != null && !ssid.isEmpty()) {
            if (wifiHelper != null) {
                if (isUnsupportedWifi(ssid)) return;
            }

            String msg = context.getString(R.string.add_reconfirm_wifi_pwd_title)
                    + "\n"
                    + context.getString(R.string.add_reconfirm_wifi)
                    + ssid
                    + "\n"
                    + context.getString(R.string.add_reconfirm_pwd)
                    + password;
            CommonUtils.showDlg(context, context.getString(R.string.alert_tips), msg,
                    context.getString(R.string.com_ok), (dialog, which) -> {
                        dialog.dismiss();
                        saveSSIDPassword(view.getWifiName(), view.getWifiPwd());
                        // No stored token, so one is fetched. On success the SSID and password are
                        // read again from the view, because the user may have edited them while
                        // the fetch ran.
                        if (TextUtils.isEmpty(Preference.getPreference().getToken())) {
                            view.showLoading();
                            FenrofenUser.getInstance().getToken(new IGetTokenCallback() {
                                @Override
                                public void onSuccess(String token, int httpCode, int retry) {
                                    if (view.isViewClose()) {
                                        return;
                                    }
                                    view.stopProgressDialog();
                                    // If the phone left Wi-Fi during the fetch, the token is not
                                    // saved and the flow stops with a toast.
                                    if (!NetUtil.isWifi(context)) {
                                        view.showToast(context.getString(R.string.add_nvr_connect_wifi_des));
                                        return;
                                    }
                                    Preference.getPreference().setToken(token);

                                    String currentSsid = String.valueOf(view.getWifiName());
                                    String currentPassword = String.valueOf(view.getWifiPwd());
                                    if (currentSsid != null && !currentSsid.isEmpty()) {
                                        bundle.putString("wifi_name", currentSsid);
                                        bundle.putString("wifi_pwd", currentPassword);
                                        bundle.putInt("wifi_mode", 0);
                                        bundle.putBoolean("smartConfig", true);
                                        bundle.putInt("deviceTypeID", deviceTypeID);
                                        view.goApConnectActivity(bundle);
                                    } else {
                                        view.showToast(context.getString(R.string.toast_ssid_null));
                                    }
                                }

                                @Override
                                public void onError(int error, String reason) {
                                    view.stopProgressDialog();
                                    view.showToast(CommonUtils.getRequestDesc(context, error));
                                }
                            }, deviceTypeID);
                        } else {
                            bundle.putString("wifi_name", ssid);
                            bundle.putString("wifi_pwd", password);
                            bundle.putInt("wifi_mode", 0);
                            bundle.putBoolean("smartConfig", true);
                            bundle.putInt("deviceTypeID", deviceTypeID);
                            view.goApConnectActivity(bundle);
                        }
                    }, context.getString(R.string.com_cancel), (dialog, which) -> {
                        dialog.dismiss();
                    }, false);
        } else {
            view.showToast(context.getString(R.string.toast_ssid_null));
        }
    }

    /**
     * 蓝牙配网
     */
    private void goBtActivity() {
        saveSSIDPassword(view.getWifiName(), view.getWifiPwd());
        String ssid = String.valueOf(view.getWifiName());
        String password = String.valueOf(view.getWifiPwd());
        if (ssid != null && !ssid.isEmpty()) {
            if (!isAvailableWifi(ssid)) {
                view.showNetworkDialog();
            } else {
                String msg = context.getString(R.string.add_reconfirm_wifi_pwd_title)
                        + "\n"
                        + context.getString(R.string.add_reconfirm_wifi)
                        + ssid + "\n"
                        + context.getString(R.string.add_reconfirm_pwd)
                        + password;
                CommonUtils.showDlg(context, context.getString(R.string.alert_tips), msg,
                        context.getString(R.string.com_ok), (dialog, which) -> {
                            dialog.dismiss();
                            // Same token handling as the AP flow: fetch and re-read the view when
                            // the token is empty, and stop without saving the token if Wi-Fi is
                            // gone.
                            if (TextUtils.isEmpty(Preference.getPreference().getToken())) {
                                view.showLoading();
                                FenrofenUser.getInstance().getToken(new IGetTokenCallback() {
                                    @Override
                                    public void onSuccess(String token, int httpCode, int retry) {
                                        if (view.isViewClose()) {
                                            return;
                                        }
                                        view.stopProgressDialog();
                                        if (!NetUtil.isWifi(context)) {
                                            view.showToast(context.getString(R.string.add_nvr_connect_wifi_des));
                                            return;
                                        }
                                        Preference.getPreference().setToken(token);
                                        Bundle bundle = new Bundle();
                                        String ssid = String.valueOf(view.getWifiName());
                                        String password = String.valueOf(view.getWifiPwd());
                                        if (ssid != null && !ssid.isEmpty()) {
                                            bundle.putString("wifi_name", ssid);
                                            bundle.putString("wifi_pwd", password);
                                            bundle.putInt("wifi_mode", wifiMode);
                                            bundle.putInt("deviceTypeID", deviceTypeID);
                                            bundle.putInt("DistributionType", distributionType);
                                            view.goBtConfigNetActivity(bundle);
                                        } else {
                                            view.showToast(context.getResources().getString(R.string.toast_ssid_null));
                                        }
                                    }

                                    @Override
                                    public void onError(int error, String reason) {
                                        view.stopProgressDialog();
                                        view.showToast(CommonUtils.getRequestDesc(context, error));
                                    }
                                }, deviceTypeID);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("wifi_name", ssid);
                                bundle.putString("wifi_pwd", password);
                                bundle.putInt("wifi_mode", wifiMode);
                                bundle.putInt("deviceTypeID", deviceTypeID);
                                bundle.putInt("DistributionType", distributionType);
                                view.goBtConfigNetActivity(bundle);
                            }
                        }, context.getString(R.string.com_cancel), (dialog, which) -> {
                            dialog.dismiss();
                        }, false);
            }

        } else {
            view.showToast(context.getString(R.string.toast_ssid_null));
        }
    }

    /**
     * 智能配网
     */
    private void goSmartWifiActivity() {
        saveSSIDPassword(view.getWifiName(), view.getWifiPwd());
        String ssid = String.valueOf(view.getWifiName());
        String password = String.valueOf(view.getWifiPwd());

        if (ssid != null && !ssid.isEmpty()) {
            if (!isAvailableWifi(ssid)) {
                view.showNetworkDialog();
            } else {
                String msg = context.getString(R.string.add_reconfirm_wifi_pwd_title)
                        + "\n"
                        + context.getString(R.string.add_reconfirm_wifi)
                        + ssid + "\n"
                        + context.getString(R.string.add_reconfirm_pwd)
                        + password;
                CommonUtils.showDlg(context, context.getString(R.string.alert_tips), msg,
                        context.getString(R.string.com_ok), (dialog, which) -> {
                            dialog.dismiss();
                            if (TextUtils.isEmpty(Preference.getPreference().getToken())) {
                                view.showLoading();
                                FenrofenUser.getInstance().getToken(new IGetTokenCallback() {
                                    @Override
                                    public void onSuccess(String token, int httpCode, int retry) {
                                        if (view.isViewClose()) {
                                            return;
                                        }
                                        view.stopProgressDialog();
                                        if (!NetUtil.isWifi(context)) {
                                            view.showToast(context.getString(R.string.add_nvr_connect_wifi_des));
                                            return;
                                        }
                                        Preference.getPreference().setToken(token);
                                        Bundle bundle = new Bundle();
                                        String ssid = String.valueOf(view.getWifiName());
                                        String password = String.valueOf(view.getWifiPwd());
                                        if (ssid != null && !ssid.isEmpty()) {
                                            bundle.putString("wifi_name", ssid);
                                            bundle.putString("wifi_pwd", password);
                                            bundle.putInt("wifi_mode", wifiMode);
                                            bundle.putInt("deviceTypeID", deviceTypeID);
                                            bundle.putInt("DistributionType", distributionType);
                                            view.goSmartWiFiActivity(bundle);
                                        } else {
                                            view.showToast(context.getResources().getString(R.string.toast_ssid_null));
                                        }
                                    }

                                    @Override
                                    public void onError(int error, String reason) {
                                        view.stopProgressDialog();
                                        view.showToast(CommonUtils.getRequestDesc(context, error));
                                    }
                                }, deviceTypeID);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("wifi_name", ssid);
                                bundle.putString("wifi_pwd", password);
                                bundle.putInt("wifi_mode", wifiMode);
                                bundle.putInt("deviceTypeID", deviceTypeID);
                                bundle.putInt("DistributionType", distributionType);
                                view.goSmartWiFiActivity(bundle);
                            }
                        }, context.getString(R.string.com_cancel), (dialog, which) -> {
                            dialog.dismiss();
                        }, false);
            }

        } else {
            view.showToast(context.getString(R.string.toast_ssid_null));
        }

    }

    /**
     * 判断扫描到的wifi中是否有该名称的2.4G wifi
     *
     * @param name wifiname
     * @return 有2.4G的同名wifi时为 true
     */
    public boolean isAvailableWifi(String name) {
        wifiHelper.startScan();
        List<ScanResult> list = wifiHelper.getWifiList();
        if (list.size() == 0) {
            if (RomUtil.isOppo() || RomUtil.isVivo()) {
                view.showLocationDialog();
            }
        }
        for (ScanResult scanResult : list) {
            if (scanResult == null)
                continue;
            if (scanResult.SSID.equals(name)) {
                if (is24GHz(scanResult.frequency))
                    return true;
            }
        }
        return false;
    }

    @Override
    public void saveSSIDPassword(String SSID, String password) {
        sp.savaWifiInfo(SSID, password);
    }

    /**
     * On Android 14 and later the exported flag is passed, because context-registered receivers
     * there must declare one.
     */
    public void registerQuitChangeReceiver() {
        quitReceiver = new ExitAppReceiver();
        IntentFilter quitChangefilter = new IntentFilter();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            context.registerReceiver(quitReceiver, quitChangefilter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(quitReceiver, quitChangefilter);
        }
    }

    /**
     * Unregisters only receivers that the register methods created; a null field is skipped.
     */
    public void unRegisterReceiver() {
        if (quitReceiver != null) {
            context.unregisterReceiver(quitReceiver);
        }
        if (wifiReceiver != null) {
            context.unregisterReceiver(wifiReceiver);
        }
    }

    /**
     * Listens for connectivity and supplicant-state broadcasts. WifiReceiver turns them into the
     * four callbacks below, which keep the form and any running password check up to date.
     */
    public void registerWiFiChangeReceiver() {
        wifiReceiver = new WifiReceiver(new WifiReceiver.WifiChangeListener() {
            @Override
            public void changeWifi(WifiInfo info) {
                Logger.d("wifiReceiver", "刷新3");
                if (info == null) {
                    return;
                }
                if (isLoadingCheck) {
                    return;
                }
                String ssid = info.getSSID();
                String SSID = ssid.substring(1, ssid.length() - 1);
                String pwd = sp.getWifipwd(SSID);
                String SSIDs = view.getWifiName();
                Logger.d("ssid---3", SSID);
                SSID = dealSSID(SSID);
                if (WIFISSID_UNKNOW.equalsIgnoreCase(SSID.trim()))
                    return;
                if (SSIDs.equals(SSID)) {
                    return;
                }
                view.setWifiName(SSID);
                if (pwd != null && !pwd.isEmpty()) {
                    view.setWifiPwd(pwd);
                } else {
                    view.setWifiPwd("");
                }
                RouterWiFiPresenter.this.wifiMode = getWifiMode(info);
            }

            @Override
            public void disConnected() {
                if (isLoadingCheck) {
                    return;
                }
                if (!NetUtil.isWifi(context)) {
                    view.setWifiName("");
                    view.setWifiPwd("");
                }
            }

            @Override
            public void connectTraffic() {
                Logger.d("wifiReceiver", "connect");
                if (isLoadingCheck) {
                    if (wifiHelper.isCurrentWifi(checkSsid)) {
                        String checkedSsid = checkSsid;
                        isLoadingCheck = false;
                        checkSsid = "";
                        handler.post(() -> view.showToast(checkedSsid + context.getString(R.string.toast_password_right)));
                    }
                }

                if (!NetUtil.isWifi(context)) {
                    view.setWifiName("");
                    view.setWifiPwd("");
                }
            }

            @Override
            public void disPwd() {
                if (isLoadingCheck) {
                    isLoadingCheck = false;
                    handler.post(() -> {
                        view.showToast(checkSsid + context.getString(R.string.device_setting_video_encryption_wrong_pwd));
                        checkSsid = "";
                    });
                }
            }
        });
        IntentFilter wifiChangefilter = new IntentFilter();
        wifiChangefilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        wifiChangefilter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        context.registerReceiver(wifiReceiver, wifiChangefilter);
    }

    /**
     * 处理SSID名
     */
    public String dealSSID(String SSID) {
        // 模拟器模式下得到的是unknown ssid
        // 这里加入多一次获取机制
        boolean needGetAgain = TextUtils.isEmpty(SSID) || WIFISSID_UNKNOW.equalsIgnoreCase(SSID.trim());
        // First fallback: the active network's extra info, with double quotes removed.
        if (needGetAgain) {
            NetworkInfo networkInfo = getNetworkInfo(context);
            if (networkInfo != null && networkInfo.isConnected()) {
                if (networkInfo.getExtraInfo() != null) {
                    SSID = networkInfo.getExtraInfo().replace("\"", "");
                }
            }
        }
        // Checked again, because the first fallback may not apply or may itself return nothing.
        // getSSIDByNetworkId returns the configured SSID without removing quotes, or the unknown
        // placeholder.
        needGetAgain = TextUtils.isEmpty(SSID) || WIFISSID_UNKNOW.equalsIgnoreCase(SSID.trim());
        if (needGetAgain) {
            SSID = getSSIDByNetworkId(context);
        }
        return SSID;
    }

    /**
     * check current connected network info
     */
    public NetworkInfo getNetworkInfo(Context context) {
        NetworkInfo result = null;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                result = cm.getActiveNetworkInfo();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 处理虚拟机上面的wifi
     *
     * @return 当前机器网络名称
     */
    private String getSSIDByNetworkId(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(
                Context.WIFI_SERVICE
        );
        if (wifiManager != null) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            int netId = wifiInfo.getNetworkId();

            for (WifiConfiguration configuredNetwork : wifiManager.getConfiguredNetworks()) {
                if (configuredNetwork.networkId == netId) {
                    return configuredNetwork.SSID;
                }
            }
        }

        return WIFISSID_UNKNOW;
    }

    /**
     * Counts the click, then picks a flow: 0 smart, 1 QR, 2 AP, 4 chime, 6 Bluetooth, and any
     * other value the light flow. The event is recorded right after dispatch, before any dialog
     * the flow shows has been answered.
     */
    private void goDistribution() {
        clickCount += 1;
        Logger.i("tag", "--->scan--RounterWifiActivity---" + distributionType);
        switch (distributionType) {
            case 0:
                goSmartWifiActivity();
                break;
            case 1:
                goScanQrActivity();
                break;
            case 2:
                goApActivity();
                break;
            // With isFromAndroidqConnectChime set, the entered credentials go into the launch
            // Bundle for goChimeReset; otherwise the full in-app chime sequence runs.
            case 4:
                if (isFromAndroidqConnectChime) {
                    bundle.putString("CHIME_WIFI_NAME", view.getWifiName());
                    bundle.putString("CHIME_WIFI_PWD", view.getWifiPwd());
                    view.goChimeReset(bundle);
                } else {
                    connectChime();
                }
                break;
            case 6:
                goBtActivity();
                break;
            default:
                goLightDistributionActivity();
                break;
        }
        EventRecorder.recordActionRouterWifiNext(view.getWifiName(), view.getWifiPwd());
    }

    /**
     * Chime flow, in order: confirm, fetch a token and hand it to a new FenrofenDeviceController,
     * then join the chime network named chimeWifiName with an empty password on a background
     * thread. After chimeApDelayTime it sends the router credentials with "#relay" appended (Home
     * becomes Home#relay). Finally it rejoins the router and opens the smart Wi-Fi screen.
     */
    private void connectChime() {
        // The SSID and password are captured here so the later delayed steps use the values shown
        // in the dialog, even if the form changes afterwards.
        String chimeSsid = view.getWifiName();
        String chimePwd = view.getWifiPwd();
        this.connectWifiName = chimeSsid;
        this.connectWifiPwd = chimePwd;
        String msg = context.getString(R.string.add_reconfirm_wifi_pwd_title)
                + "\n"
                + context.getString(R.string.add_reconfirm_wifi)
                + chimeSsid
                + "\n"
                + context.getString(R.string.add_reconfirm_pwd)
                + chimePwd;
        CommonUtils.showDlg(context, context.getString(R.string.alert_tips), msg,
                context.getString(R.string.com_ok), (dialog, which) -> {
                    dialog.dismiss();
                    view.showLoadView();
                    FenrofenUser.getInstance().getToken(new IGetTokenCallback() {
                        @Override
                        public void onSuccess(String token, int httpCode, int retry) {
                            FenrofenDeviceController deviceController = new FenrofenDeviceController();
                            deviceController.updateToken(token);
                            // The scan and the connection to the chime network run on a new
                            // thread, away from the token callback's thread.
                            new Thread(() -> {
                                wifiHelper.startScan();
                                wifiHelper.connectByWifiName(chimeWifiName, "", 1, new WifiConnectHelper.IWifiConnectCallBack() {
                                    @Override
                                    public void onSuccess(String ssid) {
                                        // The delayed setAp is posted to the looper-bound handler,
                                        // so every retry and the router reconnect start from that
                                        // thread.
                                        handler.postDelayed(() -> setChimeAP(deviceController, chimeSsid + "#relay", chimePwd), chimeApDelayTime);
                                    }

                                    @Override
                                    public void onError() {
                                        connectChimeFailed();
                                    }
                                });
                            }).start();
                        }

                        @Override
                        public void onError(int i, String s) {
                            // The error toast is posted to the handler because this callback's
                            // thread is not known.
                            handler.post(() -> view.showToast(CommonUtils.getRequestDesc(context, i)));
                        }
                    }, deviceTypeID);
                }, context.getString(R.string.com_cancel), (dialog, which) -> {
                    dialog.dismiss();
                }, false);
    }

    /**
     * Sends the router credentials to the device. On failure it retries through the handler until
     * chimeRetryCount reaches 3. After that it reports the failure and still calls
     * connectLastWifi, so the phone is moved back to the router.
     */
    private void setChimeAP(FenrofenDeviceController deviceController, String chimeSsid, String chimePwd) {
        deviceController.setAp(chimeSsid, chimePwd, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                connectLastWifi(chimeSsid, chimePwd);
            }

            @Override
            public void onFailed(String s) {
                if (chimeRetryCount < chimeRetryMaxCount) {
                    handler.post(() -> setChimeAP(deviceController, chimeSsid, chimePwd));
                    chimeRetryCount++;
                } else {
                    connectChimeFailed();
                    connectLastWifi(chimeSsid, chimePwd);
                }
            }
        });
    }

    /**
     * replace removes every "#relay", so Home#relay becomes Home before the reconnect. On success
     * it opens the smart Wi-Fi screen with the AP distribution type and smartConfig false; on
     * error it retries up to chimeWifiRetryMaxCount times and then reports failure.
     */
    private void connectLastWifi(String chimeSsid, String chimePwd) {
        String chimeRealSsid = chimeSsid.replace("#relay", "");
        wifiHelper.connectByWifiName(chimeRealSsid, chimePwd, 3, new WifiConnectHelper.IWifiConnectCallBack() {
            @Override
            public void onSuccess(String ssid) {
                handler.post(() -> {
                    view.dismissLoading();
                    Bundle bundle = new Bundle();
                    bundle.putString("wifi_name", chimeRealSsid);
                    bundle.putString("wifi_pwd", chimePwd);
                    bundle.putInt("wifi_mode", 0);
                    bundle.putBoolean("smartConfig", false);
                    bundle.putInt("deviceTypeID", deviceTypeID);
                    bundle.putInt("DistributionType", Distribution.DISTRIBUTION_AP);
                    view.goSmartWiFiActivity(bundle);
                });
            }

            @Override
            public void onError() {
                if (chimeWifiRetryCount < chimeWifiRetryMaxCount) {
                    handler.post(() -> connectLastWifi(chimeRealSsid, chimePwd));
                    chimeWifiRetryCount++;
                } else {
                    connectChimeFailed();
                }
            }
        });
    }

    /**
     * Starts a password check. It schedules a 10 s timeout (200) and a first poll at 2 s (300),
     * then connects using the SSID with "#relay" removed. checkSsid keeps the name as given, for
     * the toasts and the later isCurrentWifi comparisons.
     */
    public void connectCheckWifi(String ssid, String password) {
        isLoadingCheck = true;
        checkSsid = ssid;
        mHandler.sendEmptyMessageDelayed(200, 10000);
        mHandler.sendEmptyMessageDelayed(300, 2000);
        String realSsid = ssid.replace("#relay", "");
        if (wifiHelper != null) {
            wifiHelper.connectByWifiNameCheck(realSsid, password);
        }
    }

    /**
     * Resets both retry counters so a later chime attempt gets its full retries again, then posts
     * the failure screen to the handler.
     */
    private void connectChimeFailed() {
        chimeRetryCount = 0;
        chimeWifiRetryCount = 0;
        handler.post(() -> {
            view.showConnectChimeFailed();
        });
    }

    /**
     * 按已保存网络的 SSID 去切换 WIFI
     *
     * @param wifiSSID 目标WIFI
     * @param wifiPwd  密码
     * @param isSSID   是否按 SSID 前缀匹配
     */
    private void changeWifi(String wifiSSID, String wifiPwd, boolean isSSID) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        List<WifiConfiguration> tWifiConfiguration = wifiManager.getConfiguredNetworks();
        for (WifiConfiguration tWifiConfig : tWifiConfiguration) {
            String SSID = tWifiConfig.SSID;
            if (isSSID) {
                if (!SSID.startsWith(wifiSSID)) {
                    continue;
                }
            } else {
                if (!SSID.equals(wifiSSID)) {
                    continue;
                }
            }
            if (!TextUtils.isEmpty(wifiPwd)) {
                tWifiConfig.preSharedKey = "\"" + wifiPwd + "\"";
            }

            wifiManager.disconnect();
            int networkId = tWifiConfig.networkId;
            wifiManager.enableNetwork(networkId, true);
            wifiManager.reconnect();
            break;
        }
    }

    //返回本activity需要播报的语音的资源id
    private int getSoundResId() {
        return R.raw.voice_0003_select_wireless_network;
    }

    //初始化SoundPool
    public void initSoundPool() {
        SoundPool.Builder spb = new SoundPool.Builder();
        spb.setMaxStreams(1);    //设置同时播放流的数量
        AudioAttributes.Builder audioAttributesBuilder = new AudioAttributes.Builder();
        audioAttributesBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
        spb.setAudioAttributes(audioAttributesBuilder.build());
        soundPool = spb.build();
        soundID = soundPool.load(context, soundResId, 1);
        if (isPlay) {
            soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> {
                streamID = soundPool.play(soundID, 1, 1, 0, 0, 1);
            });
        }
    }

    @Override
    public void clickNext() {
        if (!isLocationEnabled()) {
            view.showGPSDialog();
            return;
        }
        String SSID = String.valueOf(view.getWifiName());
        String password = String.valueOf(view.getWifiPwd());
        Logger.i(TAG, "addDevice-RouterWiFi-ssid: " + SSID);
        if (!allowEmptyPwd) {
            if (TextUtils.isEmpty(password)) {
                CommonUtils.getDlg(context, context.getString(R.string.alert_tips),
                        context.getString(R.string.com_camera_enter_wifi), context.getString(R.string.alert_know),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                allowEmptyPwd = true;
                            }
                        }, null, null, true).show();
                return;
            }
        }
        if (SSID.getBytes().length > 32) {
            CommonUtils.getDlg(context, context.getString(R.string.com_alert_warn_wifi_length_title),
                    context.getString(R.string.com_alert_warn_wifi_length_tip), context.getString(R.string.alert_know),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, null, null, true).show();
            return;
        }
        if (password.getBytes().length > 63) {
            CommonUtils.getDlg(context, context.getString(R.string.com_alert_warn_pwd_length_title),
                    context.getString(R.string.com_alert_warn_pwd_length_tip), context.getString(R.string.alert_know),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, null, null, true).show();
            return;
        }
        if (isSwitchWifi) {
            switchWifi(SSID, password);
        } else {
            goDistribution();
        }
    }

    /**
     * Asks the SDK to switch the device's Wi-Fi to the entered network. The result is shown only
     * as a success or failure toast, with no distribution screen.
     */
    private void switchWifi(String wifiName, String wifiPwd) {
        view.showLoading();
        FenrofenUser.getInstance().switchWifi(wifiName, wifiPwd, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                view.stopProgressDialog();
                view.showToast(context.getString(R.string.toast_operation_success));
            }

            @Override
            public void onFailed(int errorCode, String s) {
                view.stopProgressDialog();
                view.showToast(context.getString(R.string.toast_fail));
            }
        });
    }

    @Override
    public void onCenterClick() {
        mCount += 1;
        mCount = mCount % 5;
        if (mCount == 0) {
            Preference.getPreference().setIsAutoAdd();
            if (Preference.getPreference().isAutoAdd) {
                view.showToast(context.getString(R.string.add_auto_add_on));
            } else {
                view.showToast(context.getString(R.string.add_manual_add_on));
            }
        }
    }

    @Override
    public void releasePool() {
        if (null != soundPool) {
            soundPool.stop(streamID); // 停止当前音频流的播放
            soundPool.release(); // 释放音频池
            soundPool = null;
        }
    }

    @Override
    public void finish() {
        if (wifiHelper != null) {
            wifiHelper.unRegisterWifiChange();
        }
    }

    /**
     * 打开GPS设置
     */
    public void openGPSSettings() {
        if (!isLocationEnabled()) {
            view.showGPSDialog();
        }
    }

    /**
     * 获取当前的Wifi列表
     */
    public void getWifiList() {
        if (wifiHelper == null) return;
        wifiHelper.startScan();
        WifiInfo info = wifiManager.getConnectionInfo();
        view.refreshDialogWifiList(wifiHelper.getWifiList(), info);
    }

    /**
     * 刷新wifi列表
     */
    public void startScanWifi() {
        wifiHelper.startScan();
        refreshThread = new Thread(() -> {
            while (!stop) {
                try {
                    wifiHelper.startScan();
                    Thread.sleep(2 * 1000);
                    WifiInfo info = wifiManager.getConnectionInfo();
                    handler.post(() -> view.refreshWifiList(wifiHelper.getWifiList(), info));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        refreshThread.start();
    }

    /**
     * 停止刷新Wifi列表
     */
    public void stopRefreshWifi() {
        // The flag is set before the interrupt, so a thread woken from sleep sees stop on its next
        // loop check and exits.
        stop = true;
        if (refreshThread != null && refreshThread.isAlive()) {
            refreshThread.interrupt();
        }
    }

    /**
     * Caches the device list in Preference on success; errors are ignored.
     */
    private void getList() {
        FenrofenUser.getInstance().getDeviceList(new IDevListCallback() {
            @Override
            public void onSuccess(FenrofenDevice fenrofenDevice) {
                Preference.setFenrofenDevice(fenrofenDevice);
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * Inclusive MHz range for the 2.4 GHz band: channel 6 at 2437 returns true, and 5180 returns
     * false.
     */
    private boolean is24GHz(int frequency) {
        return frequency >= 2000 && frequency <= 3000;
    }

}
