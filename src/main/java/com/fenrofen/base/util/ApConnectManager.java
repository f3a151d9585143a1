/*
 * Runs the phone side of adding a device over the device's own Wi-Fi access point. It checks
 * whether the phone is joined to a network whose name starts with the "STRN_" prefix, and when it
 * is not, it asks the user to switch networks through the system Wi-Fi settings. It then sends the
 * home network name, password and login token to the device, and can ask the device for its Wi-Fi
 * list or its setup failure cause. Wi-Fi state goes through a WifiConnectHelper built in the
 * constructor, while device requests go through the SDK's FenrofenDeviceController (HTTP path) or
 * a DeviceNetConfigNet configurator (TCP path), which start() and stop() drive. Results reach
 * callers through a FenrofenDeviceListener, often as a short code string instead of the device's
 * reply, and the dialog and settings paths need the context to be an Activity.
 */
package com.fenrofen.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.fenrofen.base.R;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.entity.add_device.ApConnectGetFailBean;
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.bean.DeviceWifiListBean;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.ppsplayer.CameraPlayerListener;
import com.dormelin.utils.DeviceNetConfigNet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class ApConnectManager {
    /**
     * Request code passed by goWifiSetting1, so the Activity's onActivityResult can tell a return
     * from the settings opened by showConnectWifiDialog from one opened by goWifiSetting, which
     * uses 0.
     */
    public static final int ACTION_WIFI_SETTINGS_RESULT = 0x00080001;
    public static final int MAX_TIME = 5;
    private Context context;
    /**
     * Prefix that marks a device access point: setApConnect() accepts any current network starting
     * with it, getApName builds names with it, and dealWifiList drops list entries that start with
     * it.
     */
    private String wifiPrefix="STRN_";
    private FenrofenDeviceController deviceController;
    private WifiConnectHelper wifiHelper;
    private String mSsid;
    private String mPwd;
    /**
     * Codes handed to the listener instead of the device's reply: "1" for both outcomes of the
     * HTTP path, "2" for both outcomes of the TCP path, and "500" when a TCP reply carries rsp
     * 500.
     */
    private final String SET_WIFI_INFO_HTTP="1";
    private final String SET_WIFI_INFO_TCP="2";
    private final String SET_WIFI_INFO_ERROR_500_RE_ADD="500";
    private DeviceNetConfigNet deviceNetConfigNet;
    public final int SINGLE_TIME = 1000;
    private int apServerStyle = 0;
    private Handler mHandler = new Handler();

    private WifiManager wifiManager;  // 定义WifiManager对象
    /**
     * Band labels produced by getB and written back by dealWifiList; "2.4/5" means copies of one
     * network were seen on both bands.
     */
    public final String Wifi4 = "2.4";
    public final String Wifi5 = "5";
    public final String Wifi45 = "2.4/5";
    
    /**
     * Turns Wi-Fi on and starts a scan through initWifiHelper before building the TCP
     * configurator, so a scan is already under way by the time setConnectAp checks for the access
     * point.
     */
    public ApConnectManager(Context context) {
        this.context = context;
        initWifiHelper();
        deviceNetConfigNet = DeviceNetConfigNet.newConfigurator(
                1, DeviceNetConfigNet.PPS_TCP_IP, DeviceNetConfigNet.PPS_TCP_PORT);
    }

    public void stop() {
        deviceNetConfigNet.stop();
    }

    public void start() {
        deviceNetConfigNet.start();
    }

    public WifiConnectHelper getWifiHelper() {
        return wifiHelper;
    }

    /**
     * Replaces any existing helper, then turns Wi-Fi on, caches its WifiManager for this class,
     * registers for Wi-Fi change events and starts a first scan.
     */
    public void initWifiHelper() {
        wifiHelper = new WifiConnectHelper(context);
        wifiHelper.openWifi();
        wifiManager = wifiHelper.getWifiManager();
        wifiHelper.registerWifiChange();
        wifiHelper.startScan();
    }

    public void setConnectAp(final String apSsid, final FenrofenDeviceListener deviceListener) {
        setConnectAp(apSsid, false, deviceListener);
    }

    /**
     * The listener succeeds only through startConnectAp. It gets "-1" when the access point is
     * missing from current results and needScan is false, or is still missing after one fresh
     * scan. With a null helper no callback is made at all.
     */
    public void setConnectAp(final String apSsid, final boolean needScan, final FenrofenDeviceListener deviceListener) {
        if (wifiHelper != null) {
            Logger.i("tag", "--->ap---4----"+apSsid);
            if (wifiHelper.isAvailableWifi(apSsid)) {
                startConnectAp(apSsid,deviceListener);
            } else {
                if (needScan) {
                    // If this scan reports an error, the listener gets a failure.
                    wifiHelper.startScan(new WifiConnectHelper.IWifiScanCallBack() {
                        @Override
                        public void onSuccess() {
                            if (wifiHelper.isAvailableWifi(apSsid)) {
                                startConnectAp(apSsid,deviceListener);
                            } else {
                                deviceListener.onFailed("-1");
                            }
                        }
                        @Override
                        public void onError() {
                            deviceListener.onFailed("-1");
                        }
                    });
                } else {
                    deviceListener.onFailed("-1");
                }
            }
        }
    }

    /**
     * The test is on the "STRN_" prefix, not on apSsid itself, so being joined to any device
     * access point counts; apSsid is only echoed to onSuccess and shown in the dialog text.
     */
    public void startConnectAp(final String apSsid, final FenrofenDeviceListener deviceListener) {
        if (setApConnect()) {
            deviceListener.onSuccess(apSsid);
        } else {
            showConnectApDialog(context.getString(R.string.com_need_connect_ap) + apSsid, deviceListener);
        }
    }

    /**
     * With needDialog false the settings screen opens at once and onSuccess("") is reported right
     * away, before the user has switched networks, so an empty result means the user was sent to
     * settings, not that the phone is connected.
     */
    public void startConnectAp(final String apSsid, final FenrofenDeviceListener deviceListener, final boolean needDialog) {
        if (setApConnect()) {
            deviceListener.onSuccess(apSsid);
        } else {
            if (needDialog) {
                showConnectApDialog(context.getString(R.string.com_need_connect_ap) + apSsid, deviceListener);
            } else {
                goWifiSetting();
                deviceListener.onSuccess("");
            }
        }
    }

    /**
     * On Android 10 (Q) and above no programmatic join is tried and the user is asked to connect
     * by hand. Below Q the helper tries the named network, passing 3, and falls back to the same
     * dialog when that fails.
     */
    public void setConnectWifi(String wifi, String pwd, final FenrofenDeviceListener deviceListener) {
        if (wifiHelper != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                showConnectWifiDialog(context.getString(R.string.com_hostpot_alert), deviceListener);
                Logger.i("tag", "--->ap---7----");
            } else {
                wifiHelper.connectByWifiName(wifi, pwd, 3, new WifiConnectHelper.IWifiConnectCallBack() {
                    @Override
                    public void onSuccess(String s) {
                        deviceListener.onSuccess(s);
                    }

                    @Override
                    public void onError() {
                        showConnectWifiDialog(context.getString(R.string.com_hostpot_alert), deviceListener);
                    }
                });
            }
        }
    }

    /**
     * Always goes straight to the manual-connect dialog, whatever the Android version.
     */
    public void setConnectWifi(final FenrofenDeviceListener deviceListener) {
        if (wifiHelper != null) {
            showConnectWifiDialog(context.getString(R.string.com_hostpot_alert), deviceListener);
        }
    }

    /**
     * Fire-and-forget join: both callbacks are empty, so the caller learns nothing about the
     * outcome.
     */
    public void setConnectWifi(String wifi, String pwd) {
        if (wifiHelper != null) {
            wifiHelper.connectByWifiName(wifi, pwd, 3, new WifiConnectHelper.IWifiConnectCallBack() {
                @Override
                public void onSuccess(String s) {

                }

                @Override
                public void onError() {

                }
            });
        }
    }

    /**
     * Returns true only when NetUtil reports a connection and the current SSID, quotes stripped,
     * starts with "STRN_". The helper is created here if it is null.
     */
    public boolean setApConnect() {
        Logger.i("TAG","APConnect--setApConnect--调用");
        if (NetUtil.isConnected(context)) {
            if (wifiHelper == null) {
                wifiHelper = new WifiConnectHelper(context);
            }
            WifiInfo wifiInfo = wifiHelper.getWifiManager().getConnectionInfo();
            if (wifiInfo != null) {
                String sid = wifiInfo.getSSID();
                // Android reports UTF-8 SSIDs wrapped in double quotes, so the first and last
                // characters are cut: "\"STRN_A1\"" becomes STRN_A1 and passes the prefix test.
                if (!TextUtils.isEmpty(sid) && sid.length() > 1) {
                    sid = sid.substring(1, sid.length() - 1);
                }
                Logger.i("TAG","APConnect--setApConnect--sid: " + sid);
                if (sid.startsWith(wifiPrefix)) {
                    return true;
                } else {
                    Logger.i("TAG","APConnect--setApConnect--setAp--未连接STRN的wifi");
                }
            }
        }
        return false;
    }

    /**
     * Same check as setApConnect() but needs an exact match with sn after quote stripping, and it
     * expects wifiHelper to be set already, as it does not create one.
     */
    public boolean setApConnect(String sn) {
        Logger.i("TAG","APConnect--setApConnect--调用");
        if (NetUtil.isConnected(context)) {
            WifiInfo wifiInfo = wifiHelper.getWifiManager().getConnectionInfo();
            if (wifiInfo != null) {
                String sid = wifiInfo.getSSID();
                if (!TextUtils.isEmpty(sid) && sid.length() > 1) {
                    sid = sid.substring(1, sid.length() - 1);
                }
                Logger.i("TAG","APConnect--setApConnect--sid: " + sid);
                if (sid.equals(sn)) {
                    return true;
                } else {
                    Logger.i("TAG","APConnect--setApConnect--setAp--未连接STRN的wifi");
                }
            }
        }
        return false;
    }


    /**
     * The SDK controller's token is refreshed before each send. The SDK's own result and reason
     * are only logged and the listener always receives "1", so callers read the outcome from
     * onSuccess versus onFailed, not from the string.
     */
    public void setWifiInfoHttp(final String ssid, final String pwd, final boolean isHidden,
                            final FenrofenDeviceListener deviceListener) {
        if (deviceController == null) {
            deviceController = new FenrofenDeviceController();
        }
        this.mSsid = ssid;
        this.mPwd = pwd;
        deviceController.updateToken(Preference.getPreference().getToken());
        Logger.i("TAG","APConnect--setApRunnable--setAp--start--http");
        deviceController.setAp(ssid, pwd, isHidden, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String result) {
                Logger.i("TAG","APConnect--setApRunnable--setAp--success: " + result);
                deviceListener.onSuccess(SET_WIFI_INFO_HTTP);
            }

            @Override
            public void onFailed(String reason) {
                Logger.i("TAG","APConnect--setApRunnable--setAp--failed: " + reason);
                deviceListener.onFailed(SET_WIFI_INFO_HTTP);
            }
        });
    }

    public void setWifiInfoTCP(final String ssid, final String pwd, final boolean isHidden,
                               final FenrofenDeviceListener deviceListener) {
        if (deviceController == null) {
            deviceController = new FenrofenDeviceController();
        }
        this.mSsid = ssid;
        this.mPwd = pwd;
        // The bind payload uses the keys s, p and t for the network name, password and login
        // token, serialised with GsonUtil.
        JsonObject params=new JsonObject();
        params.addProperty("s",ssid);
        params.addProperty("p",pwd);
        params.addProperty("t",Preference.getPreference().getToken());
        Logger.i("TAG","APConnect--setApRunnable--setAp--start--tcp");
        deviceNetConfigNet.requestDeviceBind(GsonUtil.toJson(params), new CameraPlayerListener() {
            @Override
            public void PPSuccessHandler(String result) {
                Logger.i("TAG","APConnect--setApRunnable--setAp--start"+result);
                // A reply with rsp 500 is reported as "500" so callers can tell it from an
                // ordinary TCP failure; a reply that fails to parse is only printed and then
                // judged by the text test below.
                if (result.contains("rsp")) {
                    try {
                        BaseJSONObject obj = new BaseJSONObject(result);
                        int rsp = obj.optInt("rsp", 0);
                        if (rsp == 500) {
                            deviceListener.onFailed(SET_WIFI_INFO_ERROR_500_RE_ADD);
                            return;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Success is a plain substring test on the reply text: {"rsp":200} gives
                // onSuccess("2"), while {"rsp":404} gives onFailed("2").
                if (result.contains("200")) {
                    deviceListener.onSuccess(SET_WIFI_INFO_TCP);
                } else {
                    deviceListener.onFailed(SET_WIFI_INFO_TCP);
                }
            }

            @Override
            public void PPFailureError(String errorMsg) {
                deviceListener.onFailed(SET_WIFI_INFO_TCP);
            }
        });
    }

    //获取AP的wifi
    public void getWifiList(final FenrofenDeviceListener deviceListener) {
        // The controller's token is refreshed although the list request itself goes over the TCP
        // configurator. Apart from rsp 500, which maps to "500", the raw reply goes to onSuccess
        // for the caller to parse, and transport errors pass their message to onFailed.
        if (deviceController == null) {
            deviceController = new FenrofenDeviceController();
        }
        deviceController.updateToken(Preference.getPreference().getToken());
        Logger.i("TAG","APConnect--getWifiList--setAp--start");
        deviceNetConfigNet.requestDeviceWifiList(new CameraPlayerListener() {
            @Override
            public void PPSuccessHandler(String result) {
                Logger.i("TAG","APConnect--getWifiList--setAp--start"+result);
                if (result.contains("rsp")) {
                    try {
                        BaseJSONObject obj = new BaseJSONObject(result);
                        int rsp = obj.optInt("rsp", 0);
                        if (rsp == 500) {
                            deviceListener.onFailed(SET_WIFI_INFO_ERROR_500_RE_ADD);
                            return;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                deviceListener.onSuccess(result);
            }

            @Override
            public void PPFailureError(String errorMsg) {
                Logger.i("TAG","APConnect--getWifiList--setAp--fail"+errorMsg);
                deviceListener.onFailed(errorMsg);
            }
        });
    }

    //获取配网失败原因
    public void getFailCause(final FenrofenDeviceListener deviceListener) {
        // On a parsed reply with rsp 200 the listener receives the device's error code. An empty
        // reply fails with "error", and a reply that does not parse or has any other rsp fails
        // with the raw reply text.
        if (deviceController == null) {
            deviceController = new FenrofenDeviceController();
        }
        deviceController.updateToken(Preference.getPreference().getToken());
        Logger.i("TAG","APConnect--setApRunnable--setAp--start");
        deviceNetConfigNet.requestDeviceFail(new CameraPlayerListener() {
            @Override
            public void PPSuccessHandler(String result) {
                if (!TextUtils.isEmpty(result)) {
                    Logger.i("TAG","APConnect--setApRunnable--setAp--start"+result);
                    ApConnectGetFailBean bean = GsonUtil.fromJson(result, ApConnectGetFailBean.class);
                    if (bean != null && bean.getRsp() == 200) {
                        deviceListener.onSuccess(bean.getErr().getCode());
                    }else{
                        deviceListener.onFailed(result);
                    }
                } else {
                    deviceListener.onFailed("error");
                }
            }

            @Override
            public void PPFailureError(String errorMsg) {
                deviceListener.onFailed(errorMsg);
            }
        });
    }

    /**
     * OK opens Wi-Fi settings and reports onSuccess("") before the user has picked a network;
     * Cancel reports onFailed(""). Both buttons dismiss the dialog first.
     */
    public void showConnectApDialog(String msg, final FenrofenDeviceListener deviceListener) {
        final String title = context.getString(R.string.alert_tips);
        CommonUtils.showDlg(context, title, msg, context.getString(R.string.com_ok), (dialogInterface, i) -> {
            dialogInterface.dismiss();
            goWifiSetting();
            deviceListener.onSuccess("");
        }, context.getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                deviceListener.onFailed("");
            }
        }, false);
    }

    /**
     * Same flow as showConnectApDialog, except settings open with ACTION_WIFI_SETTINGS_RESULT so
     * the Activity can react to the user's return in onActivityResult.
     */
    private void showConnectWifiDialog(String msg, final FenrofenDeviceListener deviceListener) {
        final String title = context.getString(R.string.alert_tips);
        CommonUtils.showDlg(context, title, msg, context.getString(R.string.com_ok), (dialogInterface, i) -> {
            dialogInterface.dismiss();
            //跳转。。。
            goWifiSetting1();
            deviceListener.onSuccess("");
        }, context.getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                deviceListener.onFailed("");
            }
        }, false);
    }

    /**
     * Opens system Wi-Fi settings with request code 0; the cast throws ClassCastException when the
     * context is not an Activity.
     */
    public void goWifiSetting() {
        Intent wifiSettingsIntent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
        ((Activity) context).startActivityForResult(wifiSettingsIntent, 0);
    }

    public void goWifiSetting1() {
        Intent wifiSettingsIntent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
        ((Activity) context).startActivityForResult(wifiSettingsIntent, ACTION_WIFI_SETTINGS_RESULT);
    }

    /**
     * Builds the expected access point name, for example sn A1 gives STRN_A1; a null bean or an
     * empty sn yields a fixed placeholder name.
     */
    public String getApName(GetScanCodeDeviceStatus bean) {
        if (bean != null && !TextUtils.isEmpty(bean.getSn())) {
            return wifiPrefix + bean.getSn();
        }
        return "STRN_XXXXXXXXX";
    }

    /**
     * Edits the given list in place and returns the same list: entries whose S starts with "STRN_"
     * are removed, and later entries with the same S are merged into the first one, which keeps
     * its position.
     */
    public List<DeviceWifiListBean> dealWifiList(List<DeviceWifiListBean> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getS().startsWith(wifiPrefix)) {
                DeviceWifiListBean bean = list.get(i);
                list.remove(bean);
                // Stepping i back after a removal keeps the element that slid into slot i from
                // being skipped; the j-- below does the same for removed duplicates.
                i--;
            } else {
                // temp holds the kept entry plus every later duplicate, so a size above 1 means
                // duplicates were found and merging is needed.
                List<DeviceWifiListBean> temp = new ArrayList<>();
                temp.add(list.get(i));
                for (int j = i + 1; j < list.size(); j++) {
                    if (list.get(i).getS().equals(list.get(j).getS())) {
                        temp.add(list.get(j));
                        list.remove(list.get(j));
                        j--;
                    }
                }
                if (temp.size() > 1) {
                    // Q becomes the highest among all copies. If the kept entry has a B value, B
                    // is folded through getB and A takes the first nonzero A when the kept one is
                    // 0; if its B is empty only Q changes. Example: (home, Q 40, B 2.4, A 0) and
                    // (home, Q 70, B 5, A 3) become one entry with Q 70, B 2.4/5 and A 3.
                    int quality = list.get(i).getQ();
                    if (!TextUtils.isEmpty(list.get(i).getB())) {
                        String b = list.get(i).getB();
                        int authentication = list.get(i).getA();
                        for (int k = 0; k < temp.size(); k++) {
                            if (temp.get(k).getQ() > quality) {
                                quality = temp.get(k).getQ();
                            }
                            // Each pass combines the current band with the copy's band, so "5"
                            // and "2.4" give "2.4/5", while equal bands stay as they are.
                            if (!TextUtils.isEmpty(temp.get(k).getB())) {
                                b = getB(b, temp.get(k).getB());
                            }
                            if (authentication == 0 && temp.get(k).getA() != 0) {
                                authentication = temp.get(k).getA();
                            }
                        }
                        list.get(i).setB(b);
                        list.get(i).setA(authentication);
                    }
                    list.get(i).setQ(quality);
                }
            }
        }
        return list;
    }

    /**
     * Combines two band labels: an empty side gives "2.4", an existing "2.4/5" is kept, "2.4" with
     * "5" in either order gives "2.4/5", equal labels stay, and any other pair falls back to
     * "2.4".
     */
    private String getB(String strB, String waveBand) {
        if (TextUtils.isEmpty(strB) || TextUtils.isEmpty(waveBand)) {
            return Wifi4;
        }
        if (strB.equals(Wifi45)) {
            return strB;
        }
        if (strB.equals(Wifi4) && waveBand.equals(Wifi5)) {
            return Wifi45;
        }
        if (strB.equals(Wifi4) && waveBand.equals(Wifi4)) {
            return Wifi4;
        }
        if (strB.equals(Wifi5) && waveBand.equals(Wifi4)) {
            return Wifi45;
        }
        if (strB.equals(Wifi5) && waveBand.equals(Wifi5)) {
            return Wifi5;
        }
        return Wifi4;
    }

    /**
     * True only while the active network is in the CONNECTING state; it is false once connected,
     * when there is no active network, and when the connectivity service is missing.
     */
    public boolean isConnecting(){
        boolean isConnecting=false;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            if (networkInfo != null) {
                isConnecting = networkInfo.getState()== NetworkInfo.State.CONNECTING;
            }
        }
        return isConnecting;
    }
}
