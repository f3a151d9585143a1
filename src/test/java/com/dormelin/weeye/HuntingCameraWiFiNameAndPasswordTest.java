/*
 * Checks that a new hotspot name and password typed on the camera's Wi-Fi screen reach the camera
 * as one JSON object. The Wi-Fi settings screen opens the name-and-password screen, where the two
 * fields are filled and confirmed. Once that screen finishes, key "243" should hold a JSON string
 * whose ssid and psk fields match the typed text.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dormelin.standin.StandInDevice;
import com.fenrofen.device.hunting.view.HuntSetWifiPwdActivity;
import com.fenrofen.device.hunting.view.WifiSettingActivity;
import com.fenrofen.sdk.FenrofenUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Wi-Fi name/password and auto-off of the camera AP. */
@RunWith(RobolectricTestRunner.class)
public class HuntingCameraWiFiNameAndPasswordTest extends AccountJobSupport {

    @After
    public void disconnect() {
        FenrofenUser.getInstance().setPrtpDeviceController(null);
    }

    @Test
    public void theNewHotspotNameAndPasswordReachTheCamera() throws Exception {
        AppHost.startStandIns();
        // Sign-in goes to CloudStub.get() rather than to the value startStandIns returns, as the
        // other tests pass it.
        signIn(com.fenrofen.stub.cloud.CloudStub.get(), "anna@example.com", "secret12");
        StandInDevice.Device camera = DeviceSettingsSupport.huntingCamera();
        WifiSettingActivity wifi = Robolectric.buildActivity(WifiSettingActivity.class).setup().get();

        HuntSetWifiPwdActivity screen = SmartHomeJobSupport.open(wifi, R.id.ll_wifi_name, HuntSetWifiPwdActivity.class);
        UserTaps.type(screen.findViewById(R.id.et_account), "TrailCam42");
        UserTaps.type(screen.findViewById(R.id.et_password), "forest2024");
        UserTaps.tap(screen, R.id.tv_next);

        idleUntil(screen::isFinishing);
        // Checked first so that a missing write fails with this message instead of inside the JSON
        // parse.
        assertNotNull("nothing reached the camera", camera.params.getString("243"));
        JSONObject sent = JSON.parseObject(camera.params.getString("243"));
        assertEquals("TrailCam42", sent.getString("ssid"));
        assertEquals("forest2024", sent.getString("psk"));
        assertTrue("the screen stayed open", screen.isFinishing());
    }
}
