/*
 * Drives the doorbell call screen from ring to answer. The test builds BellCallActivity from an
 * intent that carries the ring as JSON and taps accept. It then checks that CloudStub recorded a
 * postAnswerBell request for the ring's device, and that a device session came up both logged in
 * and previewing. CameraJobSupport.signedIn starts the CloudStub, and @After stops it after each
 * test.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dormelin.weeye.view.activity.device.BellCallActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Answer the doorbell (video + talk) or hang up. */
@RunWith(RobolectricTestRunner.class)
public class AnswerTheDoorbellOrHangUpTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void acceptingTheRingTellsTheCloudTheCallIsAnswered() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BellCallActivity.class);
        // t is the current time in whole seconds, so 1234567 ms becomes 1234.
        intent.putExtra("bellInfo", "{\"deviceID\":\"BELL0001\",\"snNum\":\"BELL0001\",\"deviceName\":\"Front door\",\"devTypeID\":2,\"msgID\":7,\"t\":" + System.currentTimeMillis() / 1000 + "}");
        BellCallActivity call = Robolectric.buildActivity(BellCallActivity.class, intent).setup().get();
        // The condition is constant false and the result is dropped, so the call serves only as a
        // pause before the tap.
        CameraJobSupport.waitFor(() -> false);

        UserTaps.tap(call, R.id.btn_accept);

        // Polled first, so a request that lands after the tap returns still counts; if the wait
        // runs out, the assertion below fails with its message.
        CameraJobSupport.waitFor(() -> cloud.lastRequest("postAnswerBell") != null);
        assertNotNull("the answer reached no cloud", cloud.lastRequest("postAnswerBell"));
        assertEquals("BELL0001", cloud.lastRequest("postAnswerBell").getString("devId"));
        assertTrue("the answered call shows no video from the doorbell", CameraJobSupport.waitFor(() -> {
            try {
                // deviceSession can throw a checked exception that the lambda does not pass on, so
                // it is rethrown as an AssertionError to fail the test.
                return CameraJobSupport.deviceSession(s -> s.loggedIn && s.previewing);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
    }
}
