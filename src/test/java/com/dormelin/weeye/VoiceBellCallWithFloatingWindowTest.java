package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dormelin.weeye.service.FloatingService;
import com.dormelin.weeye.view.activity.device.BellCallActivity;
import com.dormelin.weeye.view.activity.device.VoiceBellCallActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** Voice (audio-only) bell call with floating window. */
@RunWith(RobolectricTestRunner.class)
public class VoiceBellCallWithFloatingWindowTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void answeringAVoiceBellOpensTheVoiceCallAndTalksToTheBell() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        // The microphone permission and overlay drawing are granted first, so neither the call nor
        // the floating window is blocked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowSettings.setCanDrawOverlays(true);
        Intent ring = new Intent(RuntimeEnvironment.getApplication(), BellCallActivity.class);
        // bellInfo is a JSON string. Its t field is the current time in seconds.
        ring.putExtra("bellInfo", "{\"deviceID\":\"VBELL0086\",\"snNum\":\"VBELL0086\",\"deviceName\":\"Gate\",\"deviceIcon\":\"\",\"devTypeID\":6,\"msgID\":86,\"t\":" + System.currentTimeMillis() / 1000 + "}");
        BellCallActivity call = Robolectric.buildActivity(BellCallActivity.class, ring).setup().get();
        // The condition never becomes true, so this only idles the main looper for the full wait
        // and lets the ring screen settle before the tap.
        CameraJobSupport.waitFor(() -> false);

        UserTaps.tap(call, R.id.btn_accept);

        // A one-slot array lets the lambda below keep the matching intent.
        final Intent[] voice = {null};
        assertTrue("no voice call screen", CameraJobSupport.waitFor(() -> {
            // Each poll takes the next started activity and skips any that is not
            // VoiceBellCallActivity, until one matches.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && VoiceBellCallActivity.class.getName().equals(next.getComponent().getClassName())) voice[0] = next;
            return voice[0] != null;
        }));
        // A fragment_type of 0 is what the voice call screen receives when it is opened by
        // answering. The default of -1 shows when the extra is missing.
        assertEquals(0, voice[0].getIntExtra("fragment_type", -1));
        ActivityController<VoiceBellCallActivity> talk = Robolectric.buildActivity(VoiceBellCallActivity.class, voice[0]).setup();
        assertTrue("no heartbeat for the call", CameraJobSupport.waitFor(() -> cloud.lastRequest("postSendBellHeartBeat") != null));
        assertEquals("VBELL0086", cloud.lastRequest("postSendBellHeartBeat").getString("devId"));
        assertTrue("the app does not talk to the bell", CameraJobSupport.waitFor(() -> {
            try {
                return CameraJobSupport.deviceSession(s -> s.loggedIn && s.talking && "VBELL0086".equals(s.device.id));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));

        // leaving the call screen while talking keeps the call in the floating window: back to the call, then hang up from it
        ServiceController<FloatingService> floating = leave(talk);
        // The open button is tapped first, then back in the same window.
        UserTaps.tap(window(floating, R.id.open));
        UserTaps.tap(window(floating, R.id.back));
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VoiceBellCallActivity.class.getName(), back.getComponent().getClassName());
        // Going back must reopen the call screen with floating_back set and stop the service by
        // itself.
        assertTrue(back.getBooleanExtra("floating_back", false) && shadowOf(floating.get()).isStoppedBySelf());
        // The test destroys the stopped service before the second leave starts a new one.
        floating.destroy();
        floating = leave(Robolectric.buildActivity(VoiceBellCallActivity.class, back).setup());
        UserTaps.tap(window(floating, R.id.open));
        // Closing from the floating window must end the device session. The wait passes once no
        // logged-in session for VBELL0086 remains.
        UserTaps.tap(window(floating, R.id.close));
        assertTrue("the call is not hung up", CameraJobSupport.waitFor(() -> {
            try {
                return !CameraJobSupport.deviceSession(s -> s.loggedIn && "VBELL0086".equals(s.device.id));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
    }

    /**
     * Pauses, stops and destroys the call screen, then reads started services until it finds
     * FloatingService. Other services started on the way are skipped. It returns that service
     * created and with its start command run, so its window exists.
     */
    private static ServiceController<FloatingService> leave(ActivityController<VoiceBellCallActivity> call) {
        call.pause().stop().destroy();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (next != null && !FloatingService.class.getName().equals(next.getComponent().getClassName())) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull("the call does not go on in a floating window", next);
        return Robolectric.buildService(FloatingService.class, next).create().startCommand(0, 1);
    }

    private static View window(ServiceController<FloatingService> floating, int id) {
        // Pending main-thread work runs first, so the floating window is attached before its views
        // are searched.
        ShadowLooper.idleMainLooper();
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(floating.get().getSystemService(Context.WINDOW_SERVICE))).getViews()) {
            // Views whose context is an Activity are skipped, so only the service's own window can
            // supply the button.
            if (!(view.getContext() instanceof android.app.Activity) && view.findViewById(id) != null) return view.findViewById(id);
        }
        throw new AssertionError("the floating window shows no " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id));
    }
}
