/*
 * Walks through the audio settings of chime CH0001: snooze, ring tone and ring alert, each saved
 * to the CloudStub. It first checks that a chime with no rings stored lists none. It then adds two
 * rings under the signed-in user and opens the audio screen again, so the ring list is fetched
 * anew. Each change is checked through the request or the device setting that the stub records,
 * with property codes 136, 131 and 135 compared as given.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.SeekBar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.setting.chime.ChimeAudioActivity;
import com.dormelin.weeye.view.activity.setting.chime.ChimeAudioAlertActivity;
import com.dormelin.weeye.view.activity.setting.chime.ChimeAudioRingToneActivity;
import com.dormelin.weeye.view.activity.setting.chime.ChimeSnoozeActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Ring and motion tones and volumes, alert types, snooze. */
@RunWith(RobolectricTestRunner.class)
public class ChimeRingToneVolumeAndSnoozeTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
        FenrofenUser.getInstance().setCameraInfo(null);
    }

    @Test
    public void aChosenSnoozeIntervalIsSavedOnTheChime() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        // This first pass opens the ring list before any ring exists for the chime.
        ChimeAudioActivity bare = SmartHomeJobSupport.open(HomeMsgHelpJobSupport.chimeSettings(cloud), R.id.rl_audio, ChimeAudioActivity.class);
        ChimeAudioRingToneActivity none = SmartHomeJobSupport.open(bare, R.id.rl_setting, ChimeAudioRingToneActivity.class);
        HomeMsgHelpJobSupport.waitFor(() -> cloud.lastRequest("getChimeRings") != null);
        // After the rings request is seen, a few more quiet rounds let its answer be applied
        // before the rows are counted.
        AccountJobSupport.quiet(10);
        assertEquals("a chime with no rings kept lists some", 0, HomeMsgHelpJobSupport.listedItems(none));
        // Both screens are closed, so the pass after the rings are added opens fresh ones.
        none.finish();
        bare.finish();

        for (String ring : new String[]{"Ding dong", "Birds"}) {
            // Each ring record names the chime by snNum and points at rings/<name>.mp3, e.g.
            // rings/Birds.mp3 for the second one.
            cloud.add(HomeMsgHelpJobSupport.userId(), "chimeRing", JSON.parseObject("{\"deviceID\":\"7001\",\"snNum\":\"CH0001\",\"ringName\":\"" + ring + "\",\"ringUrl\":\"rings/" + ring + ".mp3\"}"));
        }
        ChimeAudioActivity audio = SmartHomeJobSupport.open(HomeMsgHelpJobSupport.chimeSettings(cloud), R.id.rl_audio, ChimeAudioActivity.class);
        ChimeSnoozeActivity snooze = SmartHomeJobSupport.open(audio, R.id.rl_snooze, ChimeSnoozeActivity.class);

        // The slider goes to position 3, and the request is expected to carry 60 minutes for it.
        SmartHomeJobSupport.slide(snooze.findViewById(R.id.sb_volume), 3);
        UserTaps.tap(snooze, R.id.btn_save);
        HomeMsgHelpJobSupport.waitFor(() -> cloud.lastRequest("setIotProperty") != null);
        JSONObject request = cloud.lastRequest("setIotProperty");
        assertNotNull("the snooze did not reach the chime", request);
        assertEquals("CH0001", request.getString("snNum"));
        assertEquals("136", request.getString("propertyCode"));
        assertEquals(60, request.getIntValue("minutes"));
        snooze.finish();

        ChimeAudioRingToneActivity tones = SmartHomeJobSupport.open(audio, R.id.rl_setting, ChimeAudioRingToneActivity.class);
        // Two rows, one for each ring added above, in the order they were added.
        HomeMsgHelpJobSupport.waitFor(() -> HomeMsgHelpJobSupport.listedItems(tones) == 2);
        // Row 1 is Birds, so its URL is expected under key 131 of the chime's settings.
        UserTaps.tap(SmartHomeJobSupport.row(tones.findViewById(R.id.recycler), 1).findViewById(R.id.checkbox));
        HomeMsgHelpJobSupport.waitFor(() -> cloud.getSettings("CH0001").containsKey("131"));
        assertEquals("the ring tone did not reach the chime", "rings/Birds.mp3", cloud.getSettings("CH0001").getString("131"));
        tones.finish();

        // Linking doorbell DB0002 to the chime gives the alert list its single row.
        SmartHomeJobSupport.chimeRungBy("DB0002");
        ChimeAudioAlertActivity alerts = SmartHomeJobSupport.open(audio, R.id.rl_alert, ChimeAudioAlertActivity.class);
        HomeMsgHelpJobSupport.waitFor(() -> HomeMsgHelpJobSupport.listedItems(alerts) == 1);
        // The alert switch is saved on the doorbell's settings, not on the chime's, and is
        // expected to read 1 once it is switched on.
        UserTaps.tap(SmartHomeJobSupport.row(alerts.recyclerView, 0).findViewById(R.id.switch_ring));
        HomeMsgHelpJobSupport.waitFor(() -> cloud.getSettings("DB0002").containsKey("135"));
        assertEquals("the ring alert did not reach the doorbell", 1, cloud.getSettings("DB0002").getIntValue("135"));
    }
}
