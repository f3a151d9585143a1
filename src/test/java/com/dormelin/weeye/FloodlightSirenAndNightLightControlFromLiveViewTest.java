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

/** Floodlight control from live view. */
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
        camera.setDevTypeID(8);
        camera.setLtl(1);
        camera.setAllowControl(true);
        SingleVideoPlayActivity live = CameraJobSupport.openLiveView(camera);
        // The button is looked up and asserted first, so a missing control fails with a clear
        // message rather than inside tapControl.
        View light = CameraJobSupport.findView(live.getWindow().getDecorView(), LightSwitchView.class);
        assertNotNull("no light button", light);

        LiveViewSupport.tapControl(live, LightSwitchView.class);
        assertTrue("the floodlight did not turn on", CameraJobSupport.waitFor(() -> Integer.valueOf(1).equals(StandInDevice.device("CAM0068FL").params.getInteger("rgbLightSwitch"))));
        LiveViewSupport.tapControl(live, LightSwitchView.class);
        assertTrue("the floodlight did not turn off", CameraJobSupport.waitFor(() -> Integer.valueOf(0).equals(StandInDevice.device("CAM0068FL").params.getInteger("rgbLightSwitch"))));

        LiveViewSupport.tapControl(live, com.fenrofen.base.view.widget.playcontrolview.LightBrightnessView.class);
        View dial = live.findViewById(R.id.vp_single_play).findViewById(R.id.circle_progress_view);
        View panel = (View) dial.getParent();
        // Layout gives the views real sizes. The width check and the bitmap size both depend on
        // it.
        LiveViewSupport.layOut(live);
        assertTrue("the brightness dial is not shown", dial.isShown() && dial.getWidth() > 0);
        // The panel is rendered into an ARGB bitmap so that single pixels can be compared.
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(panel.getWidth(), panel.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        panel.draw(new android.graphics.Canvas(drawn));
        // r is 0.4 of the dial's smaller side, around the dial's centre, in panel coordinates.
        // Because y grows downward, 150° is lower-left and 30° is lower-right. For a 200×200 dial
        // at (0,0), r = 80 and the centre is (100,100), so 150° samples pixel (30,140) and 30°
        // samples (169,140).
        float r = Math.min(dial.getWidth(), dial.getHeight()) * 0.4f, x = dial.getLeft() + dial.getWidth() / 2f, y = dial.getTop() + dial.getHeight() / 2f;
        // The colour 2 px inside the dial's top-left corner is taken as the panel background that
        // the knob and track must differ from.
        int background = drawn.getPixel(dial.getLeft() + 2, dial.getTop() + 2);
        // The knob (brightness 1, at the dial's start) and the track's far end (30 degrees) stand out from the panel.
        assertTrue("the dial's knob is invisible on its panel", drawn.getPixel((int) (x + r * Math.cos(Math.toRadians(150))), (int) (y + r * Math.sin(Math.toRadians(150)))) != background);
        assertTrue("the dial's track is invisible on its panel", drawn.getPixel((int) (x + r * Math.cos(Math.toRadians(30))), (int) (y + r * Math.sin(Math.toRadians(30)))) != background);
    }
}
