/*
 * Turns alarm push off for one connected camera from its settings hub and confirms the dialog. It
 * then checks both the closeDeviceAlarmPush request and the switch shown on a new settings hub.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dormelin.weeye.view.activity.setting.CameraSettingNewActivity;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Turn alarm push for this device on/off. */
@RunWith(RobolectricTestRunner.class)
public class TurnAlarmPushForThisDeviceOnOffTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void turningAlarmPushOffReachesTheCloudAndShowsAgain() throws Exception {
        CloudStub cloud = DeviceSettingsSupport.signedIn();
        CameraInfo camera = DeviceSettingsSupport.connectedCamera("PSH00001");
        CameraSettingNewActivity hub = DeviceSettingsSupport.openSettings(camera);
        SwitchButton push = hub.findViewById(R.id.switch_alarm_push);
        // Push starts on for a newly connected camera, so the tap turns it off.
        assertTrue(push.isChecked());
        UserTaps.tap(push);
        // The change goes through the confirmation dialog, answered with the app's OK string.
        SettingsTaps.tapInLatestDialog(hub.getString(R.string.com_ok));
        DeviceSettingsSupport.waitFor(() -> cloud.lastRequest("closeDeviceAlarmPush") != null);
        // Turning push off sends status 1 together with the camera's id as devId.
        assertEquals(1, cloud.lastRequest("closeDeviceAlarmPush").getIntValue("status"));
        assertEquals(camera.getDeviceID(), cloud.lastRequest("closeDeviceAlarmPush").getString("devId"));
        DeviceSettingsSupport.settle();
        // Finishing the hub and opening a new one shows the state as reloaded, not as left by the
        // tapped switch.
        hub.finish();

        CameraSettingNewActivity again = DeviceSettingsSupport.openSettings(camera);
        assertFalse("alarm push is not shown as off", ((SwitchButton) again.findViewById(R.id.switch_alarm_push)).isChecked());
    }
}
