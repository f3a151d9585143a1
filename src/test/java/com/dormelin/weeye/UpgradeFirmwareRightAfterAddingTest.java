package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.standin.StandInDevice;
import com.dormelin.weeye.view.activity.setting.AddDeviceUpgradeActivity;
import com.dormelin.weeye.view.activity.setting.AddDeviceVersionActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Upgrade the firmware right after adding. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeFirmwareRightAfterAddingTest extends AccountJobSupport {

    @After
    public void forgetDevices() {
        // Without the reset, params such as firmwareCode and upgradeVersion would carry over into
        // the next test that uses SN0059.
        StandInDevice.reset();
    }

    @Test
    public void theNewerFirmwareIsShownAndTheDeviceIsToldToInstallIt() throws Exception {
        CloudStub cloud = DeviceSettingsSupport.signedIn();
        // The device reports an old firmware code, so there is something to upgrade from.
        StandInDevice.device("SN0059").params.put("firmwareCode", "IPC-V1.0.0");
        CameraInfo camera = DeviceSettingsSupport.connectedCamera("SN0059");
        FenrofenUser.getInstance().setCameraInfo(camera);
        // The fields put into the stub's settings for SN0059 describe the offer: version V2.0.0,
        // its download URL, a protocol version, status 1 and forced.
        JSONObject firmware = cloud.getSettings("SN0059");
        firmware.put("newVersion", "V2.0.0");
        firmware.put("upgradeUrl", "https://firmware.example.com/SN0059/V2.0.0.bin");
        firmware.put("appProtocolVer", "10");
        firmware.put("upgradeStatus", 1);
        firmware.put("forceUpgrade", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddDeviceVersionActivity.class);
        intent.putExtra("cameraInfo", camera);
        Activity version = Robolectric.buildActivity(AddDeviceVersionActivity.class, intent).setup().get();

        TextView latest = version.findViewById(R.id.tv_latest_version);
        // The cloud answers asynchronously, so this waits for the latest-version text before the
        // request is examined.
        CameraJobSupport.waitFor(() -> latest.getText().toString().contains("2.0.0"));
        assertNotNull("the cloud was not asked for new firmware", cloud.lastRequest("checkNewFirmwareForDev"));
        assertEquals("SN0059", cloud.lastRequest("checkNewFirmwareForDev").getString("devId"));
        assertTrue(latest.getText().toString().contains("2.0.0"));
        UserTaps.tap(version, R.id.btn_upgrade);

        // nextStarted returns the intent that the version screen started when Upgrade was tapped.
        Intent next = HomeMsgHelpJobSupport.nextStarted(version);
        assertEquals(AddDeviceUpgradeActivity.class.getName(), next.getComponent().getClassName());
        CameraJobSupport.waitFor(() -> StandInDevice.device("SN0059").params.containsKey("upgradeVersion"));
        assertEquals("the device was not told to upgrade", "V2.0.0", StandInDevice.device("SN0059").params.getString("upgradeVersion"));
    }
}
