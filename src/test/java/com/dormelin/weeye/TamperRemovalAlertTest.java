/*
 * Checks the removal alert switch on the alarm management screen. The device starts with
 * removeProtectEnable at 0, one tap must set it to 1 on the device, and a newly opened screen must
 * show the switch on. openAlarms reaches the screen from the camera's settings hub through its
 * alarm management row.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dormelin.standin.StandInDevice;
import com.dormelin.weeye.view.activity.setting.DetectionAlarmActivity;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tamper / removal alert. */
@RunWith(RobolectricTestRunner.class)
public class TamperRemovalAlertTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    private DetectionAlarmActivity openAlarms(CameraInfo camera) throws Exception {
        return SettingsTaps.row(DeviceSettingsSupport.openSettings(camera), R.string.com_alarm_management, DetectionAlarmActivity.class);
    }

    @Test
    public void switchingTheRemovalAlertOnReachesTheCameraAndShowsAgain() throws Exception {
        DeviceSettingsSupport.signedIn();
        CameraInfo camera = DeviceSettingsSupport.camera("FCB00001");
        camera.setFcb(1);
        camera.setMd(1);
        DeviceSettingsSupport.connect(camera);
        // Starting the parameter at 0 makes the switch open unchecked, so the tap has a known
        // direction.
        StandInDevice.device("FCB00001").params.put("removeProtectEnable", 0);

        DetectionAlarmActivity screen = openAlarms(camera);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.switch_remove_protect_alert).getVisibility());
        SwitchButton removal = screen.findViewById(R.id.switch_remove_protect_alert);
        assertFalse(removal.isChecked());
        UserTaps.tap(removal);
        // The wait reads the device's own parameter, not the screen, so it ends only once the
        // change has reached the camera.
        DeviceSettingsSupport.waitFor(() -> Integer.valueOf(1).equals(StandInDevice.device("FCB00001").params.getInteger("removeProtectEnable")));
        assertEquals(Integer.valueOf(1), StandInDevice.device("FCB00001").params.getInteger("removeProtectEnable"));
        // Closing this screen and opening a new one makes the final check rely on a fresh load
        // rather than on the tapped switch.
        screen.finish();

        DetectionAlarmActivity again = openAlarms(camera);
        assertTrue("the removal alert is not shown as on", ((SwitchButton) again.findViewById(R.id.switch_remove_protect_alert)).isChecked());
    }
}
