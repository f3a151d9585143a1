package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.dormelin.weeye.view.activity.setting.DevicePwdActivity;
import com.dormelin.weeye.view.activity.setting.SleepModeActivity;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 120: device (safety) password. */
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

        SleepModeActivity privacy = DeviceSettingsSupport.clickRow(DeviceSettingsSupport.openSettings(camera), R.string.device_setting_privacy_protection, SleepModeActivity.class);
        DevicePwdActivity screen = DeviceSettingsSupport.clickRow(privacy, R.string.com_device_pwd, DevicePwdActivity.class);
        ((EditText) screen.findViewById(R.id.et_password)).setText("abcd1234");
        ((EditText) screen.findViewById(R.id.et_password_again)).setText("abcd1234");
        screen.findViewById(R.id.tv_next).performClick();
        DeviceSettingsSupport.waitFor(() -> cloud.lastRequest("setSafePwd") != null && screen.isFinishing());

        com.alibaba.fastjson.JSONObject sent = cloud.lastRequest("setSafePwd");
        assertNotNull("the safety password was not sent", sent);
        assertEquals("abcd1234", sent.getString("password"));
        assertEquals("SAFE00001", sent.getString("deviceSn"));
        assertTrue("the screen did not close after the password was set", screen.isFinishing());
    }
}
