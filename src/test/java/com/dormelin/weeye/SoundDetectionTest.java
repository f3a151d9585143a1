/*
 * Turns sound detection on from the alarm management screen and checks it end to end. The switch
 * starts off, as the StandInDevice reports, and a tap must write 1 into the device's
 * soundDetEnable. A reopened screen must then show the switch on.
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

/** Sound / decibel / cry / cover / fall-down detection. */
@RunWith(RobolectricTestRunner.class)
public class SoundDetectionTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    /**
     * Opens device settings for the camera and follows its alarm management row, the way a user
     * reaches the switch.
     */
    private DetectionAlarmActivity openAlarms(CameraInfo camera) throws Exception {
        return SettingsTaps.row(DeviceSettingsSupport.openSettings(camera), R.string.com_alarm_management, DetectionAlarmActivity.class);
    }

    @Test
    public void switchingSoundDetectionOnReachesTheCameraAndShowsAgain() throws Exception {
        DeviceSettingsSupport.signedIn();
        CameraInfo camera = DeviceSettingsSupport.camera("DCB00001");
        camera.setDcb(1);
        camera.setMd(1);
        DeviceSettingsSupport.connect(camera);
        // Seeding the device with detection off gives the unchecked assert below its meaning; the
        // sensitivity is seeded, but no check here reads it.
        StandInDevice.device("DCB00001").params.put("soundDetEnable", 0);
        StandInDevice.device("DCB00001").params.put("soundDetSensitivity", 2);

        DetectionAlarmActivity screen = openAlarms(camera);
        // With the flags set on the camera above, the decibel row must be shown before the switch
        // is looked at.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_decibel).getVisibility());
        SwitchButton sound = screen.findViewById(R.id.switch_sound);
        assertFalse(sound.isChecked());
        UserTaps.tap(sound);
        DeviceSettingsSupport.waitFor(() -> Integer.valueOf(1).equals(StandInDevice.device("DCB00001").params.getInteger("soundDetEnable")));
        assertEquals(Integer.valueOf(1), StandInDevice.device("DCB00001").params.getInteger("soundDetEnable"));
        screen.finish();

        DetectionAlarmActivity again = openAlarms(camera);
        assertTrue("sound detection is not shown as on", ((SwitchButton) again.findViewById(R.id.switch_sound)).isChecked());
    }
}
