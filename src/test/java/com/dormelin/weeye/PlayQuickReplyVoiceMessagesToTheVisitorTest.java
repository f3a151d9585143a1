/*
 * Rings a doorbell by starting the call screen with a bellInfo extra. It checks that the screen
 * fetches the saved voice replies for that device and that picking the one saved reply sends it.
 * The reply is added to the CloudStub under the signed-in user before the call screen starts.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.device.BellCallActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Play quick-reply voice messages to the visitor. */
@RunWith(RobolectricTestRunner.class)
public class PlayQuickReplyVoiceMessagesToTheVisitorTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void pickingASavedReplyDuringARingSendsItToTheDoorbell() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        // Passing true makes fastjson keep the keys in the order they are put.
        JSONObject reply = new JSONObject(true);
        reply.put("voiceId", "77");
        reply.put("voiceName", "Leave it at the door");
        reply.put("voiceUrl", cloud.getBaseUrl() + "files/77");
        cloud.add(HomeMsgHelpJobSupport.userId(), "voiceMail", reply);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BellCallActivity.class);
        // t is the current time in whole seconds, so 12,345,678 ms gives 12,345 and the ring
        // carries the time it was started.
        intent.putExtra("bellInfo", "{\"deviceID\":\"BELL0085\",\"snNum\":\"BELL0085\",\"deviceName\":\"Front door\",\"devTypeID\":2,\"hms\":2,\"ver\":6,\"msgID\":85,\"t\":" + System.currentTimeMillis() / 1000 + "}");
        BellCallActivity call = Robolectric.buildActivity(BellCallActivity.class, intent).setup().get();
        assertTrue("the saved replies were not fetched", CameraJobSupport.waitFor(() -> cloud.lastRequest("getVoiceMailList") != null));
        assertEquals("BELL0085", cloud.lastRequest("getVoiceMailList").getString("thingName"));
        // Runs the full wait with a condition that never holds, so the fetched list can reach the
        // screen before the reply button is tapped.
        CameraJobSupport.waitFor(() -> false);

        UserTaps.tap(call, R.id.btn_message);
        android.app.Dialog replies = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("Leave it at the door", ((android.widget.TextView) replies.findViewById(R.id.tv_custom_name1)).getText().toString());
        UserTaps.tap(replies.findViewById(R.id.layout_custom_voice1));

        assertTrue("the reply was not sent", CameraJobSupport.waitFor(() -> cloud.lastRequest("sendVoiceMail") != null));
        // The sent audioUrl is expected to be the voiceId "77", not the voiceUrl built from the
        // stub's base address.
        assertEquals("77", cloud.lastRequest("sendVoiceMail").getString("audioUrl"));
        assertEquals("BELL0085", cloud.lastRequest("sendVoiceMail").getString("thingName"));
    }
}
