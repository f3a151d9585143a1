/*
 * Covers the SD card screens of chime CH0001: formatting, event recording per doorbell, and
 * all-day recording. Both tests start from cardOfTheChime, which seeds the card settings and links
 * doorbell DB0002 before opening the card screen. They then step into sub-screens opened from that
 * screen. Results are read back from the requests and settings the CloudStub recorded, and the
 * After step also clears the global camera info.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dormelin.weeye.view.activity.setting.chime.ChimeSDFormatActivity;
import com.dormelin.weeye.view.activity.setting.chime.ChimeSDManageActivity;
import com.dormelin.weeye.view.activity.setting.chime.ChimeSDRecordActivity;
import com.dormelin.weeye.view.activity.setting.chime.ChimeSettingActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Chime SD card info/format and event recording. */
@RunWith(RobolectricTestRunner.class)
public class ChimeSdCardInfoAndFormatTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
        FenrofenUser.getInstance().setCameraInfo(null);
    }

    @Test
    public void aConfirmedFormatReachesTheChime() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        ChimeSDManageActivity sd = cardOfTheChime(cloud);
        ChimeSDFormatActivity info = SmartHomeJobSupport.open(sd, R.id.rl_baseinfo, ChimeSDFormatActivity.class);
        // Waits until the format entry is visible before tapping it.
        HomeMsgHelpJobSupport.waitFor(() -> info.findViewById(R.id.format_text).isShown());

        UserTaps.tap(info, R.id.format_text);
        // Formatting goes through a confirmation dialog, so nothing is sent until OK is tapped.
        SmartHomeJobSupport.tapInDialog(info.getString(R.string.com_ok));
        HomeMsgHelpJobSupport.waitFor(() -> cloud.lastRequest("formatSdcard") != null);
        assertNotNull("the format did not reach the chime", cloud.lastRequest("formatSdcard"));
        // The format request's propertyCode field is expected to carry the chime id.
        assertEquals("CH0001", cloud.lastRequest("formatSdcard").getString("propertyCode"));
        // The format screen is closed before the record screen is opened from the same card
        // screen.
        info.finish();

        ChimeSDRecordActivity record = SmartHomeJobSupport.open(sd, R.id.rl_record, ChimeSDRecordActivity.class);
        // Expects one row, for the doorbell linked in cardOfTheChime.
        HomeMsgHelpJobSupport.waitFor(() -> HomeMsgHelpJobSupport.listedItems(record) == 1);
        UserTaps.tap(SmartHomeJobSupport.row(record.recyclerView, 0).findViewById(R.id.record_button));
        // The record switch is saved under key 140 of the doorbell's settings, where 1 means
        // recording is on.
        HomeMsgHelpJobSupport.waitFor(() -> cloud.getSettings("DB0002").containsKey("140"));
        assertEquals("event recording was not switched on", 1, cloud.getSettings("DB0002").getIntValue("140"));
    }

    @Test
    public void allDayRecordingIsSavedToTheChime() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        ChimeSDManageActivity sd = cardOfTheChime(cloud);
        ChimeSDRecordActivity record = SmartHomeJobSupport.open(sd, R.id.rl_record, ChimeSDRecordActivity.class);
        HomeMsgHelpJobSupport.waitFor(() -> HomeMsgHelpJobSupport.listedItems(record) == 1);
        // Recording is switched on and saved first, so the all-day box is tapped on a row that is
        // already recording.
        UserTaps.tap(SmartHomeJobSupport.row(record.recyclerView, 0).findViewById(R.id.record_button));
        HomeMsgHelpJobSupport.waitFor(() -> cloud.getSettings("DB0002").containsKey("140"));

        UserTaps.tap(SmartHomeJobSupport.row(record.recyclerView, 0).findViewById(R.id.cb_all));
        HomeMsgHelpJobSupport.waitFor(() -> cloud.lastRequest("setSdRecordType") != null);
        assertNotNull("all-day recording was not saved", cloud.lastRequest("setSdRecordType"));
        // All-day recording is expected to be sent as cardType 2.
        assertEquals(2, cloud.lastRequest("setSdRecordType").getIntValue("cardType"));
    }

    /** The SD card screen of chime CH0001, which has a card and is rung by DB0002. */
    private static ChimeSDManageActivity cardOfTheChime(CloudStub cloud) throws Exception {
        // Keys 114 to 116 are set before the settings screen opens, with 115 and 116 given as the
        // text values 32GB and 20GB.
        cloud.getSettings("CH0001").put("114", 1);
        cloud.getSettings("CH0001").put("115", "32GB");
        cloud.getSettings("CH0001").put("116", "20GB");
        ChimeSettingActivity chime = HomeMsgHelpJobSupport.chimeSettings(cloud);
        // The doorbell is linked before the card screen opens, so its record list can show the
        // doorbell.
        SmartHomeJobSupport.chimeRungBy("DB0002");
        return SmartHomeJobSupport.open(chime, R.id.rl_sdManage, ChimeSDManageActivity.class);
    }
}
