/*
 * Checks that setting a power-on password through the two password screens stores it on the
 * camera. Turning on the password switch reveals the set-password row, which opens the entry
 * screen. The same password is typed into both fields and confirmed. The test waits for the screen
 * to finish before reading key "255".
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.dormelin.standin.StandInDevice;
import com.fenrofen.device.hunting.view.HuntPowerOnPwdSetActivity;
import com.fenrofen.device.hunting.view.HuntPowerOnSetActivity;
import com.fenrofen.sdk.FenrofenUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Power-on password and power-on voice. */
@RunWith(RobolectricTestRunner.class)
public class HuntingCameraPowerOnPasswordTest extends AccountJobSupport {

    @After
    public void disconnect() {
        FenrofenUser.getInstance().setPrtpDeviceController(null);
    }

    @Test
    public void aConfirmedPasswordIsStoredOnTheCamera() throws Exception {
        AppHost.startStandIns();
        StandInDevice.Device camera = DeviceSettingsSupport.huntingCamera();
        HuntPowerOnSetActivity powerOn = Robolectric.buildActivity(HuntPowerOnSetActivity.class).setup().get();
        idleUntil(() -> false);
        UserTaps.tap(powerOn, R.id.sb_power_on_pwd);
        // The row is expected to appear only once the switch is on, so this wait comes before
        // opening it.
        idleUntil(() -> powerOn.findViewById(R.id.ll_pwd_set).isShown());

        HuntPowerOnPwdSetActivity screen = SmartHomeJobSupport.open(powerOn, R.id.ll_pwd_set, HuntPowerOnPwdSetActivity.class);
        UserTaps.type(screen.findViewById(R.id.et_password), "ab12");
        UserTaps.type(screen.findViewById(R.id.et_password_), "ab12");
        UserTaps.tap(screen, R.id.tv_next);

        // Finishing marks the confirm step as done, so the key is read only after that.
        idleUntil(screen::isFinishing);
        assertEquals("ab12", camera.params.getString("255"));
        assertTrue("the screen stayed open", screen.isFinishing());
    }
}
