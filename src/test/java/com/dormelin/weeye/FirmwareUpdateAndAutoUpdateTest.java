package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.standin.StandInDevice;
import com.dormelin.weeye.view.activity.setting.DeviceInfoActivity;
import com.dormelin.weeye.view.activity.setting.DeviceVersionActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.IDeviceUpgradeAllPercentCallback;
import com.fenrofen.sdk.callback.IDeviceUpgradeCallback;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Firmware update and auto-update (opened as the settings' firmware row opens it, with the cameraInfo extra). */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpdateAndAutoUpdateTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void theNewFirmwareIsOfferedAndItsUpgradeReachesTheCamera() throws Exception {
        HomeMsgHelpJobSupport.clicksEnabled();
        CloudStub cloud = DeviceSettingsSupport.signedIn();
        // The fastjson `true` flag builds an ordered object, so the fields keep the order in which
        // they are put.
        JSONObject firmware = new JSONObject(true);
        firmware.put("devId", "FWU00001");
        firmware.put("newVersion", "3.1.0");
        firmware.put("upgradeUrl", "http://firmware.example/fw-3.1.0.bin");
        firmware.put("upgradeDescription", "Better night vision");
        firmware.put("appProtocolVer", "15");
        firmware.put("upgradeStatus", 1);
        cloud.add(HomeMsgHelpJobSupport.userId(), "newFirmwareForDev", firmware);
        CameraInfo camera = DeviceSettingsSupport.connectedCamera("FWU00001");
        StandInDevice.Device device = StandInDevice.device("FWU00001");
        // This is the version the firmware check must carry as devVersion, which is asserted below
        // as "3.0.0".
        device.params.put("firmwareCode", "3.0.0");
        // The camera is made the SDK's current one before any settings screen opens.
        FenrofenUser.getInstance().setCameraInfo(camera);
        cloud.getSettings("FWU00001").put("autoConfig", 1); // the camera's auto-update is off

        // The version screen is reached the way a user reaches it: the settings hub, then the
        // device-info row, then the version text.
        DeviceInfoActivity info = SettingsTaps.open(DeviceSettingsSupport.openSettings(camera), R.id.layout_device_info, DeviceInfoActivity.class);
        UserTaps.tapText(SettingsTaps.laidOut(info), info.getString(R.string.device_setting_verison));
        DeviceVersionActivity screen = SettingsTaps.routed(DeviceVersionActivity.class);
        // The test waits for both the firmware check and the auto-update read. The switch tap that
        // follows toggles from the state read, which is seeded as off (1).
        DeviceSettingsSupport.waitFor(() -> cloud.lastRequest("checkNewFirmwareForDev") != null && cloud.lastRequest("getAutoConfig") != null);
        DeviceSettingsSupport.settle();
        assertEquals("FWU00001", cloud.lastRequest("checkNewFirmwareForDev").getString("devId"));
        assertEquals("3.0.0", cloud.lastRequest("checkNewFirmwareForDev").getString("devVersion"));
        UserTaps.tap(screen.findViewById(R.id.switch_auto));
        DeviceSettingsSupport.waitFor(() -> cloud.lastRequest("setAutoConfig") != null);
        // Turning the switch from the seeded off value gives 2 as the "on" value sent to the
        // cloud.
        assertEquals("auto-update on is sent as 2", 2, cloud.lastRequest("setAutoConfig").getIntValue("enable"));
        UserTaps.tap(screen.findViewById(R.id.btn_upgrade));
        DeviceSettingsSupport.waitFor(() -> device.params.containsKey("upgradeUrl"));
        assertEquals("http://firmware.example/fw-3.1.0.bin", device.params.getString("upgradeUrl"));
        assertEquals("3.1.0", device.params.getString("upgradeVersion"));
    }

    @Test
    public void theProgressPolledRightAfterTheUpgradeStartsIsNotYetComplete() throws Exception {
        DeviceSettingsSupport.signedIn();
        FenrofenUser.getInstance().setCameraInfo(DeviceSettingsSupport.connectedCamera("FWU00002"));
        // One-element arrays let the anonymous callbacks write results that the test thread then
        // reads. onFailed does nothing, so a failed call leaves the flag unset.
        boolean[] started = {false};
        FenrofenUser.getInstance().startDeviceUpgrade("http://firmware.example/fw-3.1.0.bin", "3.1.0", null, null, new IDeviceUpgradeCallback() {
            @Override
            public void onSuccess() {
                started[0] = true;
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
            }
        });
        DeviceSettingsSupport.waitFor(() -> started[0]);
        // Holds the three percentages in callback order: download at index 0, install at 1 and
        // their sum at 2. The sum is not checked.
        int[][] polled = {null};
        FenrofenUser.getInstance().getDeviceUpgradePercent(new IDeviceUpgradeAllPercentCallback() {
            @Override
            public void onSuccess(int downloadPercent, int upgradePercent, int sumPercent) {
                polled[0] = new int[]{downloadPercent, upgradePercent, sumPercent};
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
            }
        });
        DeviceSettingsSupport.waitFor(() -> polled[0] != null);
        assertEquals("the download was reported done before it began", 0, polled[0][0]);
        assertEquals("the install was reported done before it began", 0, polled[0][1]);
    }
}
