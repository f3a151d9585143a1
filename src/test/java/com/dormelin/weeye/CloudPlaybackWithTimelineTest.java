/*
 * Opens live view on a camera set up for cloud recording and switches to the Cloud tab. It then
 * checks the two cloud requests that follow: the day's timeline for the camera's device id, and
 * the recording at index 0 of today. Dates are compared against the device clock, read through
 * Calendar during the test.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/** Cloud playback with timeline. */
@RunWith(RobolectricTestRunner.class)
public class CloudPlaybackWithTimelineTest {

    @After
    public void stopStandIns() {
        // Stops every CloudStub, so no server outlives the test.
        CloudStub.stopAll();
    }

    @Test
    public void theCloudTabLoadsTheDaysTimelineAndFetchesItsRecording() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        CameraInfo camera = CameraJobSupport.camera("CAM0073CLD");
        // These fields, together with the recording seeded below under the same id 73073, are the
        // camera state the Cloud tab is checked against.
        camera.setCst(1);
        camera.setCloudStatus(3);
        camera.setDeviceID("73073");
        CameraJobSupport.cloudRecordingToday(cloud, "73073");
        SingleVideoPlayActivity live = CameraJobSupport.openLiveView(camera);

        UserTaps.tapText(live.getWindow().getDecorView(), "Cloud");

        assertTrue("the day's cloud recordings were not asked for", CameraJobSupport.waitFor(() -> cloud.lastRequest("getCloudVideoTimeRecordInDay") != null));
        JSONObject asked = cloud.lastRequest("getCloudVideoTimeRecordInDay");
        Calendar today = Calendar.getInstance();
        assertEquals("73073", asked.getString("devId"));
        assertEquals(today.get(Calendar.DAY_OF_MONTH), asked.getIntValue("day"));
        // Calendar.MONTH counts from 0 while the request's month counts from 1, so the request is
        // compared with MONTH + 1. For example, in March MONTH is 2 and the request must carry 3.
        assertEquals(today.get(Calendar.MONTH) + 1, asked.getIntValue("month"));
        assertTrue("the day's recording was not fetched", CameraJobSupport.waitFor(() -> cloud.lastRequest("getCloudVideo") != null));
        assertEquals(today.get(Calendar.YEAR), cloud.lastRequest("getCloudVideo").getIntValue("year"));
        assertEquals(today.get(Calendar.DAY_OF_MONTH), cloud.lastRequest("getCloudVideo").getIntValue("day"));
        // The recording fetched must be the one at index 0.
        assertEquals(0, cloud.lastRequest("getCloudVideo").getIntValue("index"));
    }
}
