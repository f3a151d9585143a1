/*
 * Feeds ring messages, built as JSON strings, into MyMessageHandler while BellCallService has been
 * created, then watches which activities the application starts. The first test checks four
 * things: a doorbell ring starts BellCallActivity, the unchanged ring string travels as bellInfo,
 * a notification is posted under the ring's msgID number, and the call screen shows the device
 * name. The second test recreates the service before the ring and checks that exactly one call
 * screen starts. The third repeats the first test's start checks for a voice doorbell ring through
 * onVoiceDoorbellCall.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.dormelin.weeye.service.BellCallService;
import com.dormelin.weeye.view.activity.device.BellCallActivity;
import com.fenrofen.base.common.MyMessageHandler;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** Receive a doorbell ring (notification + full-screen call). */
@RunWith(RobolectricTestRunner.class)
public class ReceiveADoorbellRingTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void aRingFromTheCloudPostsACallNotificationAndOpensTheCallScreen() throws Exception {
        CameraJobSupport.signedIn();
        Robolectric.buildService(BellCallService.class).create();
        // msgID 82 is the number the call notification is later looked up by with
        // getNotification(82).
        String ring = "{\"deviceID\":\"BELL0082\",\"snNum\":\"BELL0082\",\"deviceName\":\"Garden gate\",\"devTypeID\":2,\"msgID\":82,\"t\":" + System.currentTimeMillis() + "}";

        new MyMessageHandler().onDoorbellCall(ring, false);

        // A one-slot array lets the lambda keep the intent it pulled. getNextStartedActivity
        // removes the intent from the queue, so calling it again would not return it.
        final Intent[] call = {null};
        assertTrue("the ring opened no call screen", CameraJobSupport.waitFor(() -> (call[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        assertEquals(BellCallActivity.class.getName(), call[0].getComponent().getClassName());
        assertEquals(ring, call[0].getStringExtra("bellInfo"));
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull("no call notification", shadowOf(notifications).getNotification(82));

        BellCallActivity screen = Robolectric.buildActivity(BellCallActivity.class, call[0]).setup().get();
        // The condition is never true, so this call only lets queued work run until waitFor gives
        // up. After that the bell name is read.
        CameraJobSupport.waitFor(() -> false);
        assertEquals("Garden gate", ((TextView) screen.findViewById(R.id.tv_bell_name)).getText().toString());
    }

    @Test
    public void aRingAfterTheServiceWasRestartedOpensOneCallScreen() throws Exception {
        CameraJobSupport.signedIn();
        // A first service is created and destroyed before a second is created, so the ring arrives
        // after a restart. If both instances reacted, a second started activity would be queued.
        Robolectric.buildService(BellCallService.class).create().destroy();
        ServiceController<BellCallService> service = Robolectric.buildService(BellCallService.class).create();
        String ring = "{\"deviceID\":\"BELL0083\",\"snNum\":\"BELL0083\",\"deviceName\":\"Front door\",\"devTypeID\":2,\"msgID\":83,\"t\":" + System.currentTimeMillis() + "}";

        new MyMessageHandler().onDoorbellCall(ring, false);

        // This poll consumes the first started activity, so the assertNull below looks only for a
        // second one.
        assertTrue("the ring opened no call screen", CameraJobSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null));
        CameraJobSupport.waitFor(() -> false);
        assertNull("the ring opened a second call screen", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The test keeps this controller so that it can destroy the second service itself.
        service.destroy();
    }

    @Test
    public void aVoiceBellRingFromTheCloudOpensTheCallScreen() throws Exception {
        CameraJobSupport.signedIn();
        Robolectric.buildService(BellCallService.class).create();
        String ring = "{\"deviceID\":\"VBELL0084\",\"snNum\":\"VBELL0084\",\"deviceName\":\"Porch\",\"devTypeID\":6,\"msgID\":84,\"t\":" + System.currentTimeMillis() + "}";

        new MyMessageHandler().onVoiceDoorbellCall(ring);

        final Intent[] call = {null};
        assertTrue("the voice ring opened no call screen", CameraJobSupport.waitFor(() -> (call[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        assertEquals(BellCallActivity.class.getName(), call[0].getComponent().getClassName());
        assertEquals(ring, call[0].getStringExtra("bellInfo"));
    }
}
