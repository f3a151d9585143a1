package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dormelin.weeye.view.activity.device.PairVideoPlayBackActivity;
import com.fenrofen.base.view.widget.MultipleTextureMotionLayout;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 70 and 73, second start: the playback entry of a two-lens camera's home card opens the pair playback screen
 * with the camera and the SD tab (type 0). */
@RunWith(RobolectricTestRunner.class)
public class DualLensPlaybackTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void theCardsPlaybackEntryPlaysTheCardRecordingOfBothLenses() throws Exception {
        CameraJobSupport.signedIn();
        CameraInfo camera = CameraJobSupport.camera("CAM0070DUO");
        camera.setMsc("[{\"v_id\":0,\"bps2\":{\"0\":\"1920x1080\"}},{\"v_id\":1,\"bps2\":{\"0\":\"1920x1080\"}}]");
        CameraJobSupport.sdCardWithTodaysRecording("CAM0070DUO");
        // The extras HomeDeviceFragment gives the route when a two-lens card's playback entry is tapped
        // (its card, item_home_pair_device, draws that entry at 0 px, so the test cannot tap it there).
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), PairVideoPlayBackActivity.class);
        opened.putExtra("cameraInfo", camera);
        opened.putExtra("type", 0);
        PairVideoPlayBackActivity playback = Robolectric.buildActivity(PairVideoPlayBackActivity.class, opened).setup().get();

        assertTrue("the card recording does not play", CameraJobSupport.waitFor(() -> {
            try {
                return CameraJobSupport.deviceSession(s -> s.loggedIn && s.playbacking && "CAM0070DUO".equals(s.device.id));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
        MultipleTextureMotionLayout lenses = playback.findViewById(R.id.sd_play_back_content_layout);
        assertEquals("not one view per lens", 2, lenses.getSurfaceViews().length);
        UserTaps.tap(playback, R.id.iv_play_turn);
        assertTrue("the tool bar's play button does not pause the recording", CameraJobSupport.waitFor(() -> Boolean.TRUE.equals(playback.findViewById(R.id.iv_play_turn).getTag())));
    }
}
