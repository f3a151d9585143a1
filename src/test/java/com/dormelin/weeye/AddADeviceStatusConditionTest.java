/*
 * Builds a device-status scene condition, from picking a camera through its offered condition to
 * its state, against a stubbed cloud. The test seeds one camera and one bool condition for the
 * signed-in user, sets a current family and turns on SceneHelper's static device-status flag. It
 * then taps through the select-device, condition and status screens, each built from the intent
 * the previous one started. The static SceneHelper list is the only output checked. Because that
 * flag, the scene cache and the current family are process-wide, the @After hook resets them all
 * so no later test inherits them.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.fenrofen.base.common.Preference;
import com.fenrofen.scene.util.SceneHelper;
import com.fenrofen.scene.view.activity.SceneCreateActivity;
import com.fenrofen.scene.view.activity.SceneDeviceConditionActivity;
import com.fenrofen.scene.view.activity.SceneDeviceStatusActivity;
import com.fenrofen.scene.view.activity.SceneSelectDeviceActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Add a device-status condition. */
@RunWith(RobolectricTestRunner.class)
public class AddADeviceStatusConditionTest extends AccountJobSupport {

    @After
    public void clearScene() {
        SceneHelper.clearSceneCache();
        SceneHelper.deviceStatus = false;
        Preference.getPreference().setCurrentFamily(null);
    }

    @Test
    public void motionOnTheChosenCameraBecomesTheSceneCondition() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        signIn(cloud, "anna@example.com", "secret12");
        HomeMsgHelpJobSupport.seedCamera(cloud, "7001", "Porch");
        // The seeded operation maps the bool's true to "Detected" and false to "Clear". Tapping
        // cb_open later must yield the true task, giving the display text "Motion:Detected".
        cloud.add(FenrofenUser.getInstance().getUserInfo().getUserID(), "deviceConditionOperation",
                JSON.parseObject("{\"deviceId\":\"7001\",\"name\":\"Motion\",\"type\":\"bool\",\"dpId\":134,\"tasks\":{\"true\":\"Detected\",\"false\":\"Clear\"}}"));
        // The select-device screen is opened only after a current family is set and the scene
        // cache is cleared.
        Preference.getPreference().setCurrentFamily(ListFamiliesIOwnTest.family("F1", "Lake house", true));
        SceneHelper.clearSceneCache();
        SceneHelper.deviceStatus = true;
        SceneSelectDeviceActivity devices = Robolectric.buildActivity(SceneSelectDeviceActivity.class).setup().get();
        RecyclerView deviceList = devices.findViewById(R.id.recyclerView);
        // The adapter is set only once the device list arrives, so the screen is polled until it
        // has one.
        idleUntil(() -> deviceList.getAdapter() != null);
        assertNotNull("no devices offered", deviceList.getAdapter());
        // Lays out the decor view so the "Porch" row has a position and can be found and tapped.
        SmartHomeJobSupport.laidOut(devices.getWindow().getDecorView());
        UserTaps.tapText(devices.getWindow().getDecorView(), "Porch");

        SceneDeviceConditionActivity conditions = CreateAnAutomaticSceneTest.next(devices, SceneDeviceConditionActivity.class);
        // Lays out again on each poll, because the "Motion" row appears only after the cloud's
        // answer fills the list.
        idleUntil(() -> {
            SmartHomeJobSupport.laidOut(conditions.getWindow().getDecorView());
            return HomeMsgHelpJobSupport.findText(conditions.getWindow().getDecorView(), "Motion") != null;
        });
        // The condition list must be asked for the camera tapped, 7001, not for some other device.
        assertEquals("7001", cloud.lastRequest("getDeviceConditionOperationList").getString("deviceId"));
        UserTaps.tapText(conditions.getWindow().getDecorView(), "Motion");
        SceneDeviceStatusActivity status = CreateAnAutomaticSceneTest.next(conditions, SceneDeviceStatusActivity.class);
        UserTaps.tap(status, R.id.cb_open);

        CreateAnAutomaticSceneTest.next(status, SceneCreateActivity.class);
        // Exactly one condition must result, on entity 7001, so a repeated tap or stale cache
        // entry would fail here.
        assertEquals(1, SceneHelper.sceneConditions.size());
        assertEquals("7001", SceneHelper.sceneConditions.get(0).getEntityId());
        assertEquals("Motion:Detected", SceneHelper.sceneConditions.get(0).getExprDisplay());
    }
}
