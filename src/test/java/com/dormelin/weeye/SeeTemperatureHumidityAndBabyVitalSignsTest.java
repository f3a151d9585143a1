package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dormelin.standin.StandInDevice;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.fenrofen.base.view.ScaleTemperatureView;
import com.fenrofen.base.view.widget.playcontrolview.HumitureView;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** See temperature/humidity on the live view. */
@RunWith(RobolectricTestRunner.class)
public class SeeTemperatureHumidityAndBabyVitalSignsTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void theLiveViewShowsTheRoomTemperatureAndHumidityTheCameraMeasures() throws Exception {
        CameraJobSupport.signedIn();
        StandInDevice.device("CAM0069TH").params.put("haveSensor", true);
        StandInDevice.device("CAM0069TH").params.put("temperature", 23.5);
        StandInDevice.device("CAM0069TH").params.put("humidity", 61);
        CameraInfo camera = CameraJobSupport.camera("CAM0069TH");
        camera.setTmpr(1);
        camera.setHmd(1);
        SingleVideoPlayActivity live = CameraJobSupport.openLiveView(camera);
        ScaleTemperatureView temperature = live.findViewById(R.id.scale_thermometer);
        ScaleTemperatureView humidity = live.findViewById(R.id.scale_humidity);

        // The exact float comparison holds because 23.5 is exactly representable in binary
        // floating point; the humidity check uses a tolerance instead.
        assertTrue("no temperature reading", CameraJobSupport.waitFor(() -> temperature.getValue() == 23.5f));
        assertEquals(61f, humidity.getValue(), 0.01f);
        // The control is looked up before it is tapped, so a missing control fails here with a
        // message rather than inside the tap helper.
        View button = CameraJobSupport.findView(live.getWindow().getDecorView(), HumitureView.class);
        assertNotNull("no temperature/humidity button", button);
        LiveViewSupport.tapControl(live, HumitureView.class);
        assertEquals(View.VISIBLE, live.findViewById(R.id.layout_tempHum).getVisibility());
    }
}
