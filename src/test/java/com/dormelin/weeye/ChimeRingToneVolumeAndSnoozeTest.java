package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.SeekBar;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.setting.chime.ChimeAudioActivity;
import com.dormelin.weeye.view.activity.setting.chime.ChimeSnoozeActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 212: ring and motion tones and volumes, alert types, snooze. */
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
        ChimeAudioActivity audio = SmartHomeJobSupport.open(HomeMsgHelpJobSupport.chimeSettings(cloud), R.id.rl_audio, ChimeAudioActivity.class);
        ChimeSnoozeActivity snooze = SmartHomeJobSupport.open(audio, R.id.rl_snooze, ChimeSnoozeActivity.class);

        SmartHomeJobSupport.slide(snooze.findViewById(R.id.sb_volume), 3);
        UserTaps.tap(snooze, R.id.btn_save);
        HomeMsgHelpJobSupport.waitFor(() -> cloud.lastRequest("setIotProperty") != null);
        JSONObject request = cloud.lastRequest("setIotProperty");
        assertNotNull("the snooze did not reach the chime", request);
        assertEquals("CH0001", request.getString("snNum"));
        assertEquals("136", request.getString("propertyCode"));
        assertEquals(60, request.getIntValue("minutes"));
    }
}
