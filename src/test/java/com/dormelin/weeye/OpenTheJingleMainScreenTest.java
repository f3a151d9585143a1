/*
 * Checks the jingle main screen for an online jingle. The online state shows and the offline one
 * is hidden, tapping the schedule switch sends setJinglePlanEnable with the device ID and enable
 * true, and the network entry opens JingleBindActivity with the jingle's serial. jingle() builds
 * the device, which is passed in as the cameraInfo extra. The After hook clears the camera held by
 * FenrofenUser.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.device.jingle.JingleMainActivity;
import com.fenrofen.device.jingle.ui.JingleBindActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Open the jingle (wireless bell) main screen. */
@RunWith(RobolectricTestRunner.class)
public class OpenTheJingleMainScreenTest extends AccountJobSupport {

    @After
    public void forgetCamera() {
        FenrofenUser.getInstance().setCameraInfo(null);
    }

    /**
     * Status 1 is the only state field set, and the test expects it to show ll_state_on rather
     * than ll_state_offline.
     */
    static CameraInfo jingle() {
        CameraInfo jingle = new CameraInfo();
        jingle.setSnNum("JNG0001");
        jingle.setDeviceID("8001");
        jingle.setDeviceName("Hall chime");
        jingle.setStatus(1);
        return jingle;
    }

    @Test
    public void anOnlineJingleShowsItsStateAndItsScheduleSwitchReachesTheCloud() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        signIn(cloud, "anna@example.com", "secret12");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JingleMainActivity.class);
        intent.putExtra("cameraInfo", jingle());
        JingleMainActivity screen = Robolectric.buildActivity(JingleMainActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_state_on).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_state_offline).getVisibility());

        SwitchButton schedules = screen.findViewById(R.id.switch_btn_schedules);
        // The switch is set pressed before the tap, so the tap arrives with the pressed state a
        // finger would give it.
        schedules.setPressed(true);
        UserTaps.tap(schedules);
        idleUntil(() -> cloud.lastRequest("setJinglePlanEnable") != null);
        JSONObject request = cloud.lastRequest("setJinglePlanEnable");
        assertNotNull("the schedule switch did not reach the cloud", request);
        assertEquals("8001", request.getString("deviceId"));
        assertEquals(true, request.getBooleanValue("enable"));

        JingleBindActivity bind = SmartHomeJobSupport.open(screen, R.id.rl_network, JingleBindActivity.class);
        // The bind screen gets the serial as its snNum string extra.
        assertEquals("JNG0001", bind.getIntent().getStringExtra("snNum"));
    }
}
