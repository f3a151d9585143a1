/*
 * Turns on cry detection and human tracking for a baby camera through the smart care settings. It
 * checks that both values reach StandInDevice BBY00001, and that cry detection shows as on when
 * the screens are opened again. Before it is connected, the camera gets devTypeID 3 and the md,
 * bcd and ptr flags at 1, and both parameters start at 0. openCare reaches
 * IntelligenceCareActivity through the device settings row labelled device_setting_smart_care. The
 * sleep and play care screens then open from its layouts.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dormelin.standin.StandInDevice;
import com.dormelin.weeye.view.activity.setting.IntelligenceCareActivity;
import com.dormelin.weeye.view.activity.setting.PlayCareActivity;
import com.dormelin.weeye.view.activity.setting.SleepCareActivity;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Baby care settings (intelligent care, sleep care, play care). */
@RunWith(RobolectricTestRunner.class)
public class BabyCareSettingsTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    private IntelligenceCareActivity openCare(CameraInfo camera) throws Exception {
        return SettingsTaps.row(DeviceSettingsSupport.openSettings(camera), R.string.device_setting_smart_care, IntelligenceCareActivity.class);
    }

    @Test
    public void cryDetectionAndHumanTrackingReachTheBabyCameraAndShowAgain() throws Exception {
        DeviceSettingsSupport.signedIn();
        CameraInfo camera = DeviceSettingsSupport.camera("BBY00001");
        camera.setDevTypeID(3);
        camera.setMd(1);
        camera.setBcd(1);
        camera.setPtr(1);
        DeviceSettingsSupport.connect(camera);
        StandInDevice.Device device = StandInDevice.device("BBY00001");
        // Both start at 0, so each switch is expected off and each tap must turn its value to 1.
        device.params.put("cryDetEnable", 0);
        device.params.put("humanTrackEnable", 0);

        IntelligenceCareActivity care = openCare(camera);
        SleepCareActivity sleep = SettingsTaps.open(care, R.id.layout_care_sleep, SleepCareActivity.class);
        SwitchButton cry = sleep.findViewById(R.id.switch_cry_detection);
        assertFalse(cry.isChecked());
        UserTaps.tap(cry);
        DeviceSettingsSupport.waitFor(() -> Integer.valueOf(1).equals(device.params.getInteger("cryDetEnable")));
        assertEquals(Integer.valueOf(1), device.params.getInteger("cryDetEnable"));
        // Each sub-screen is finished before the next one opens from the same care screen.
        sleep.finish();

        PlayCareActivity play = SettingsTaps.open(care, R.id.layout_care_play, PlayCareActivity.class);
        SwitchButton track = play.findViewById(R.id.switch_human_track);
        assertFalse(track.isChecked());
        UserTaps.tap(track);
        DeviceSettingsSupport.waitFor(() -> Integer.valueOf(1).equals(device.params.getInteger("humanTrackEnable")));
        assertEquals(Integer.valueOf(1), device.params.getInteger("humanTrackEnable"));
        play.finish();
        care.finish();

        // A fresh care screen and sleep screen must read the value back, so the on state shown
        // comes from the device rather than from the earlier switch.
        IntelligenceCareActivity again = openCare(camera);
        SleepCareActivity sleepAgain = SettingsTaps.open(again, R.id.layout_care_sleep, SleepCareActivity.class);
        assertTrue("cry detection is not shown as on", ((SwitchButton) sleepAgain.findViewById(R.id.switch_cry_detection)).isChecked());
    }
}
