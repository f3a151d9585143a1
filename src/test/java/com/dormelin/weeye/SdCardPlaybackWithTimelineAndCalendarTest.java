package com.dormelin.weeye;

import static org.junit.Assert.assertTrue;

import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SD-card playback with timeline and calendar. */
@RunWith(RobolectricTestRunner.class)
public class SdCardPlaybackWithTimelineAndCalendarTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void thePlaybackTabPlaysTodaysCardRecordingFromTheCamera() throws Exception {
        CameraJobSupport.signedIn();
        CameraJobSupport.sdCardWithTodaysRecording("CAM0070SD");
        SingleVideoPlayActivity live = CameraJobSupport.openLiveView(CameraJobSupport.camera("CAM0070SD"));

        UserTaps.tapText(live.getWindow().getDecorView(), "Playback");

        assertTrue("the card recording does not play", CameraJobSupport.waitFor(() -> {
            try {
                // deviceSession declares a checked exception that the lambda cannot pass on, so it
                // is rethrown as an AssertionError, which fails the test.
                return CameraJobSupport.deviceSession(s -> s.loggedIn && s.playbacking && "CAM0070SD".equals(s.device.id));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
    }
}
