/*
 * Checks that switching on the mechanical chime in the doorbell's chime settings is written to the
 * device and reads back on reopening. The camera gets rng 1 before connect, and the device param
 * mechanicalChimeEnable starts at 1, under which the switch is asserted unchecked. Tapping the
 * switch raises an install note, and its pair button confirms; the param must then become 2.
 * Reopening through openChime builds a new chime screen, so the checked state is read anew rather
 * than kept from the first screen.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.dormelin.standin.StandInDevice;
import com.dormelin.weeye.view.activity.setting.RingSettingActivity;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Doorbell chime settings (mechanical, wireless chime, radio). */
@RunWith(RobolectricTestRunner.class)
public class DoorbellChimeSettingsTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    private RingSettingActivity openChime(CameraInfo camera) throws Exception {
        return SettingsTaps.row(DeviceSettingsSupport.openSettings(camera), R.string.device_setting_chime_setting, RingSettingActivity.class);
    }

    @Test
    public void turningTheMechanicalChimeOnAfterTheInstallNoteReachesTheDoorbellAndShowsAgain() throws Exception {
        DeviceSettingsSupport.signedIn();
        CameraInfo camera = DeviceSettingsSupport.camera("BEL00001");
        camera.setRng(1);
        DeviceSettingsSupport.connect(camera);
        StandInDevice.Device device = StandInDevice.device("BEL00001");
        device.params.put("mechanicalChimeEnable", 1);

        RingSettingActivity screen = openChime(camera);
        SwitchButton mechanical = screen.findViewById(R.id.switch_mechanical_bell);
        assertFalse(mechanical.isChecked());
        UserTaps.tap(mechanical);
        Dialog note = ShadowDialog.getLatestDialog();
        UserTaps.tap(note.findViewById(R.id.btn_pair));
        // waitFor polls until the param turns 2. The assertEquals repeats the check, so a timeout
        // fails with expected and actual values.
        DeviceSettingsSupport.waitFor(() -> Integer.valueOf(2).equals(device.params.getInteger("mechanicalChimeEnable")));
        assertEquals(Integer.valueOf(2), device.params.getInteger("mechanicalChimeEnable"));
        screen.finish();

        RingSettingActivity again = openChime(camera);
        assertTrue("the mechanical chime is not shown as on", ((SwitchButton) again.findViewById(R.id.switch_mechanical_bell)).isChecked());
    }
}
