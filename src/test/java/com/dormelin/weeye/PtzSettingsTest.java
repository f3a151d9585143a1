/*
 * Drives the PTZ settings screen under Robolectric against CloudStub and StandInDevice. Each test
 * signs in, builds a camera and connects it, then reaches PtzSettingActivity through openScreen,
 * which taps the PTZ row of the device settings. One test flips the person-tracking switch, checks
 * that the value lands in the device params, and checks that a newly opened screen reads it back
 * as on. The other adds a timed patrol point through the time picker, then checks the
 * setTimedPatrol request and the rebuilt patrol list.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dormelin.standin.StandInDevice;
import android.widget.TimePicker;

import com.dormelin.weeye.view.activity.setting.PtzSettingActivity;
import com.dormelin.weeye.view.activity.setting.RegularlyPatrolActivity;
import com.dormelin.weeye.view.activity.setting.TimeSetPopActivity;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** PTZ settings (calibration, auto-tracking, watch position, timed patrol, camera linkage). */
@RunWith(RobolectricTestRunner.class)
public class PtzSettingsTest {

    /**
     * Runs after every test, including failing ones, so the next test never starts with a
     * CloudStub still running.
     */
    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    /**
     * Returns the activity started by tapping the PTZ row of the settings hub. Both callers
     * connect the camera before calling this.
     */
    private PtzSettingActivity openScreen(CameraInfo camera) throws Exception {
        return SettingsTaps.row(DeviceSettingsSupport.openSettings(camera), R.string.device_setting_ptz_setting, PtzSettingActivity.class);
    }

    @Test
    public void turningPersonTrackingOnReachesTheCameraAndShowsAgain() throws Exception {
        DeviceSettingsSupport.signedIn();
        CameraInfo camera = DeviceSettingsSupport.camera("PTZ000001");
        camera.setPtr(1);
        camera.setPcr(4);
        DeviceSettingsSupport.connect(camera);
        // Starting from 0 makes the tap a real off-to-on change, and the assertFalse below checks
        // that the screen read that 0.
        StandInDevice.device("PTZ000001").params.put("humanTrackEnable", 0);

        PtzSettingActivity screen = openScreen(camera);
        SwitchButton track = screen.findViewById(R.id.switch_human_track);
        assertFalse(track.isChecked());
        UserTaps.tap(track);
        // The switch change reaches the device asynchronously, so the params are polled until
        // humanTrackEnable becomes 1 before the assertion.
        DeviceSettingsSupport.waitFor(() -> Integer.valueOf(1).equals(StandInDevice.device("PTZ000001").params.getInteger("humanTrackEnable")));
        assertEquals(Integer.valueOf(1), StandInDevice.device("PTZ000001").params.getInteger("humanTrackEnable"));
        screen.finish();

        // A new screen instance has to load the state again, so a checked switch here shows a
        // round trip and not just the tapped view's own state.
        PtzSettingActivity again = openScreen(camera);
        assertTrue("person tracking is not shown as on", ((SwitchButton) again.findViewById(R.id.switch_human_track)).isChecked());
    }

    @Test
    public void aTimedPatrolPointReachesTheCloud() throws Exception {
        CloudStub cloud = DeviceSettingsSupport.signedIn();
        CameraInfo camera = DeviceSettingsSupport.camera("PTZ000002");
        camera.setProtocolVersion(4);
        camera.setPtr(1);
        camera.setPcr(4);
        DeviceSettingsSupport.connect(camera);

        RegularlyPatrolActivity patrol = SettingsTaps.row(openScreen(camera), R.string.device_patrol_regular, RegularlyPatrolActivity.class);
        TimeSetPopActivity time = SettingsTaps.open(patrol, R.id.btn_add, TimeSetPopActivity.class);
        TimePicker picker = time.findViewById(R.id.timepicker);
        picker.setHour(8);
        picker.setMinute(30);
        UserTaps.tap(time.findViewById(R.id.btn_add));
        // Waits for both the request and the time screen finishing, because the assertions below
        // read the request and the finishing flag.
        DeviceSettingsSupport.waitFor(() -> cloud.lastRequest("setTimedPatrol") != null && time.isFinishing());
        // The picker set to hour 8 and minute 30 should appear as "08:30" inside timeList.
        // String.valueOf turns a missing field into "null", so the assertion fails instead of
        // throwing.
        assertTrue("the patrol point was not sent", String.valueOf(cloud.lastRequest("setTimedPatrol").getString("timeList")).contains("08:30"));
        assertEquals("PTZ000002", cloud.lastRequest("setTimedPatrol").getString("snNum"));
        assertTrue("the time screen did not close", time.isFinishing());
        // Rebuilds the patrol screen from the same intent, so the list comes from a fresh load and
        // not from the instance that added the point.
        RegularlyPatrolActivity again = org.robolectric.Robolectric.buildActivity(RegularlyPatrolActivity.class, patrol.getIntent()).setup().get();
        DeviceSettingsSupport.waitFor(() -> HomeMsgHelpJobSupport.findText(again.getWindow().getDecorView(), " 08:30") != null);
        assertNotNull("the patrol point is not listed again", HomeMsgHelpJobSupport.findText(again.getWindow().getDecorView(), " 08:30"));
        // Once a point is listed, the empty view must be gone, so the two never show together.
        assertEquals("the empty state is shown over the listed point", android.view.View.GONE, again.findViewById(R.id.empty_view).getVisibility());
    }
}
