package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.setting.SetPasswordActivity;
import com.dormelin.weeye.view.activity.setting.VideoEncryptActivity;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Video encryption password. */
@RunWith(RobolectricTestRunner.class)
public class VideoEncryptionPasswordTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    private VideoEncryptActivity openScreen(CameraInfo camera) throws Exception {
        // Reaches the encryption screen by the row labelled with the encryption string in the
        // camera's settings hub.
        return SettingsTaps.row(DeviceSettingsSupport.openSettings(camera), R.string.device_setting_video_encryption_enable, VideoEncryptActivity.class);
    }

    @Test
    public void settingAVideoPasswordReachesTheCloudAndShowsEncryptionOn() throws Exception {
        CloudStub cloud = DeviceSettingsSupport.signedIn();
        CameraInfo camera = DeviceSettingsSupport.camera("VENC00001");
        camera.setProtocolVersion(4);
        camera.setVer(9);
        camera.setMup(1);
        DeviceSettingsSupport.connect(camera);

        VideoEncryptActivity screen = openScreen(camera);
        SwitchButton encrypt = screen.findViewById(R.id.switch_video_encrypt);
        assertFalse(encrypt.isChecked());
        // Tapping the off switch opens SetPasswordActivity, which open expects to be the next
        // screen.
        SetPasswordActivity setPassword = SettingsTaps.open(screen, R.id.switch_video_encrypt, SetPasswordActivity.class);
        UserTaps.type(setPassword.findViewById(R.id.clear_pwd), "video1234");
        // The confirmation field gets the same password; the submit is expected to succeed and
        // close the screen.
        UserTaps.type(setPassword.findViewById(R.id.clear_pwd_config), "video1234");
        UserTaps.tap(setPassword.findViewById(R.id.pps_submit));
        // The screen finishing is the sign that the submit has gone through, so the request is
        // only checked after it.
        DeviceSettingsSupport.waitFor(setPassword::isFinishing);

        JSONObject sent = cloud.lastRequest("setVidePwd");
        assertNotNull("the video password was not sent", sent);
        assertEquals("video1234", sent.getString("pwd"));
        assertEquals("VENC00001", sent.getString("snNum"));
        assertTrue(setPassword.isFinishing());
        // The encryption screen is closed and reopened so that the switch state is read afresh
        // rather than left over from the tap.
        screen.finish();

        VideoEncryptActivity again = openScreen(camera);
        assertTrue("video encryption is not shown as on", ((SwitchButton) again.findViewById(R.id.switch_video_encrypt)).isChecked());
    }
}
