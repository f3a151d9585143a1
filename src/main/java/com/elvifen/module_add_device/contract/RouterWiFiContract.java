/*
 * Sets out how a Wi-Fi selection screen and its presenter split the work. The presenter reads the
 * current Wi-Fi, checks location, posts token data, saves the SSID and password and handles
 * clicks. The view shows GPS, location and network dialogs, Wi-Fi lists and a Bluetooth search,
 * and opens the next configuration screen. Bluetooth search updates flow back through
 * BtStateCallback, which is handed to the view with showBtSearch.
 */
package com.elvifen.module_add_device.contract;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.os.Bundle;

import com.fenrofen.base.base.BasePresenter;
import com.fenrofen.base.base.BaseView;
import com.fenrofen.sdk.ble.FenrofenBleDevice;

import java.util.List;

public interface RouterWiFiContract {

    interface View extends BaseView {

        void goDeviceOperationActivity(Bundle bundle);

        void goLightDistributionActivity(Bundle bundle);

        void goApConnectActivity(Bundle bundle);

        void goSmartWiFiActivity(Bundle bundle);

        void goBtConfigNetActivity(Bundle bundle);

        /**
         * The callback given here is the channel for search updates: state changes as an int, each
         * device found, and scanning turning on or off.
         */
        void showBtSearch(BtStateCallback callback, Bundle bundle);

        void addBtDevice(FenrofenBleDevice device);

        void showHideBtScanningFlag(boolean isShow);

        void closeBtSearch();

        void showBtResultTitle();

        /**
         * The Wi-Fi name and password are held by the view. These getters and the setters below
         * let the presenter read and fill them.
         */
        String getWifiName();

        String getWifiPwd();

        void setWifiName(String name);

        void setWifiPwd(String pwd);

        void showGPSDialog();

        void showLocationDialog();

        void showNetworkDialog();

        /**
         * The page list and the dialog list below both take the scan results together with the
         * connected WifiInfo, so each can mark the current network.
         */
        void refreshWifiList(List<ScanResult> scanResults, WifiInfo connectedWifiInfo);

        void showLoadView();

        void showConnectChimeFailed();

        void goChimeReset(Bundle bundle);

        void refreshDialogWifiList(List<ScanResult> scanResults, WifiInfo connectedWifiInfo);
    }

    interface Presenter extends BasePresenter {

        void getUtilsSharedPreference();

        void setWifiByScanResult(ScanResult scanResult);

        boolean isLocationEnabled();

        void initSoundPlay();

        void initWifiHelper();

        void getWifiInfo();

        void postDistributionTokenData();

        void saveSSIDPassword(String SSID, String password);

        void clickNext();

        void onCenterClick();

        void releasePool();

        void finish();
    }

    interface BtStateCallback {

        void onStateChange(int state);

        void onDeviceSearched(FenrofenBleDevice device);

        void onScanChanged(boolean scanning);
    }
}
