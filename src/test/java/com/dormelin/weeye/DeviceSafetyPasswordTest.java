/*
 * Sets a device safety password end to end. It signs in to CloudStub, connects a camera with sap
 * set to 1, and walks from the settings hub through privacy protection to the device password
 * screen. It then types the same password twice and taps next. A setSafePwd request must reach the
 * stub with that password and the camera's serial, and the screen must be finishing.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import com.dormelin.weeye.view.activity.setting.DevicePwdActivity;
import com.dormelin.weeye.view.activity.setting.SleepModeActivity;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Device (safety) password. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSafetyPasswordTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void aNewSafetyPasswordReachesTheCloudForThisCamera() throws Exception {
        CloudStub cloud = DeviceSettingsSupport.signedIn();
        CameraInfo camera = DeviceSettingsSupport.camera("SAFE00001");
        camera.setSap(1);
        DeviceSettingsSupport.connect(camera);

        SleepModeActivity privacy = SettingsTaps.row(DeviceSettingsSupport.openSettings(camera), R.string.device_setting_privacy_protection, SleepModeActivity.class);
        DevicePwdActivity screen = SettingsTaps.row(privacy, R.string.com_device_pwd, DevicePwdActivity.class);
        UserTaps.type(screen.findViewById(R.id.et_password), "abcd1234");
        UserTaps.type(screen.findViewById(R.id.et_password_again), "abcd1234");
        UserTaps.tap(screen.findViewById(R.id.tv_next));
        // Waits for both the request and the screen closing, so both asserts below find their
        // state in place.
        DeviceSettingsSupport.waitFor(() -> cloud.lastRequest("setSafePwd") != null && screen.isFinishing());

        com.alibaba.fastjson.JSONObject sent = cloud.lastRequest("setSafePwd");
        assertNotNull("the safety password was not sent", sent);
        assertEquals("abcd1234", sent.getString("password"));
        // SAFE00001 is the serial given to the camera above, which ties the request to this
        // camera.
        assertEquals("SAFE00001", sent.getString("deviceSn"));
        assertTrue("the screen did not close after the password was set", screen.isFinishing());
    }
}
