/*
 * Checks that choosing the High front PIR sensitivity writes a combined value to the camera. The
 * camera is seeded with 21 under huntingDoublePir, and the alarm screen opens the PIR screen.
 * After the tap, the test expects 31 under key "253". The device controller is cleared after the
 * test.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.dormelin.standin.StandInDevice;
import com.fenrofen.device.hunting.view.HuntAlarmMoveActivity;
import com.fenrofen.device.hunting.view.HuntPirSetActivity;
import com.fenrofen.sdk.FenrofenUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** PIR, time-lapse and monitoring periods. */
@RunWith(RobolectricTestRunner.class)
public class HuntingCameraPirSensitivityTest extends AccountJobSupport {

    @After
    public void disconnect() {
        FenrofenUser.getInstance().setPrtpDeviceController(null);
    }

    @Test
    public void aHigherFrontSensitivityIsSentWithTheUnchangedSideOne() throws Exception {
        AppHost.startStandIns();
        StandInDevice.Device camera = DeviceSettingsSupport.huntingCamera();
        camera.params.put("huntingDoublePir", 21);
        HuntAlarmMoveActivity alarm = Robolectric.buildActivity(HuntAlarmMoveActivity.class).setup().get();

        HuntPirSetActivity pir = SmartHomeJobSupport.open(alarm, R.id.ll_pir, HuntPirSetActivity.class);
        idleUntil(() -> false);
        SmartHomeJobSupport.laidOut(pir.getWindow().getDecorView());
        // hunt_pir_set[2] is searched for inside rv_front only.
        View high = HomeMsgHelpJobSupport.findText(pir.findViewById(R.id.rv_front), pir.getResources().getStringArray(R.array.hunt_pir_set)[2]);
        assertNotNull("no High row for the front sensor", high);
        while (!high.hasOnClickListeners()) high = (View) high.getParent();
        UserTaps.tap(high);

        idleUntil(() -> camera.params.getIntValue("253") == 31);
        assertEquals(31, camera.params.getIntValue("253"));
    }
}
