/*
 * Checks the feeding-sound screen of a pet feeder. Two recordings are seeded in the cloud for
 * PET007, the list must show both, and tapping the second must send setVoiceSetting with its URL.
 * The chosen URL is then expected in the cached device params, so the choice persists after the
 * request.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.setting.PetFeedSoundActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Record the owner's call voice / feeding sound. */
@RunWith(RobolectricTestRunner.class)
public class RecordTheOwnersCallVoiceAndFeedingSoundTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void aRecordedVoiceIsListedAndChosenAsTheFeedingSound() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        // The activity below is built without an intent, so the feeder is selected beforehand. The
        // request later carries PET007 as snNum.
        PetDetectionAlarmsTest.selectPetFeeder("PET007");
        cloud.add(HomeMsgHelpJobSupport.userId(), "voicePetMail", JSON.parseObject("{\"deviceId\":\"PET007\",\"voiceMails\":["
                + "{\"id\":\"V1\",\"name\":\"Dinner time\",\"url\":\"https://files.example/v1.aac\"},"
                + "{\"id\":\"V2\",\"name\":\"Good cat\",\"url\":\"https://files.example/v2.aac\"}]}"));
        PetFeedSoundActivity sounds = Robolectric.buildActivity(PetFeedSoundActivity.class).setup().get();
        RecyclerView list = sounds.findViewById(R.id.rv_sound_list);
        // The recordings load asynchronously, so the list is polled until both seeded entries are
        // counted.
        CameraJobSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        // Lays out the list so that its rows exist as child views that findText can reach.
        PlanPetBabySupport.layOut(list);
        assertNotNull("the recorded voice is not listed", HomeMsgHelpJobSupport.findText(list, "Good cat"));

        View row = HomeMsgHelpJobSupport.findText(list, "Good cat");
        while (row.getParent() != list) row = (View) row.getParent();
        UserTaps.tap(row);
        CameraJobSupport.waitFor(() -> cloud.lastRequest("setVoiceSetting") != null);
        JSONObject request = cloud.lastRequest("setVoiceSetting");
        assertNotNull("the chosen sound did not reach the cloud", request);
        assertEquals("PET007", request.getString("snNum"));
        // The sent content is the V2 URL, the one paired with "Good cat" in the seeded data.
        assertEquals("https://files.example/v2.aac", request.getString("content"));
        // The cache is updated after the request, so it is polled before being asserted.
        CameraJobSupport.waitFor(() -> "https://files.example/v2.aac".equals(FenrofenUser.getInstance().getCachedDeviceParams().getPetSoundSetting()));
        assertEquals("https://files.example/v2.aac", FenrofenUser.getInstance().getCachedDeviceParams().getPetSoundSetting());
    }
}
