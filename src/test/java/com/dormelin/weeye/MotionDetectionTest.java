/*
 * Checks the motion detection screen, reached from device settings through the alarm management
 * row. Each test sets flags on a CameraInfo, connects it, and seeds the StandInDevice parameter
 * the screen reads. It then taps a switch and waits until the device params hold 1 under the
 * matching key. The first test reopens the screen to see the switch restored from the device. The
 * second checks that the pet alarm switch stays checked after the tap.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dormelin.standin.StandInDevice;
import com.dormelin.weeye.view.activity.setting.DetectionAlarmActivity;
import com.dormelin.weeye.view.activity.setting.MotionActivity;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Motion detection (switch, sensitivity, human filter, alarm frequency). */
@RunWith(RobolectricTestRunner.class)
public class MotionDetectionTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    private MotionActivity openMotion(CameraInfo camera) throws Exception {
        // Opens settings and taps the alarm management row by its string, then taps the motion
        // detection layout on the screen that row started.
        DetectionAlarmActivity alarms = SettingsTaps.row(DeviceSettingsSupport.openSettings(camera), R.string.com_alarm_management, DetectionAlarmActivity.class);
        return SettingsTaps.open(alarms, R.id.layout_motion_detection, MotionActivity.class);
    }

    @Test
    public void switchingMotionDetectionOnReachesTheCameraAndShowsAgain() throws Exception {
        DeviceSettingsSupport.signedIn();
        CameraInfo camera = DeviceSettingsSupport.camera("MOT00001");
        // The flags go on the CameraInfo before connect, so the connected camera carries them.
        camera.setPir(1);
        camera.setMd(1);
        DeviceSettingsSupport.connect(camera);
        // The device starts with motionDetEnable 0, so the switch should show off, and a 1
        // afterwards can only come from the tap.
        StandInDevice.device("MOT00001").params.put("motionDetEnable", 0);

        MotionActivity screen = openMotion(camera);
        SwitchButton motion = screen.findViewById(R.id.switch_motion);
        assertFalse(motion.isChecked());
        UserTaps.tap(motion);
        // Calling equals on Integer.valueOf(1) keeps the check false rather than throwing while
        // the key is still absent.
        DeviceSettingsSupport.waitFor(() -> Integer.valueOf(1).equals(StandInDevice.device("MOT00001").params.getInteger("motionDetEnable")));
        assertEquals(Integer.valueOf(1), StandInDevice.device("MOT00001").params.getInteger("motionDetEnable"));
        // The first screen is finished before reopening, so the second instance has to read the
        // state afresh instead of keeping the first view's checked state.
        screen.finish();

        MotionActivity again = openMotion(camera);
        assertTrue("motion detection is not shown as on", ((SwitchButton) again.findViewById(R.id.switch_motion)).isChecked());
    }

    @Test
    public void switchingThePetAlarmOnReachesTheCameraAndStaysOn() throws Exception {
        DeviceSettingsSupport.signedIn();
        CameraInfo camera = DeviceSettingsSupport.camera("MOT00002");
        camera.setMd(1);
        camera.setPtd(1);
        DeviceSettingsSupport.connect(camera);
        // Here motion detection starts enabled, and only the pet alarm switch begins off.
        StandInDevice.device("MOT00002").params.put("motionDetEnable", 1);

        MotionActivity screen = openMotion(camera);
        SwitchButton pet = screen.findViewById(R.id.switch_pet_alarm);
        assertFalse(pet.isChecked());
        UserTaps.tap(pet);
        // The key is PetAlarmEnable with a capital P, unlike motionDetEnable, and the wait must
        // match the device key's exact case.
        DeviceSettingsSupport.waitFor(() -> Integer.valueOf(1).equals(StandInDevice.device("MOT00002").params.getInteger("PetAlarmEnable")));
        assertEquals(Integer.valueOf(1), StandInDevice.device("MOT00002").params.getInteger("PetAlarmEnable"));
        assertTrue("the pet alarm is not shown as on", pet.isChecked());
    }
}
