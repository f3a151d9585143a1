/*
 * Checks that moving the speaker volume slider to 60 on the sound screen writes 60 under key "259"
 * of the camera's params. The screen is built directly without a sign-in, and the device
 * controller is cleared after the test.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;

import android.widget.SeekBar;

import com.dormelin.standin.StandInDevice;
import com.fenrofen.device.hunting.view.HuntSoundSetActivity;
import com.fenrofen.sdk.FenrofenUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** System: time/date/OSD, language, sound, factory reset. */
@RunWith(RobolectricTestRunner.class)
public class HuntingCameraSoundAndSystemTest extends AccountJobSupport {

    @After
    public void disconnect() {
        FenrofenUser.getInstance().setPrtpDeviceController(null);
    }

    @Test
    public void aNewSpeakerVolumeReachesTheCameraOverItsWiFi() throws Exception {
        AppHost.startStandIns();
        StandInDevice.Device camera = DeviceSettingsSupport.huntingCamera();
        HuntSoundSetActivity screen = Robolectric.buildActivity(HuntSoundSetActivity.class).setup().get();
        idleUntil(() -> false);

        SeekBar volume = screen.findViewById(R.id.sb_volume);
        SmartHomeJobSupport.slide(volume, 60);

        // The value may arrive after slide returns, so the key's presence is awaited before the
        // assert.
        idleUntil(() -> camera.params.containsKey("259"));
        assertEquals(60, camera.params.getIntValue("259"));
    }
}
