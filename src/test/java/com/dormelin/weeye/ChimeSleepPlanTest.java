/*
 * Checks that a quiet period added through the chime's sleep plan screens is sent to the
 * CloudStub. The plan list of CH0001 is seeded as empty, the list screen is opened from the audio
 * settings, and the add screen is given a start time, an end time and one weekday before it is
 * submitted. The request is accepted whether the times are sent with or without a colon.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.setting.SleepTimeAddActivity;
import com.dormelin.weeye.view.activity.setting.SleepTimeListActivity;
import com.dormelin.weeye.view.activity.setting.chime.ChimeAudioActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Chime sleep plan. */
@RunWith(RobolectricTestRunner.class)
public class ChimeSleepPlanTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
        FenrofenUser.getInstance().setCameraInfo(null);
    }

    @Test
    public void anAddedQuietPeriodIsSentToTheChime() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        // Seeding an empty JSON array means the list starts with no plans, so any plan sent
        // afterwards comes from this test.
        cloud.getSettings("CH0001").put("chimePlanList", "[]");
        ChimeAudioActivity audio = SmartHomeJobSupport.open(HomeMsgHelpJobSupport.chimeSettings(cloud), R.id.rl_audio, ChimeAudioActivity.class);
        SleepTimeListActivity plans = SmartHomeJobSupport.open(audio, R.id.rl_plan, SleepTimeListActivity.class);
        // A few quiet rounds let the plan list load before the add button is used.
        AccountJobSupport.quiet(5);
        SleepTimeAddActivity add = SmartHomeJobSupport.open(plans, R.id.btn_add, SleepTimeAddActivity.class);

        // The times are typed straight into the time text views, with no picker dialog.
        UserTaps.type(add.findViewById(R.id.text_start_time), "22:00");
        UserTaps.type(add.findViewById(R.id.text_end_time), "23:30");
        UserTaps.tap(add, R.id.layout_mon);
        UserTaps.tap(add, R.id.iv_submit);
        HomeMsgHelpJobSupport.waitFor(() -> cloud.lastRequest("setChimePlanList") != null);
        JSONObject request = cloud.lastRequest("setChimePlanList");
        assertNotNull("the plan did not reach the chime", request);
        assertTrue(request.getString("snNum").equals("CH0001"));
        // Accepts either 22:00 or 2200 in timeList, and prints the whole timeList if neither is
        // found.
        assertTrue(request.getString("timeList"), request.getString("timeList").contains("22:00") || request.getString("timeList").contains("2200"));
    }
}
