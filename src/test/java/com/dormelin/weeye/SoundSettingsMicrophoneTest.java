/*
 * Turns the microphone off from the sound settings screen. The StandInDevice starts with
 * microphone at 1, so the switch reads on, and a tap must write 0 to the device. A reopened screen
 * must then show the switch as off.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dormelin.standin.StandInDevice;
import com.dormelin.weeye.view.activity.setting.SoundSettingActivity;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sound settings (mic, speaker volume, bell ring switch). */
@RunWith(RobolectricTestRunner.class)
public class SoundSettingsMicrophoneTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    /**
     * Reaches the screen through the device settings row titled with com_device_sound_settings.
     */
    private SoundSettingActivity openScreen(CameraInfo camera) throws Exception {
        return SettingsTaps.row(DeviceSettingsSupport.openSettings(camera), R.string.com_device_sound_settings, SoundSettingActivity.class);
    }

    @Test
    public void turningTheMicrophoneOffReachesTheCameraAndShowsAgain() throws Exception {
        DeviceSettingsSupport.signedIn();
        CameraInfo camera = DeviceSettingsSupport.camera("SND00001");
        camera.setMen(1);
        DeviceSettingsSupport.connect(camera);
        StandInDevice.device("SND00001").params.put("microphone", 1);

        SoundSettingActivity screen = openScreen(camera);
        SwitchButton toggle = screen.findViewById(R.id.switch_microPhone);
        assertTrue(toggle.isChecked());
        UserTaps.tap(toggle);
        // The wait lets the write reach the device before the assert. Its own result is not
        // checked, so the assert fails the test if the value never changes.
        DeviceSettingsSupport.waitFor(() -> Integer.valueOf(0).equals(StandInDevice.device("SND00001").params.getInteger("microphone")));
        assertEquals(Integer.valueOf(0), StandInDevice.device("SND00001").params.getInteger("microphone"));
        screen.finish();

        SoundSettingActivity again = openScreen(camera);
        // Checking a newly opened screen tests what it shows when it loads, not the switch left
        // behind by the tap.
        assertFalse("the microphone is not shown as off", ((SwitchButton) again.findViewById(R.id.switch_microPhone)).isChecked());
    }
}
