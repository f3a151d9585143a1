/*
 * Checks that confirming removal on the NVR channel removal screen sends removeIpcFromNvr to the
 * cloud stub with the channel's serial. It also checks that the screen closes and reports
 * RESULT_OK to its caller. The channel reaches the screen through the FenrofenUser singleton,
 * which forgetCamera clears after each test so that later tests do not see it.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.setting.NvrRemoveCameraActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Remove a camera from the NVR. */
@RunWith(RobolectricTestRunner.class)
public class RemoveACameraFromTheNvrTest extends AccountJobSupport {

    @After
    public void forgetCamera() {
        FenrofenUser.getInstance().setCameraInfo(null);
    }

    @Test
    public void theRemovalReachesTheCloudAndTheScreenReportsIt() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        signIn(cloud, "anna@example.com", "secret12");
        CameraInfo channel = new CameraInfo();
        channel.setSnNum("NVR0001_CH2");
        channel.setDeviceID("9002");
        channel.setDeviceName("Shop NVR-CH2");
        channel.setProtocolVersion(4);
        channel.setVer(15);
        channel.setSpp(-1);
        // Set before the activity is built, so its lifecycle, which setup() runs in full, finds
        // this channel as the current camera.
        FenrofenUser.getInstance().setCameraInfo(channel);
        NvrRemoveCameraActivity screen = Robolectric.buildActivity(NvrRemoveCameraActivity.class).setup().get();

        UserTaps.tap(screen, R.id.btn_remove);

        // Waits until the screen is finishing before reading the recorded request.
        idleUntil(screen::isFinishing);
        JSONObject request = cloud.lastRequest("removeIpcFromNvr");
        assertNotNull("no removal reached the cloud", request);
        // The removal is keyed by the channel's serial, NVR0001_CH2, not by its device ID 9002.
        assertEquals("NVR0001_CH2", request.getString("snNum"));
        assertTrue("the screen stayed open", screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }
}
