package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.dormelin.weeye.view.activity.device.BellCallActivity;
import com.dormelin.weeye.view.activity.device.VoiceBellCallActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 86: voice (audio-only) bell call. */
@RunWith(RobolectricTestRunner.class)
public class VoiceBellCallWithFloatingWindowTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void answeringAVoiceBellOpensTheVoiceCallAndTalksToTheBell() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Intent ring = new Intent(RuntimeEnvironment.getApplication(), BellCallActivity.class);
        ring.putExtra("bellInfo", "{\"deviceID\":\"VBELL0086\",\"snNum\":\"VBELL0086\",\"deviceName\":\"Gate\",\"deviceIcon\":\"\",\"devTypeID\":6,\"msgID\":86,\"t\":" + System.currentTimeMillis() / 1000 + "}");
        BellCallActivity call = Robolectric.buildActivity(BellCallActivity.class, ring).setup().get();
        CameraJobSupport.waitFor(() -> false);

        UserTaps.tap(call, R.id.btn_accept);

        final Intent[] voice = {null};
        assertTrue("no voice call screen", CameraJobSupport.waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && VoiceBellCallActivity.class.getName().equals(next.getComponent().getClassName())) voice[0] = next;
            return voice[0] != null;
        }));
        assertEquals(0, voice[0].getIntExtra("fragment_type", -1));
        Robolectric.buildActivity(VoiceBellCallActivity.class, voice[0]).setup();
        assertTrue("no heartbeat for the call", CameraJobSupport.waitFor(() -> cloud.lastRequest("postSendBellHeartBeat") != null));
        assertEquals("VBELL0086", cloud.lastRequest("postSendBellHeartBeat").getString("devId"));
        assertTrue("the app does not talk to the bell", CameraJobSupport.waitFor(() -> {
            try {
                return CameraJobSupport.deviceSession(s -> s.loggedIn && s.talking && "VBELL0086".equals(s.device.id));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
    }
}
