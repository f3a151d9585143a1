package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.standin.StandInDevice;
import com.dormelin.weeye.view.CommonWebViewActivity;
import com.dormelin.weeye.view.activity.setting.AdvancedSettingsActivity;
import com.dormelin.weeye.view.activity.setting.AllowDiscoverActivity;
import com.dormelin.weeye.view.activity.setting.GeneralSettingActivity;
import com.dormelin.weeye.view.activity.setting.IpDevicesActivity;
import com.dormelin.weeye.view.activity.setting.IpSettingActivity;
import com.dormelin.weeye.view.activity.setting.OnvifSettingActivity;
import com.dormelin.weeye.view.activity.setting.SeniorSettingActivity;
import com.dormelin.weeye.view.activity.user.SettingActivity;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Advanced settings: ONVIF, static IP (App settings, IP devices), HomeKit, allow NVR discovery. */
@RunWith(RobolectricTestRunner.class)
public class AdvancedSettingsOnvifHomeKitTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    /**
     * Opens the camera's settings hub and taps the row labelled with the advanced-service string,
     * returning the SeniorSettingActivity it starts; the first ONVIF visit and the reopened one
     * both go through here.
     */
    private SeniorSettingActivity openAdvanced(CameraInfo camera) throws Exception {
        return SettingsTaps.row(DeviceSettingsSupport.openSettings(camera), R.string.device_setting_advanced_service, SeniorSettingActivity.class);
    }

    /**
     * Covers three paths from one camera. The HomeKit and NVR-discovery switches reach the cloud
     * with the camera's serial and enable 1. ONVIF changes reach the device itself and read back
     * as on after a reopen. Finally, two cameras picked in the account-level IP devices list are
     * submitted together.
     */
    @Test
    public void homeKitAndNvrDiscoveryReachTheCloudAndOnvifReachesTheCameraAndShowsAgain() throws Exception {
        HomeMsgHelpJobSupport.clicksEnabled();
        CloudStub cloud = DeviceSettingsSupport.signedIn();
        CameraInfo camera = DeviceSettingsSupport.camera("ONV00001");
        // These flags are set before connect, so the connected camera carries them when the hub
        // and the advanced screen are built from it.
        camera.setSvc(1);
        camera.setHkt(1);
        camera.setCpn(1);
        DeviceSettingsSupport.connect(camera);
        StandInDevice.Device device = StandInDevice.device("ONV00001");
        // The device starts with ONVIF off and a known password, so the switch must read unchecked
        // and the later checks can only pass if the app wrote new values.
        device.params.put("onvifEnable", 0);
        device.params.put("onvifPwd", "abc12345");

        SeniorSettingActivity advanced = openAdvanced(camera);
        SwitchButton homeKit = advanced.findViewById(R.id.switch_homekit);
        // HomeKit starts unchecked, so a single tap must send enable 1; the wait ends once any
        // setHomekitEnable request is recorded, and its fields are read afterwards.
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
        // The success toast marks the end of the password round trip; only after it is the
        // device's onvifPwd compared with the typed value.
        DeviceSettingsSupport.waitFor(() -> onvif.getString(R.string.toast_set_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Qw83nb2Lk", device.params.getString("onvifPwd"));
        assertEquals(onvif.getString(R.string.toast_set_success), ShadowToast.getTextOfLatestToast());
        // Both screens are finished so the reopen below builds a fresh OnvifSettingActivity, which
        // must read its switch state back from the device.
        onvif.finish();
        advanced.finish();

        OnvifSettingActivity again = SettingsTaps.open(openAdvanced(camera), R.id.layout_onvif_settings, OnvifSettingActivity.class);
        assertTrue("ONVIF is not shown as on", ((SwitchButton) again.findViewById(R.id.switch_onvif)).isChecked());

        // Allow-discovery sits under general settings of a newly opened hub; its switch asks for
        // confirmation, so nothing is sent until the latest dialog's positive button is tapped.
        GeneralSettingActivity general = SettingsTaps.row(DeviceSettingsSupport.openSettings(camera), R.string.com_general_set, GeneralSettingActivity.class);
        AllowDiscoverActivity discover = SettingsTaps.open(general, R.id.layout_allow_discover, AllowDiscoverActivity.class);
        UserTaps.tap(discover.findViewById(R.id.switchAllowDiscover));
        UserTaps.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
        DeviceSettingsSupport.waitFor(() -> cloud.lastRequest("setNvrConnectable") != null);
        assertEquals("ONV00001", cloud.lastRequest("setNvrConnectable").getString("snNum"));
        assertEquals(1, cloud.lastRequest("setNvrConnectable").getIntValue("enable"));

        for (String sn : new String[]{"IPC01271", "IPC01272"}) {
            StandInDevice.device(sn).params.put("ssid", "Home");
            StandInDevice.device(sn).params.put("ip_config", 1);
            StandInDevice.device(sn).params.put("ip", sn.endsWith("1") ? "192.168.1.31" : "192.168.1.32");
        }
        // The IP devices list is reached from the account-level SettingActivity, not the camera
        // hub, and it fills asynchronously; waiting for an item count of 2 guards the row taps.
        IpDevicesActivity lan = SettingsTaps.open(Robolectric.buildActivity(SettingActivity.class).setup().get(), R.id.ip_layout, IpDevicesActivity.class);
        RecyclerView found = lan.findViewById(R.id.recycler_view);
        DeviceSettingsSupport.waitFor(() -> found.getAdapter() != null && found.getAdapter().getItemCount() == 2);
        // Both rows are picked before go_setting, so the IpSettingActivity opened next acts on the
        // two cameras together.
        UserTaps.tap(HomeMsgHelpTapSupport.row(found, 0));
        UserTaps.tap(HomeMsgHelpTapSupport.row(found, 1));
        IpSettingActivity ip = SettingsTaps.open(lan, R.id.go_setting, IpSettingActivity.class);
        DeviceSettingsSupport.settle();
        UserTaps.tap(ip, R.id.tv_submit);
        // Each picked camera takes the address setting (DHCP, kept under the code's blank key) at its own address.
        StandInDevice.Device second = StandInDevice.device("ap:192.168.1.32:8091");
        // The wait is on the .32 camera only, and after it both address-keyed devices must hold 1.
        DeviceSettingsSupport.waitFor(() -> second.params.containsKey(""));
        assertEquals(1, StandInDevice.device("ap:192.168.1.31:8091").params.getIntValue(""));
        assertEquals(1, second.params.getIntValue(""));
    }

    /** The Google Assistant guide of a camera offers the button that opens the Google Home app. */
    @Test
    public void theGoogleAssistantGuideOpensTheGoogleHomeApp() throws Exception {
        HomeMsgHelpJobSupport.clicksEnabled();
        DeviceSettingsSupport.signedIn();
        CameraInfo camera = DeviceSettingsSupport.camera("CCT00001");
        camera.setSvc(1);
        // The cct flag set to 1 is what sets this camera apart from the others in this class, and
        // the test relies on the advanced screen offering layout_chrome_cast for it.
        camera.setCct(1);
        DeviceSettingsSupport.connect(camera);

        CommonWebViewActivity guide = SettingsTaps.open(openAdvanced(camera), R.id.layout_chrome_cast, CommonWebViewActivity.class);
        // The web view screen is laid out before the tap so the tv_feedback button has a size and
        // can take it.
        SettingsTaps.laidOut(guide);
        UserTaps.tap(guide, R.id.tv_feedback);
        // Robolectric only records the started intent, so the test compares its package name with
        // the Google Home app's instead of launching anything.
        assertEquals("com.google.android.apps.chromecast.app", shadowOf(guide).getNextStartedActivity().getComponent().getPackageName());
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
        // The cloud holds the camera's ONVIF state, so the new password is read back from
        // cloud.getSettings rather than from a StandInDevice.
        cloud.getSettings("ONVIOT01").put("onvifEnable", 1);
        cloud.getSettings("ONVIOT01").put("onvifPwd", "abc12345");

        // For this camera the ONVIF row sits on the hub itself, not under the advanced-service row
        // used in the first test.
        OnvifSettingActivity onvif = SettingsTaps.row(DeviceSettingsSupport.openSettings(camera), R.string.device_setting_onvif, OnvifSettingActivity.class);
        UserTaps.type(onvif.findViewById(R.id.edt_pwd), "Qw83nb2Lk");
        UserTaps.tap(onvif, R.id.iv_send_pwd);
        DeviceSettingsSupport.waitFor(() -> onvif.getString(R.string.toast_set_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(onvif.getString(R.string.toast_set_success), ShadowToast.getTextOfLatestToast());
        assertEquals("Qw83nb2Lk", cloud.getSettings("ONVIOT01").getString("onvifPwd"));
    }

    /** While fast encoding (H.265) is on, a camera that cannot run ONVIF beside it shows the ONVIF row greyed out, taking no tap. */
    @Test
    public void theOnvifRowTakesNoTapWhileFastEncodingIsOn() throws Exception {
        DeviceSettingsSupport.signedIn();
        CameraInfo camera = DeviceSettingsSupport.camera("ONVH2651");
        camera.setSvc(1);
        camera.setVec(1);
        // The parameters are put in the user's cache rather than coming from a device, so the
        // screen sees H.265 enabled as soon as it is created.
        DeviceParams params = new DeviceParams();
        params.setH265Enable(1);
        FenrofenUser.getInstance().setCachedDeviceParams(params);
        // AdvancedSettingsActivity is built directly with the camera in the cameraInfo extra,
        // skipping the hub; isClickable returning false is the observable form of the greyed-out
        // row.
        AdvancedSettingsActivity advanced = Robolectric.buildActivity(AdvancedSettingsActivity.class,
                new Intent().putExtra("cameraInfo", camera)).setup().get();
        assertFalse("the greyed-out ONVIF row still takes a tap", advanced.findViewById(R.id.layout_onvif_settings).isClickable());
    }
}
