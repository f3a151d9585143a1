package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dormelin.standin.StandInDevice;
import com.dormelin.weeye.view.activity.setting.AllowDiscoverActivity;
import com.dormelin.weeye.view.activity.setting.GeneralSettingActivity;
import com.dormelin.weeye.view.activity.setting.OnvifSettingActivity;
import com.dormelin.weeye.view.activity.setting.SeniorSettingActivity;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 127: advanced settings: ONVIF, static IP, HomeKit, allow NVR discovery. */
@RunWith(RobolectricTestRunner.class)
public class AdvancedSettingsOnvifHomeKitTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    private SeniorSettingActivity openAdvanced(CameraInfo camera) throws Exception {
        return SettingsTaps.row(DeviceSettingsSupport.openSettings(camera), R.string.device_setting_advanced_service, SeniorSettingActivity.class);
    }

    @Test
    public void homeKitAndNvrDiscoveryReachTheCloudAndOnvifReachesTheCameraAndShowsAgain() throws Exception {
        HomeMsgHelpJobSupport.clicksEnabled();
        CloudStub cloud = DeviceSettingsSupport.signedIn();
        CameraInfo camera = DeviceSettingsSupport.camera("ONV00001");
        camera.setSvc(1);
        camera.setHkt(1);
        camera.setCpn(1);
        DeviceSettingsSupport.connect(camera);
        StandInDevice.Device device = StandInDevice.device("ONV00001");
        device.params.put("onvifEnable", 0);
        device.params.put("onvifPwd", "abc12345");

        SeniorSettingActivity advanced = openAdvanced(camera);
        SwitchButton homeKit = advanced.findViewById(R.id.switch_homekit);
        assertFalse(homeKit.isChecked());
        UserTaps.tap(homeKit);
        DeviceSettingsSupport.waitFor(() -> cloud.lastRequest("setHomekitEnable") != null);
        assertEquals(1, cloud.lastRequest("setHomekitEnable").getIntValue("enable"));
        assertEquals("ONV00001", cloud.lastRequest("setHomekitEnable").getString("snNum"));

        OnvifSettingActivity onvif = SettingsTaps.open(advanced, R.id.layout_onvif_settings, OnvifSettingActivity.class);
        SwitchButton onvifSwitch = onvif.findViewById(R.id.switch_onvif);
        assertFalse(onvifSwitch.isChecked());
        UserTaps.tap(onvifSwitch);
        DeviceSettingsSupport.waitFor(() -> Integer.valueOf(1).equals(device.params.getInteger("onvifEnable")));
        assertEquals(Integer.valueOf(1), device.params.getInteger("onvifEnable"));
        UserTaps.type(onvif.findViewById(R.id.edt_pwd), "Qw83nb2Lk");
        UserTaps.tap(onvif, R.id.iv_send_pwd);
        DeviceSettingsSupport.waitFor(() -> onvif.getString(R.string.toast_set_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Qw83nb2Lk", device.params.getString("onvifPwd"));
        assertEquals(onvif.getString(R.string.toast_set_success), ShadowToast.getTextOfLatestToast());
        onvif.finish();
        advanced.finish();

        OnvifSettingActivity again = SettingsTaps.open(openAdvanced(camera), R.id.layout_onvif_settings, OnvifSettingActivity.class);
        assertTrue("ONVIF is not shown as on", ((SwitchButton) again.findViewById(R.id.switch_onvif)).isChecked());

        GeneralSettingActivity general = SettingsTaps.row(DeviceSettingsSupport.openSettings(camera), R.string.com_general_set, GeneralSettingActivity.class);
        AllowDiscoverActivity discover = SettingsTaps.open(general, R.id.layout_allow_discover, AllowDiscoverActivity.class);
        UserTaps.tap(discover.findViewById(R.id.switchAllowDiscover));
        UserTaps.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
        DeviceSettingsSupport.waitFor(() -> cloud.lastRequest("setNvrConnectable") != null);
        assertEquals("ONV00001", cloud.lastRequest("setNvrConnectable").getString("snNum"));
        assertEquals(1, cloud.lastRequest("setNvrConnectable").getIntValue("enable"));
    }

    /** A camera on the IoT hub takes a new ONVIF password through the cloud, which keeps it as the camera's. */
    @Test
    public void anOnvifPasswordSentThroughTheCloudIsKeptForTheCamera() throws Exception {
        HomeMsgHelpJobSupport.clicksEnabled();
        CloudStub cloud = DeviceSettingsSupport.signedIn();
        CameraInfo camera = DeviceSettingsSupport.camera("ONVIOT01");
        camera.setProtocolVersion(4);
        camera.setVer(15);
        camera.setSpp(-1);
        camera.setSvc(1);
        cloud.getSettings("ONVIOT01").put("onvifEnable", 1);
        cloud.getSettings("ONVIOT01").put("onvifPwd", "abc12345");

        OnvifSettingActivity onvif = SettingsTaps.row(DeviceSettingsSupport.openSettings(camera), R.string.device_setting_onvif, OnvifSettingActivity.class);
        UserTaps.type(onvif.findViewById(R.id.edt_pwd), "Qw83nb2Lk");
        UserTaps.tap(onvif, R.id.iv_send_pwd);
        DeviceSettingsSupport.waitFor(() -> onvif.getString(R.string.toast_set_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(onvif.getString(R.string.toast_set_success), ShadowToast.getTextOfLatestToast());
        assertEquals("Qw83nb2Lk", cloud.getSettings("ONVIOT01").getString("onvifPwd"));
    }
}
