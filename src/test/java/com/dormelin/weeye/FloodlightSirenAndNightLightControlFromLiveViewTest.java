package com.dormelin.weeye;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dormelin.standin.StandInDevice;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.fenrofen.base.view.widget.playcontrolview.LightSwitchView;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 68: floodlight control from live view. */
@RunWith(RobolectricTestRunner.class)
public class FloodlightSirenAndNightLightControlFromLiveViewTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void theLightButtonSwitchesTheCamerasFloodlightOnAndOff() throws Exception {
        CameraJobSupport.signedIn();
        CameraInfo camera = CameraJobSupport.camera("CAM0068FL");
        camera.setFlt(1);
        camera.setAllowControl(true);
        SingleVideoPlayActivity live = CameraJobSupport.openLiveView(camera);
        View light = CameraJobSupport.findView(live.getWindow().getDecorView(), LightSwitchView.class);
        assertNotNull("no light button", light);

        LiveViewSupport.tapControl(live, LightSwitchView.class);
        assertTrue("the floodlight did not turn on", CameraJobSupport.waitFor(() -> Integer.valueOf(1).equals(StandInDevice.device("CAM0068FL").params.getInteger("rgbLightSwitch"))));
        LiveViewSupport.tapControl(live, LightSwitchView.class);
        assertTrue("the floodlight did not turn off", CameraJobSupport.waitFor(() -> Integer.valueOf(0).equals(StandInDevice.device("CAM0068FL").params.getInteger("rgbLightSwitch"))));
    }
}
