/*
 * Checks the night light screen of a camera built by rgbLightCamera and opened from its device
 * settings row. One test switches the light on, picks the flow mode and holds a point on the
 * colour ring. It waits in turn for switchRgbLight, setRgbLightMode and setRgbLightColor at the
 * CloudStub. The other test turns the light schedule on and picks a start and an end time. Both
 * tests finish the screen and open a fresh one, so the asserts read what the screen restores on
 * opening rather than the first instance's views.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.setting.NightLightSettingActivity;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.base.view.widget.LightHsvView;
import com.fenrofen.base.view.widget.NumberPickerView;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Night light / RGB / warm light. */
@RunWith(RobolectricTestRunner.class)
public class NightLightRgbTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    /** A connected camera with an RGB night light, as the screen's version checks want it. */
    private static CameraInfo rgbLightCamera(String sn) throws Exception {
        CameraInfo camera = DeviceSettingsSupport.camera(sn);
        // All four fields are set before connect, so the camera is connected with them.
        camera.setProtocolVersion(4);
        camera.setVer(49);
        camera.setRgb(1);
        camera.setSpp(2);
        DeviceSettingsSupport.connect(camera);
        return camera;
    }

    private NightLightSettingActivity openScreen(CameraInfo camera) throws Exception {
        // Taps the night light row by its string on a freshly opened settings screen and returns
        // the screen that row starts.
        return SettingsTaps.row(DeviceSettingsSupport.openSettings(camera), R.string.device_setting_night_light_setting, NightLightSettingActivity.class);
    }

    @Test
    public void switchingTheNightLightOnAndChoosingALightModeReachTheCloud() throws Exception {
        CloudStub cloud = DeviceSettingsSupport.signedIn();
        CameraInfo camera = rgbLightCamera("NIGHT0001");

        NightLightSettingActivity screen = openScreen(camera);
        SwitchButton light = screen.findViewById(R.id.switch_light_open);
        assertFalse(light.isChecked());
        UserTaps.tap(light);
        DeviceSettingsSupport.waitFor(() -> cloud.lastRequest("switchRgbLight") != null);
        JSONObject sent = cloud.lastRequest("switchRgbLight");
        // Switching on must send rgbLightSwitch 1, with the camera's serial under snNum.
        assertEquals(Integer.valueOf(1), sent.getInteger("rgbLightSwitch"));
        assertEquals("NIGHT0001", sent.getString("snNum"));

        UserTaps.tap(screen.findViewById(R.id.rb_flow));
        // The mode request is awaited before the ring is held, so the mode and colour requests go
        // out one after the other.
        DeviceSettingsSupport.waitFor(() -> cloud.lastRequest("setRgbLightMode") != null);
        // Then a colour: the bottom of the ring is hue 90, green-yellow.
        UserTaps.hold(screen.findViewById(R.id.hsv_view), 0.5f, 0.9f, 100);
        // Waiting for setRgbLightColor confirms that the hold produced a colour change before the
        // screen is closed.
        DeviceSettingsSupport.waitFor(() -> cloud.lastRequest("setRgbLightColor") != null);
        DeviceSettingsSupport.settle();
        // The screen is finished only after settle, once the colour request has been seen.
        screen.finish();

        NightLightSettingActivity again = openScreen(camera);
        assertTrue("the night light is not shown as on", ((SwitchButton) again.findViewById(R.id.switch_light_open)).isChecked());
        assertTrue("the chosen light mode is not marked", ((RadioButton) again.findViewById(R.id.rb_flow)).isChecked());
        DeviceSettingsSupport.settle();
        // 80FF00 is the hue-90 colour in hex: red at about half scale (0x80), green full and blue
        // zero. The reopened ring must report exactly this.
        assertEquals("80FF00", ((LightHsvView) again.findViewById(R.id.hsv_view)).getColorRGB());
    }

    @Test
    public void aLightScheduleSavedIsShownOnWhenTheScreenIsOpenedAgain() throws Exception {
        CloudStub cloud = DeviceSettingsSupport.signedIn();
        CameraInfo camera = rgbLightCamera("NIGHT0002");

        NightLightSettingActivity screen = openScreen(camera);
        UserTaps.tap(screen.findViewById(R.id.switch_timing_open));
        // The start and end rows are tapped only after the schedule switch's request has gone out
        // and the screen has settled.
        DeviceSettingsSupport.waitFor(() -> cloud.lastRequest("setRgbLightTiming") != null);
        DeviceSettingsSupport.settle();
        UserTaps.tap(screen.findViewById(R.id.layout_timing_start));
        // A 19:30 start and a 07:15 end give a schedule that crosses midnight, which the screen
        // must keep exactly as entered.
        pickTime(19, 30);
        UserTaps.tap(screen.findViewById(R.id.layout_timing_end));
        pickTime(7, 15);
        screen.finish();

        NightLightSettingActivity again = openScreen(camera);
        assertTrue("the light schedule is not shown as on", ((SwitchButton) again.findViewById(R.id.switch_timing_open)).isChecked());
        // With the reopened schedule switch on, both time rows must be visible.
        assertEquals(View.VISIBLE, again.findViewById(R.id.layout_timing_start).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.layout_timing_end).getVisibility());
        assertEquals("19:30", ((TextView) again.findViewById(R.id.tv_timing_start)).getText().toString());
        // Hour 7 must be shown padded to two digits.
        assertEquals("07:15", ((TextView) again.findViewById(R.id.tv_timing_end)).getText().toString());
    }

    /** Turns the time picker shown last to this time and taps its OK. */
    private static void pickTime(int hour, int minute) throws Exception {
        // getLatestPopupWindow returns the most recent popup, so pickTime must run straight after
        // the tap that opens the picker.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((NumberPickerView) popup.findViewById(R.id.picker_hour)).setValue(hour);
        ((NumberPickerView) popup.findViewById(R.id.picker_minute)).setValue(minute);
        // Tapping the popup's own OK button commits the chosen hour and minute.
        UserTaps.tap(popup.findViewById(R.id.ok));
        DeviceSettingsSupport.settle();
    }
}
