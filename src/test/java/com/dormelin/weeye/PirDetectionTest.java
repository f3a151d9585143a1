/*
 * Turns PIR detection on from the camera's PIR screen and checks that the value reaches the
 * StandInDevice and is shown again on a fresh screen. openPir reaches that screen the way a user
 * would, through the alarm management row of device settings. @After stops the stubs after each
 * test.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dormelin.standin.StandInDevice;
import com.dormelin.weeye.view.activity.setting.DetectionAlarmActivity;
import com.dormelin.weeye.view.activity.setting.PirActivity;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** PIR detection (single/double PIR, sensitivity). */
@RunWith(RobolectricTestRunner.class)
public class PirDetectionTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    private PirActivity openPir(CameraInfo camera) throws Exception {
        DetectionAlarmActivity alarms = SettingsTaps.row(DeviceSettingsSupport.openSettings(camera), R.string.com_alarm_management, DetectionAlarmActivity.class);
        return SettingsTaps.open(alarms, R.id.layout_pir, PirActivity.class);
    }

    @Test
    public void switchingPirOnReachesTheCameraAndShowsAgain() throws Exception {
        DeviceSettingsSupport.signedIn();
        CameraInfo camera = DeviceSettingsSupport.camera("PIR00001");
        camera.setPir(1);
        camera.setMd(1);
        DeviceSettingsSupport.connect(camera);
        // The device starts with PIR off, so the switch must start unchecked and one tap must turn
        // it on.
        StandInDevice.device("PIR00001").params.put("PirDetEnable", 0);

        PirActivity screen = openPir(camera);
        SwitchButton pir = screen.findViewById(R.id.switch_pir);
        assertFalse(pir.isChecked());
        UserTaps.tap(pir);
        // Comparing from the constant side keeps the check false rather than throwing if
        // getInteger gives null while the value is not yet set.
        DeviceSettingsSupport.waitFor(() -> Integer.valueOf(1).equals(StandInDevice.device("PIR00001").params.getInteger("PirDetEnable")));
        assertEquals(Integer.valueOf(1), StandInDevice.device("PIR00001").params.getInteger("PirDetEnable"));
        screen.finish();

        // A second screen is opened after the first finishes, so the checked state must come from
        // the device's stored value, not from the tapped switch.
        PirActivity again = openPir(camera);
        assertTrue("PIR is not shown as on", ((SwitchButton) again.findViewById(R.id.switch_pir)).isChecked());
    }
}
