package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.setting.WifiSelectActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.WifiBean;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Wi-Fi info, switch network (opened by its route /app/setting/switch/wifi with the cameraInfo extra). */
@RunWith(RobolectricTestRunner.class)
public class WiFiInfoSwitchNetworkTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void choosingAScannedNetworkSendsTheSwitchWithItsPassword() throws Exception {
        // Enables clicks for this test, so the taps on the list row and the dialog buttons below
        // take effect.
        HomeMsgHelpJobSupport.clicksEnabled();
        CloudStub cloud = DeviceSettingsSupport.signedIn();
        JSONObject network = new JSONObject(true);
        network.put("ssid", "Garden-5G");
        network.put("wpa", 1);
        network.put("level", 3);
        // The scanned network goes to deviceScanWifi and the current one to deviceSavedWifi. These
        // are the two lists the request and the assertions below read.
        cloud.add(HomeMsgHelpJobSupport.userId(), "deviceScanWifi", network);
        JSONObject current = new JSONObject(true);
        current.put("ssid", "Home-2G");
        current.put("wpa", 1);
        current.put("level", 4);
        cloud.add(HomeMsgHelpJobSupport.userId(), "deviceSavedWifi", current);
        CameraInfo camera = DeviceSettingsSupport.connectedCamera("WIF00001");
        FenrofenUser.getInstance().setCameraInfo(camera);

        Bundle extras = new Bundle();
        extras.putSerializable("cameraInfo", camera);
        extras.putInt("wifi_num", 3);
        // The intent carries cameraInfo and a wifi_num of 3 in its extras, and no component,
        // because Robolectric supplies the activity class.
        WifiSelectActivity select = Robolectric.buildActivity(WifiSelectActivity.class, new Intent().putExtras(extras)).setup().get();
        RecyclerView others = select.findViewById(R.id.otherWifiRecyclerView);
        // Only the scanned network fills the other-networks list, so the wait ends at one item.
        DeviceSettingsSupport.waitFor(() -> others.getAdapter() != null && others.getAdapter().getItemCount() == 1);
        assertEquals("WIF00001", cloud.lastRequest("getDeviceScanWifiList").getString("deviceSn"));
        SettingsTaps.laidOut(others);
        assertNotNull("the scanned network is not listed", HomeMsgHelpJobSupport.findShown(others, "Garden-5G"));
        // Tapping the row opens a password dialog, which is taken as the latest dialog.
        UserTaps.tap(others.getChildAt(0));
        Dialog password = ShadowDialog.getLatestDialog();
        UserTaps.type(password.findViewById(R.id.etInputPwd), "leafy-pass");
        UserTaps.tap(password.findViewById(R.id.tvNext));
        DeviceSettingsSupport.waitFor(() -> cloud.lastRequest("switchDeviceWifi") != null);
        JSONObject chosen = cloud.lastRequest("switchDeviceWifi").getJSONObject("configWifi");
        assertEquals("Garden-5G", chosen.getString("ssid"));
        assertEquals("leafy-pass", chosen.getString("pwd"));
        assertEquals("WIF00001", cloud.lastRequest("switchDeviceWifi").getString("deviceSn"));
        // Every entry in wifiList must be the saved Home-2G network. The chosen network must not
        // appear there.
        for (Object saved : cloud.lastRequest("switchDeviceWifi").getJSONArray("wifiList")) {
            assertEquals("a saved network went out as a reference: " + saved, "Home-2G", ((JSONObject) saved).getString("ssid"));
        }
        assertEquals("Garden-5G", cloud.list(HomeMsgHelpJobSupport.userId(), "deviceSavedWifi").get(0).getString("ssid"));
    }

    /** After a failed switch the app shows the previous network again while it also stays in the saved list; the next request must carry that network itself. */
    @Test
    public void aNetworkSentBothAsChosenAndSavedGoesOutAsItselfNotAsAReference() throws Exception {
        CloudStub cloud = DeviceSettingsSupport.signedIn();
        DeviceSettingsSupport.connectedCamera("WIF00002");
        WifiBean home = new WifiBean();
        home.setSsid("Home-2G");
        home.setPwd("home-pass");
        // The same WifiBean object is passed as the chosen network and as the saved list's only
        // entry. fastjson can write such a repeated object as a reference instead of its fields,
        // which this request must not carry.
        FenrofenUser.getInstance().switchDeviceWifi(home, java.util.Collections.singletonList(home), null);
        DeviceSettingsSupport.waitFor(() -> cloud.lastRequest("switchDeviceWifi") != null);
        // The list entry must carry its own ssid, not a reference to the chosen network.
        assertEquals("Home-2G", cloud.lastRequest("switchDeviceWifi").getJSONArray("wifiList").getJSONObject(0).getString("ssid"));
    }
}
