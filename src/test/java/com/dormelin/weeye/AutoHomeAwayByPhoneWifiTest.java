/*
 * Binds a camera's Wi-Fi for automatic home/away sleep on WifiSleepActivity. The test gives
 * StandInDevice GEO000001 a Wi-Fi name and a sleep mode of 0, taps bind, and waits for the
 * device's sleepMode to become 3. It then checks that the bindGeofenceWifi request at CloudStub
 * carries the camera id and the Wi-Fi name. Finally it reopens the screen, expecting the name
 * shown as bound and the bind button disabled. openScreen builds both screens the same way, from
 * the user's current CameraInfo.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.standin.StandInDevice;
import com.dormelin.weeye.view.activity.setting.WifiSleepActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Auto home/away by phone Wi-Fi (geofence). No screen of the app starts WifiSleepActivity, so it is opened as the settings would. */
@RunWith(RobolectricTestRunner.class)
public class AutoHomeAwayByPhoneWifiTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    private WifiSleepActivity openScreen() throws Exception {
        Bundle bundle = new Bundle();
        // FenrofenUser's current camera goes in as the cameraInfo extra, so it must already be set
        // when openScreen runs.
        bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
        WifiSleepActivity screen = Robolectric.buildActivity(WifiSleepActivity.class, new Intent().putExtras(bundle)).setup().get();
        DeviceSettingsSupport.settle();
        return screen;
    }

    @Test
    public void bindingTheCamerasWifiReachesTheCloudAndSwitchesToGeofenceSleep() throws Exception {
        CloudStub cloud = DeviceSettingsSupport.signedIn();
        CameraInfo camera = DeviceSettingsSupport.connectedCamera("GEO000001");
        StandInDevice.device("GEO000001").params.put("wifiName", "HomeNet");
        StandInDevice.device("GEO000001").params.put("sleepMode", 0);
        DeviceSettingsSupport.openSettings(camera);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);

        WifiSleepActivity screen = openScreen();
        assertEquals("HomeNet", ((TextView) screen.findViewById(R.id.tv_wifi_device)).getText().toString());
        UserTaps.tap(screen.findViewById(R.id.btn_bind));
        // The wait ends when the device's sleepMode turns from 0 to 3, the value the assertion
        // below calls geofence sleep.
        DeviceSettingsSupport.waitFor(() -> Integer.valueOf(3).equals(StandInDevice.device("GEO000001").params.getInteger("sleepMode")));

        JSONObject sent = cloud.lastRequest("bindGeofenceWifi");
        assertEquals(camera.getDeviceID(), sent.getString("geoFenceId"));
        // currentBssid is expected to hold the Wi-Fi name HomeNet, the same text the screen
        // showed.
        assertEquals("HomeNet", sent.getString("currentBssid"));
        assertEquals("the camera was not put on geofence sleep", Integer.valueOf(3), StandInDevice.device("GEO000001").params.getInteger("sleepMode"));
        // Finished so that the second openScreen builds a fresh screen, which must load the
        // binding again.
        screen.finish();

        WifiSleepActivity again = openScreen();
        assertEquals("HomeNet", ((TextView) again.findViewById(R.id.tv_wifi_bind)).getText().toString());
        // A disabled bind button is what marks the Wi-Fi as already bound.
        assertFalse("the Wi-Fi is not shown as bound", again.findViewById(R.id.btn_bind).isEnabled());
    }
}
