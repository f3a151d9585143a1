package com.dormelin.weeye;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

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
        View light = find(live.getWindow().getDecorView());
        assertNotNull("no light button", light);

        light.findViewById(R.id.tv_play_control).performClick();
        assertTrue("the floodlight did not turn on", CameraJobSupport.waitFor(() -> Integer.valueOf(1).equals(StandInDevice.device("CAM0068FL").params.getInteger("rgbLightSwitch"))));
        light.findViewById(R.id.tv_play_control).performClick();
        assertTrue("the floodlight did not turn off", CameraJobSupport.waitFor(() -> Integer.valueOf(0).equals(StandInDevice.device("CAM0068FL").params.getInteger("rgbLightSwitch"))));
    }

    private static View find(View view) {
        if (view instanceof LightSwitchView) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
