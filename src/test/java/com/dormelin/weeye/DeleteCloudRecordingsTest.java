/*
 * One Robolectric test opens a camera's live view on the Cloud tab with today's cloud recording
 * seeded, taps the delete control and confirms the dialog. It then checks that
 * deleteCloudVideoByDay carries the device id and today's date, and that the cloud store for the
 * day is empty.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.dormelin.weeye.view.playcontrol.DeleteVideoPlayCloudControlView;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Delete cloud recordings. */
@RunWith(RobolectricTestRunner.class)
public class DeleteCloudRecordingsTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void deletingTheDayAsksTheCloudToDeleteThatDaysRecordings() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        CameraInfo camera = CameraJobSupport.camera("CAM0074DEL");
        // The device id is what the delete request must carry as "uuid" and what the seeded
        // recording is filed under.
        camera.setDeviceID("74074");
        camera.setCst(1);
        camera.setCloudStatus(3);
        CameraJobSupport.cloudRecordingToday(cloud, "74074");
        SingleVideoPlayActivity live = CameraJobSupport.openLiveView(camera);
        UserTaps.tapText(live.getWindow().getDecorView(), "Cloud");
        CameraJobSupport.waitFor(() -> cloud.lastRequest("getCloudAlarmMessageTimeForDate") != null);
        // This condition never holds, so the call only lets pending work run until the helper
        // stops waiting; its result is ignored.
        CameraJobSupport.waitFor(() -> false);

        View delete = CameraJobSupport.findView(live.getWindow().getDecorView(), DeleteVideoPlayCloudControlView.class);
        assertNotNull("no delete button", delete);
        // A disabled control would accept the tap and do nothing, so its state is asserted first.
        assertTrue("the delete button is disabled", delete.isEnabled());
        UserTaps.tap(delete);
        // The deletion is confirmed by the dialog button whose text is the app's OK string.
        UserTaps.tapText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), live.getString(R.string.com_ok));

        assertTrue("the delete reached no cloud", CameraJobSupport.waitFor(() -> cloud.lastRequest("deleteCloudVideoByDay") != null));
        assertEquals("74074", cloud.lastRequest("deleteCloudVideoByDay").getString("uuid"));
        java.util.Calendar today = java.util.Calendar.getInstance();
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; MONTH counts from 0, so
        // month index 2 becomes "03", and removing dashes lets a dashed date match the yyyyMMdd
        // prefix.
        assertTrue(cloud.lastRequest("deleteCloudVideoByDay").getString("dateTime").replace("-", "").startsWith(String.format("%04d%02d%02d", today.get(1), today.get(2) + 1, today.get(5))));
        assertTrue("the day's recordings come back on the next load", cloud.list(HomeMsgHelpJobSupport.userId(), "cloudVideoTimeRecordInDay").isEmpty());
    }
}
