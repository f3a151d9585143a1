/*
 * Two tests open SingleVideoPlayActivity through CameraJobSupport after signing in. The first
 * waits for a session for its camera that is both logged in and previewing, and checks that the
 * screen shows the name Porch. The second sets the camera's control flag and dbd flag before
 * opening and checks that the laid-out screen shows the bark detection label.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertTrue;

import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Live view of one camera. */
@RunWith(RobolectricTestRunner.class)
public class LiveViewOfOneCameraTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void openingTheCameraStartsItsLiveStream() throws Exception {
        CameraJobSupport.signedIn();
        SingleVideoPlayActivity live = CameraJobSupport.openLiveView(CameraJobSupport.camera("CAM0063LIVE"));

        assertTrue("the camera streams no live video", CameraJobSupport.waitFor(() -> streaming("CAM0063LIVE")));
        assertTrue("the screen does not name the camera", AppHost.visibleTexts(live.getWindow().getDecorView()).contains("Porch"));
    }

    @Test
    public void theBarkAlarmButtonIsNamedForBarking() throws Exception {
        CameraJobSupport.signedIn();
        com.fenrofen.sdk.bean.CameraInfo camera = CameraJobSupport.camera("CAM0063BARK");
        // Both flags are set before the screen is opened so it reads them when it is created.
        camera.setAllowControl(true);
        camera.setDbd(1);
        SingleVideoPlayActivity live = CameraJobSupport.openLiveView(camera);

        // The screen is laid out first so its tool bar controls are measured and their texts can
        // be read.
        java.util.List<String> texts = AppHost.visibleTexts(SettingsTaps.laidOut(live));
        assertTrue("the bark alarm button is not named for barking: " + texts, texts.contains(live.getString(R.string.com_dog_dark_detection)));
    }

    /**
     * A session matches only if it is logged in, previewing and for the given device id.
     */
    private static boolean streaming(String id) {
        try {
            return CameraJobSupport.deviceSession(s -> s.loggedIn && s.previewing && id.equals(s.device.id));
        } catch (Exception e) {
            // Wrapping the checked exception lets the wait's condition call this, and the test
            // fails with the original cause.
            throw new AssertionError(e);
        }
    }
}
