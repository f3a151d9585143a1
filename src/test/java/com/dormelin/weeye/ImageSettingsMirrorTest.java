/*
 * Checks that image settings chosen on the settings screens reach the camera's params. The mirror
 * test opens the image screen from device settings, flips the rotate switch and expects
 * mirrorEnable to go from 0 to 1. It then opens the screen again to see the switch shown as on.
 * The two night-vision tests build the day/night mode screen directly with a status extra of 1 and
 * tap an entry of a mode array, expecting its index to arrive as dayNightMode or fullColorMode.
 * The class has no base class and stops all cloud stubs after each test.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.dormelin.standin.StandInDevice;
import com.dormelin.weeye.view.activity.setting.DayNightActivity;
import com.dormelin.weeye.view.activity.setting.ImageSettingActivity;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Image settings (day/night, full colour, resolution, mirror, watermark, quality). */
@RunWith(RobolectricTestRunner.class)
public class ImageSettingsMirrorTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    /**
     * Goes through the device settings list and its image row, the way a user reaches the screen.
     */
    private ImageSettingActivity openScreen(CameraInfo camera) throws Exception {
        return SettingsTaps.row(DeviceSettingsSupport.openSettings(camera), R.string.device_setting_image, ImageSettingActivity.class);
    }

    @Test
    public void turningTheMirrorOnReachesTheCameraAndShowsAgain() throws Exception {
        DeviceSettingsSupport.signedIn();
        CameraInfo camera = DeviceSettingsSupport.camera("IMG00001");
        // The CameraInfo holds 1 for flp while the camera's own mirrorEnable is set to 0; the
        // switch is expected to start off.
        camera.setFlp(1);
        DeviceSettingsSupport.connect(camera);
        StandInDevice.device("IMG00001").params.put("mirrorEnable", 0);

        ImageSettingActivity screen = openScreen(camera);
        SwitchButton toggle = screen.findViewById(R.id.switch_rotate);
        assertFalse(toggle.isChecked());
        UserTaps.tap(toggle);
        // The wait's result feeds the assert, and the latest toast is added to its message so a
        // failed write shows what the screen reported.
        boolean mirrored = DeviceSettingsSupport.waitFor(() -> Integer.valueOf(1).equals(StandInDevice.device("IMG00001").params.getInteger("mirrorEnable")));
        assertTrue("the camera did not get the mirror; the screen said " + ShadowToast.getTextOfLatestToast(), mirrored);
        // The first screen is finished before a second one is opened, so the final check looks
        // only at a newly built screen.
        screen.finish();

        ImageSettingActivity again = openScreen(camera);
        assertTrue("the mirror is not shown as on", ((SwitchButton) again.findViewById(R.id.switch_rotate)).isChecked());
    }

    @Test
    public void choosingNightModeReachesTheCamera() throws Exception {
        DeviceSettingsSupport.signedIn();
        CameraInfo camera = DeviceSettingsSupport.camera("IMG00002");
        camera.setDnm(1);
        DeviceSettingsSupport.connect(camera);

        DeviceSettingsSupport.openSettings(camera);
        // The settings show the modes in place; the mode screen is opened from the live view's night-colour switch, with its extras.
        Bundle extras = new Bundle();
        extras.putInt("status", 1);
        DayNightActivity modes = Robolectric.buildActivity(DayNightActivity.class, new Intent().putExtras(extras)).setup().get();
        // Tapping the third day_night_mode label is expected to send 2, its index.
        UserTaps.tapText(SettingsTaps.laidOut(modes), modes.getResources().getStringArray(R.array.day_night_mode)[2]);
        // The wait's result is not used here; the assert that follows reports the failure.
        DeviceSettingsSupport.waitFor(() -> Integer.valueOf(2).equals(StandInDevice.device("IMG00002").params.getInteger("dayNightMode")));
        assertEquals(Integer.valueOf(2), StandInDevice.device("IMG00002").params.getInteger("dayNightMode"));
    }

    @Test
    public void choosingFullColourNightVisionReachesTheCamerasFullColourMode() throws Exception {
        DeviceSettingsSupport.signedIn();
        CameraInfo camera = DeviceSettingsSupport.camera("IMG00003");
        camera.setDnm(2);
        DeviceSettingsSupport.connect(camera);

        DeviceSettingsSupport.openSettings(camera);
        Bundle extras = new Bundle();
        extras.putInt("status", 1);
        DayNightActivity modes = Robolectric.buildActivity(DayNightActivity.class, new Intent().putExtras(extras)).setup().get();
        // Tapping the second full_color_mode label is expected to arrive as fullColorMode 1, its
        // index.
        UserTaps.tapText(SettingsTaps.laidOut(modes), modes.getResources().getStringArray(R.array.full_color_mode)[1]);
        DeviceSettingsSupport.waitFor(() -> Integer.valueOf(1).equals(StandInDevice.device("IMG00003").params.getInteger("fullColorMode")));
        assertEquals(Integer.valueOf(1), StandInDevice.device("IMG00003").params.getInteger("fullColorMode"));
    }
}
