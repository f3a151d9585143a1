/*
 * Two Robolectric tests open the Playback tab of a camera whose card holds today's recording and
 * confirm the delete control. The playbackOfTodaysCard helper builds the shared setup: it signs
 * in, seeds the card, sets the camera's flags and opens the live view. The first test checks that
 * the device no longer keeps today's recordings. The second takes the device offline between
 * opening and confirming the dialog, and checks for the failure toast.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dormelin.standin.StandInDevice;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.fenrofen.base.view.widget.playcontrolview.DeleteSdRecordView;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** Delete SD recordings. */
@RunWith(RobolectricTestRunner.class)
public class DeleteSdRecordingsTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    /** The Playback tab of a camera whose card holds today's recording, which it lets the user delete. */
    private static SingleVideoPlayActivity playbackOfTodaysCard(String id) throws Exception {
        CameraJobSupport.signedIn();
        // Seeds the StandInDevice under the same id with today's recording before the live view
        // reads it.
        CameraJobSupport.sdCardWithTodaysRecording(id);
        com.fenrofen.sdk.bean.CameraInfo camera = CameraJobSupport.camera(id);
        camera.setVer(81);
        camera.setPbd(1);
        camera.setSd(1);
        camera.setAllowControl(true);
        SingleVideoPlayActivity live = CameraJobSupport.openLiveView(camera);
        UserTaps.tapText(live.getWindow().getDecorView(), "Playback");
        // This condition never holds; the wait only lets the Playback tab finish loading before
        // the screen is returned.
        CameraJobSupport.waitFor(() -> false);
        return live;
    }

    @Test
    public void deletingTheDayRemovesItsRecordingsFromTheCard() throws Exception {
        SingleVideoPlayActivity live = playbackOfTodaysCard("CAM0072SD");
        Calendar today = Calendar.getInstance();
        // The device keeps a day's recordings under "videoFragments" plus yyyyMMdd; MONTH is
        // zero-based, hence the +1.
        String day = String.format("videoFragments%04d%02d%02d", today.get(1), today.get(2) + 1, today.get(5));

        View delete = CameraJobSupport.findView(live.getWindow().getDecorView(), DeleteSdRecordView.class);
        assertNotNull("no delete button", delete);
        LiveViewSupport.tapControl(live, DeleteSdRecordView.class);
        UserTaps.tapText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), live.getString(R.string.com_ok));

        // Deleting the day removes that whole key from the device's params.
        assertTrue("the day's recordings are still on the card", CameraJobSupport.waitFor(() -> !StandInDevice.device("CAM0072SD").params.containsKey(day)));
    }

    @Test
    public void aDeleteTheCameraRefusesSaysItFailed() throws Exception {
        SingleVideoPlayActivity live = playbackOfTodaysCard("CAM0073SD");

        LiveViewSupport.tapControl(live, DeleteSdRecordView.class);
        // Going offline after the dialog opens but before OK makes the confirmed delete fail, not
        // the tap that opened the dialog.
        StandInDevice.device("CAM0073SD").online = false;
        UserTaps.tapText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), live.getString(R.string.com_ok));

        CameraJobSupport.waitFor(() -> live.getString(R.string.toast_delete_failure).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(live.getString(R.string.toast_delete_failure), ShadowToast.getTextOfLatestToast());
    }
}
