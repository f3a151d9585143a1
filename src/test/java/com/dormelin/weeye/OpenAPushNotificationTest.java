/*
 * Checks that a push arriving at SplashActivity with msgType 1 leads to MainActivity with
 * key_notify_msg set to 13, and that the splash screen finishes.
 */
package com.dormelin.weeye;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenrofen.stub.cloud.CloudStub;
import com.dormelin.weeye.view.activity.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Open a push notification and land on the right screen. */
@RunWith(RobolectricTestRunner.class)
public class OpenAPushNotificationTest extends AccountJobSupport {

    @Test
    public void aSharePushOpensTheMainScreenOnItsMessages() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        signIn(cloud, "liam@example.com", "secret12");
        Intent push = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SplashActivity.class);
        push.putExtra("msgType", "1");
        push.putExtra("deviceName", "Garden");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, push).setup().get();
        Intent next = null;
        // Drains every activity the splash started and keeps the last one carrying key_notify_msg;
        // started screens without that extra are skipped and do not decide the result.
        for (Intent started = shadowOf(splash).getNextStartedActivity(); started != null; started = shadowOf(splash).getNextStartedActivity()) {
            if (started.hasExtra("key_notify_msg")) next = started;
        }
        assertNotNull("the push opened no message screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The message type goes in as the string "1" and comes out as the int extra 13.
        assertEquals(13, next.getIntExtra("key_notify_msg", -1));
        assertTrue(splash.isFinishing());
    }
}
