package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.setting.chime.ChimeSettingActivity;
import com.dormelin.weeye.view.activity.setting.chime.ChimeVersionActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Chime firmware and health (Wi-Fi strength). */
@RunWith(RobolectricTestRunner.class)
public class ChimeFirmwareAndHealthTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
        FenrofenUser.getInstance().setCameraInfo(null);
    }

    @Test
    public void aNewerFirmwareIsOfferedAndTheUpgradeReachesTheChime() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        JSONObject chime = cloud.getSettings("CH0001");
        chime.put("firmwareCode", "CHIME-1.0.0");
        chime.put("newVersion", "1.1.0");
        chime.put("upgradeUrl", cloud.getBaseUrl() + "files/chime-1.1.0.bin");
        chime.put("upgradeStatus", 1);
        // The settings must be seeded before this call, because the screens read them when they
        // open.
        ChimeSettingActivity settings = HomeMsgHelpJobSupport.chimeSettings(cloud);
        ChimeVersionActivity version = SmartHomeJobSupport.open(settings, R.id.rl_firmware, ChimeVersionActivity.class);
        // Waits for both the firmware request and the display, which is expected to show 1.0.0
        // from the seeded code CHIME-1.0.0.
        HomeMsgHelpJobSupport.waitFor(() -> cloud.lastRequest("checkNewFirmwareForDev") != null
                && "1.0.0".contentEquals(((TextView) version.findViewById(R.id.tv_current_version)).getText()));
        assertEquals("1.0.0", ((TextView) version.findViewById(R.id.tv_current_version)).getText().toString());
        assertEquals("CH0001", cloud.lastRequest("checkNewFirmwareForDev").getString("devId"));

        UserTaps.tap(version, R.id.btn_update);
        // The upgrade goes through a confirmation dialog, so the OK button is tapped by its text.
        SmartHomeJobSupport.tapInDialog(version.getString(R.string.com_ok));
        HomeMsgHelpJobSupport.waitFor(() -> cloud.lastRequest("upgradeFirmware") != null);
        JSONObject upgrade = cloud.lastRequest("upgradeFirmware");
        assertNotNull("the upgrade did not reach the chime", upgrade);
        // The upgrade URL must contain the file name from the seeded upgradeUrl.
        assertTrue(upgrade.getString("url").contains("chime-1.1.0.bin"));
    }
}
