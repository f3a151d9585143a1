/*
 * Checks the NVR sound screen. A seeded baseSound of 30 appears as the volume text. Sliding the
 * volume bar to 70 sends setBaseSound with the NVR's serial and volume 70, and the text updates to
 * 70. The shared NVR fixture is set on FenrofenUser before the screen is built and cleared after
 * the test.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.fenrofen.device.nvr.NvrSoundSetActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** NVR sound, timing, home-display channels, watch position. */
@RunWith(RobolectricTestRunner.class)
public class NvrSoundAndWatchPositionTest extends AccountJobSupport {

    @After
    public void forgetCamera() {
        FenrofenUser.getInstance().setCameraInfo(null);
    }

    @Test
    public void theNvrVolumeIsShownAndANewOneReachesTheCloud() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        signIn(cloud, "anna@example.com", "secret12");
        cloud.getSettings("NVR0001").put("baseSound", 30);
        FenrofenUser.getInstance().setCameraInfo(NvrChannelSettingsTest.nvr());
        NvrSoundSetActivity screen = Robolectric.buildActivity(NvrSoundSetActivity.class).setup().get();
        TextView volume = screen.findViewById(R.id.tv_volume);
        idleUntil(() -> "30".contentEquals(volume.getText()));
        assertEquals("30", volume.getText().toString());

        SeekBar bar = screen.findViewById(R.id.sb_volume);
        SmartHomeJobSupport.slide(bar, 70);

        idleUntil(() -> cloud.lastRequest("setBaseSound") != null);
        JSONObject request = cloud.lastRequest("setBaseSound");
        assertNotNull("the volume did not reach the cloud", request);
        assertEquals("NVR0001", request.getString("snNum"));
        assertEquals(70, request.getIntValue("volume"));
        // The text must follow the slider, so both the request and the label read 70.
        assertEquals("70", volume.getText().toString());
    }
}
