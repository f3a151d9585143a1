/*
 * Opens live view on a camera with microphone permission granted. It taps the intercom control to
 * start talking and taps it again to stop, each time waiting until the camera's session reports
 * the matching state.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Two-way talk / intercom during live view. */
@RunWith(RobolectricTestRunner.class)
public class TwoWayTalkDuringLiveViewTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void theTalkButtonOpensAndClosesTheVoiceChannelToTheCamera() throws Exception {
        CameraJobSupport.signedIn();
        // RECORD_AUDIO is granted on the application shadow before live view opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        CameraInfo camera = CameraJobSupport.camera("CAM0001TALK");
        camera.setVtk(4);
        SingleVideoPlayActivity live = CameraJobSupport.openLiveView(camera);

        LiveViewSupport.tapControl(live, com.fenrofen.base.view.widget.playcontrolview.BellIntercomView.class);
        assertTrue("talk did not start on the camera", CameraJobSupport.waitFor(() -> talking(true)));

        // Just over a second of real time passes between the start and stop taps.
        Thread.sleep(1100);
        LiveViewSupport.tapControl(live, com.fenrofen.base.view.widget.playcontrolview.BellIntercomView.class);
        assertTrue("talk did not stop on the camera", CameraJobSupport.waitFor(() -> talking(false)));
    }

    /**
     * Returns true only when the device session is logged in and its talking flag equals on. Any
     * exception from the lookup is rethrown as an AssertionError, so it fails the test from inside
     * the waitFor lambda.
     */
    private static boolean talking(boolean on) {
        try {
            return CameraJobSupport.deviceSession(s -> s.loggedIn && s.talking == on);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
