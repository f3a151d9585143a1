/*
 * Runs the pair playback screen from a two-lens home card's ivPlayCloud entry, with today's
 * recording put on the device's SD card. The first test waits for a logged-in, playbacking session
 * for the device. It then checks there is one surface view per lens and that the play button marks
 * a pause through its tag. The second test takes the device offline between opening the delete
 * control and confirming it, and expects the delete-failure toast.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dormelin.standin.StandInDevice;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.device.PairVideoPlayBackActivity;
import com.fenrofen.base.view.widget.MultipleTextureMotionLayout;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairDeleteSdRecordView;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The playback entry of a two-lens camera's home card opens the pair playback screen
 * on the SD tab, which plays the card recording of both lenses. */
@RunWith(RobolectricTestRunner.class)
public class DualLensPlaybackTest {

    @After
    public void stopStandIns() {
        HomeMsgHelpJobSupport.closeMains();
        CloudStub.stopAll();
    }

    @Test
    public void theCardsPlaybackEntryPlaysTheCardRecordingOfBothLenses() throws Exception {
        MainActivity main = CameraJobSupport.homeWithTwoLensCamera("CAM0070DUO");
        CameraJobSupport.sdCardWithTodaysRecording("CAM0070DUO");
        android.view.View card = HomeMsgHelpTapSupport.row(HomeMsgHelpJobSupport.homeList(main), 1);
        PairVideoPlayBackActivity playback = HomeMsgHelpTapSupport.open(main, card.findViewById(R.id.ivPlayCloud), PairVideoPlayBackActivity.class);

        // deviceSession is polled with a predicate on the session; a thrown exception is rethrown
        // as an AssertionError. The id check keeps a session for another camera from satisfying
        // the wait.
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
        // The pause is read from iv_play_turn's tag holding Boolean.TRUE; written this way round,
        // a null tag gives false instead of an exception.
        assertTrue("the tool bar's play button does not pause the recording", CameraJobSupport.waitFor(() -> Boolean.TRUE.equals(playback.findViewById(R.id.iv_play_turn).getTag())));
    }

    @Test
    public void aDeleteTheCameraRefusesSaysItFailed() throws Exception {
        // Unlike the first test, this camera gets ver 81, sd, pbd and allowControl through the
        // JSON argument.
        MainActivity main = CameraJobSupport.homeWithTwoLensCamera("CAM0071DUO", "{\"ver\":81,\"sd\":1,\"pbd\":1,\"allowControl\":true}");
        CameraJobSupport.sdCardWithTodaysRecording("CAM0071DUO");
        android.view.View card = HomeMsgHelpTapSupport.row(HomeMsgHelpJobSupport.homeList(main), 1);
        PairVideoPlayBackActivity playback = HomeMsgHelpTapSupport.open(main, card.findViewById(R.id.ivPlayCloud), PairVideoPlayBackActivity.class);
        CameraJobSupport.waitFor(() -> false);

        LiveViewSupport.tapControl(playback, PairDeleteSdRecordView.class);
        // online is cleared only after the delete control's dialog is up. So the dialog still
        // opens, and the device is offline when OK confirms the delete.
        StandInDevice.device("CAM0071DUO").online = false;
        UserTaps.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), playback.getString(R.string.com_ok));

        // waitFor's result isn't asserted here; if the wait times out, the assertEquals after it
        // fails and shows the actual toast text.
        CameraJobSupport.waitFor(() -> playback.getString(R.string.toast_delete_failure).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(playback.getString(R.string.toast_delete_failure), ShadowToast.getTextOfLatestToast());
    }
}
