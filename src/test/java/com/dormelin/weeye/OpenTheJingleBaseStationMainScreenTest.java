/*
 * Checks the jingle base-station screen opened through its ARouter path. The route starts
 * JingleBaseMainActivity, an online base shows the online state, and only the filled child slot is
 * listed. The schedule switch sends setJinglePlanEnable with the base's device ID and enable true,
 * and the add-device entry opens JingleBindActivity with the base's serial. child() builds the
 * base's channel entries, and the After hook clears the camera held by FenrofenUser.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.device.jingle.JingleBaseMainActivity;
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

import java.util.Arrays;

/** Open the jingle base-station main screen. */
@RunWith(RobolectricTestRunner.class)
public class OpenTheJingleBaseStationMainScreenTest extends AccountJobSupport {

    @After
    public void forgetCamera() {
        FenrofenUser.getInstance().setCameraInfo(null);
    }

    /**
     * All children share device ID 8201 and differ only in channel, status and name.
     */
    private static CameraInfo child(int channel, int status, String name) {
        CameraInfo child = new CameraInfo();
        child.setDeviceID("8201");
        child.setDeviceName(name);
        child.setNvrChannelId(channel);
        child.setNvrChannelStatus(status);
        return child;
    }

    @Test
    public void theBaseShowsItsStateAndChildrenAndItsScheduleSwitchReachesTheCloud() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        signIn(cloud, "anna@example.com", "secret12");
        CameraInfo base = new CameraInfo();
        base.setSnNum("JNG0001");
        base.setDeviceID("8001");
        base.setStatus(1);
        // Two children are given, Porch on channel 1 with status 1 and an empty slot on channel 0
        // with status 0, but the list below is expected to hold one row.
        base.setNvrChannelList(Arrays.asList(child(1, 1, "Porch"), child(0, 0, "Empty slot")));
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", base);
        ARouterUtil.goActivity("/module_device/jingle/base/main", bundle);
        // peek waits without consuming the started intent, so the get on the next line still
        // returns it.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the route opened nothing", started);
        assertEquals(JingleBaseMainActivity.class.getName(), started.getComponent().getClassName());
        // The screen is built from the intent the route produced, so it receives the bundle's
        // cameraInfo extra.
        JingleBaseMainActivity screen = Robolectric.buildActivity(JingleBaseMainActivity.class, started).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_state_on).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_state_offline).getVisibility());
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Lays out the window before the list is counted and searched, because RecyclerView
        // creates its rows during layout.
        SmartHomeJobSupport.laidOut(screen.getWindow().getDecorView());
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull("the child device is not listed", HomeMsgHelpJobSupport.findText(list, screen.getString(R.string.com_online)));

        UserTaps.tap(screen, R.id.switch_btn_schedules);
        idleUntil(() -> cloud.lastRequest("setJinglePlanEnable") != null);
        JSONObject request = cloud.lastRequest("setJinglePlanEnable");
        assertNotNull("the schedule switch did not reach the cloud", request);
        assertEquals("8001", request.getString("deviceId"));
        assertEquals(true, request.getBooleanValue("enable"));

        JingleBindActivity bind = SmartHomeJobSupport.open(screen, R.id.rl_add_device, JingleBindActivity.class);
        assertEquals("JNG0001", bind.getIntent().getStringExtra("snNum"));
    }
}
