package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.device.nvr.NvrChannelSettingActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** NVR channel settings. */
@RunWith(RobolectricTestRunner.class)
public class NvrChannelSettingsTest extends AccountJobSupport {

    @After
    public void forgetCamera() {
        FenrofenUser.getInstance().setCameraInfo(null);
    }

    /**
     * Online NVR fixture whose serial NVR0001 is the key the tests use for cloud settings and
     * expect back in requests.
     */
    static CameraInfo nvr() {
        CameraInfo nvr = new CameraInfo();
        nvr.setSnNum("NVR0001");
        nvr.setDeviceID("9001");
        nvr.setDeviceName("Shop NVR");
        nvr.setProtocolVersion(4);
        nvr.setVer(15);
        nvr.setSpp(-1);
        nvr.setStatus(1);
        return nvr;
    }

    @Test
    public void turningTheChannelLedOnReachesTheCloud() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        signIn(cloud, "anna@example.com", "secret12");
        // Seeded under the fixture's serial, so the screen's property fetch reports the LED as
        // off.
        cloud.getSettings("NVR0001").put("ledEnable", 0);
        FenrofenUser.getInstance().setCameraInfo(nvr());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NvrChannelSettingActivity.class);
        intent.putExtra("cameraInfo", nvr());
        intent.putExtra("channelId", 2);
        NvrChannelSettingActivity screen = Robolectric.buildActivity(NvrChannelSettingActivity.class, intent).setup().get();
        // The switch is read only after the screen has asked for the channel's properties, so its
        // checked state reflects the seeded value.
        idleUntil(() -> cloud.lastRequest("getNvrChannelIotProperty") != null);
        idleUntil(() -> false);
        SwitchButton led = screen.findViewById(R.id.switch_led);
        assertFalse(led.isChecked());

        UserTaps.tap(led);

        idleUntil(() -> cloud.lastRequest("setNvrChannelLED") != null);
        JSONObject request = cloud.lastRequest("setNvrChannelLED");
        assertNotNull("the LED switch did not reach the cloud", request);
        assertEquals("NVR0001", request.getString("snNum"));
        // Channel 2 comes from the channelId extra, not from the fixture.
        assertEquals(2, request.getIntValue("channelNum"));
        assertEquals(1, request.getIntValue("ledEnable"));
        assertTrue(led.isChecked());
    }
}
