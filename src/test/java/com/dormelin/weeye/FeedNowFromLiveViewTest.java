package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Feed now (portions) from the pet feeder's live view. */
@RunWith(RobolectricTestRunner.class)
public class FeedNowFromLiveViewTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void threePortionsReachTheFeeder() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        CameraInfo feeder = CameraJobSupport.camera("CAM0175PF");
        // The pet type and control flag are set on the camera before the live view opens, and the
        // assertion below needs the feeder's portion panel to be shown.
        feeder.setPet(2);
        feeder.setAllowControl(true);
        // The same camera is made the SDK's current camera, so the live view and the feed request
        // refer to it.
        FenrofenUser.getInstance().setCameraInfo(feeder);
        SingleVideoPlayActivity live = CameraJobSupport.openLiveView(feeder);
        View panel = live.findViewById(R.id.sc_pet_feed2);
        View add = panel.findViewById(R.id.iv_add);
        assertNotNull("the feeder's portion buttons are not shown", add);
        // The count starts at 1, so two taps on add raise it to 3, the value checked in the
        // request.
        UserTaps.tap(add);
        UserTaps.tap(add);
        UserTaps.tap(panel.findViewById(R.id.iv_feed));

        assertTrue("no feed reached the cloud", CameraJobSupport.waitFor(() -> cloud.lastRequest("setPetFeed2") != null));
        assertEquals(3, cloud.lastRequest("setPetFeed2").getIntValue("times"));
        assertEquals("CAM0175PF", cloud.lastRequest("setPetFeed2").getString("snNum"));
    }
}
