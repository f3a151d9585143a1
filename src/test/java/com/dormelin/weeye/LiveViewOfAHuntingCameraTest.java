package com.dormelin.weeye;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dormelin.standin.StandInDevice;
import com.dormelin.utils.DeviceNetConfigNet;
import com.dormelin.weeye.view.activity.device.HuntingPlayActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Live view of a hunting camera. */
@RunWith(RobolectricTestRunner.class)
public class LiveViewOfAHuntingCameraTest extends AccountJobSupport {

    @After
    public void disconnect() {
        // The controller is held on the user singleton, so it is cleared for the next test.
        FenrofenUser.getInstance().setPrtpDeviceController(null);
    }

    @Test
    public void theCameraOnItsOwnWiFiGetsThePhonesTimeAndStartsItsPreview() throws Exception {
        signIn(AppHost.startStandIns(), "anna@example.com", "secret12");
        StandInDevice.reset();
        DeviceNetConfigNet.PPS_TCP_IP = "127.0.0.1";
        CameraInfo hunt = new CameraInfo();
        hunt.setSnNum("HUNT0001");
        hunt.setDeviceID("9901");
        hunt.setDeviceName("Trail1");
        hunt.setWifiName("TrailCam");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HuntingPlayActivity.class);
        // The camera reaches the screen as the cameraInfo extra.
        intent.putExtra("cameraInfo", hunt);
        HuntingPlayActivity screen = Robolectric.buildActivity(HuntingPlayActivity.class, intent).setup().get();
        StandInDevice.Device camera = StandInDevice.device("prtp:127.0.0.1:" + DeviceNetConfigNet.PPS_TCP_PORT);

        idleUntil(() -> camera.params.containsKey("802"));
        assertTrue("the camera's clock was not synced: " + camera.params, camera.params.containsKey("802"));
        assertTrue(CameraJobSupport.deviceSession(s -> s.device == camera && s.previewing));
    }
}
