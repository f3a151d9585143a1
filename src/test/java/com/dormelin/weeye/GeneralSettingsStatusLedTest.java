/*
 * Checks that the status LED switch in general settings writes its new value to the connected
 * camera, and that reopening the screen reads it back. Both the camera record and the
 * StandInDevice params start with the LED on, so the switch opens checked. Tapping it must bring
 * ledEnable to 0 on the device, and a freshly opened screen must show the switch off.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dormelin.standin.StandInDevice;
import com.dormelin.weeye.view.activity.setting.GeneralSettingActivity;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** General settings (status LED, basic features). */
@RunWith(RobolectricTestRunner.class)
public class GeneralSettingsStatusLedTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    /**
     * Opens the device settings for the camera and follows the com_general_set row, which must
     * lead to GeneralSettingActivity.
     */
    private GeneralSettingActivity openGeneral(CameraInfo camera) throws Exception {
        return SettingsTaps.row(DeviceSettingsSupport.openSettings(camera), R.string.com_general_set, GeneralSettingActivity.class);
    }

    @Test
    public void switchingTheStatusLedOffReachesTheCameraAndShowsAgain() throws Exception {
        DeviceSettingsSupport.signedIn();
        CameraInfo camera = DeviceSettingsSupport.camera("LED00001");
        camera.setLed(1);
        DeviceSettingsSupport.connect(camera);
        StandInDevice.device("LED00001").params.put("ledEnable", 1);

        GeneralSettingActivity screen = openGeneral(camera);
        SwitchButton led = screen.findViewById(R.id.switch_led);
        assertTrue(led.isChecked());
        UserTaps.tap(led);
        // Calling equals on the boxed 0 means a null reading simply fails the check while the wait
        // polls, instead of throwing.
        DeviceSettingsSupport.waitFor(() -> Integer.valueOf(0).equals(StandInDevice.device("LED00001").params.getInteger("ledEnable")));
        assertEquals(Integer.valueOf(0), StandInDevice.device("LED00001").params.getInteger("ledEnable"));
        // Finishes the first screen so the second opening reads its state from scratch.
        screen.finish();

        GeneralSettingActivity again = openGeneral(camera);
        assertFalse("the LED is not shown as off", ((SwitchButton) again.findViewById(R.id.switch_led)).isChecked());
    }
}
