package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.SeekBar;
import android.widget.TextView;

import com.dormelin.standin.StandInDevice;
import com.dormelin.weeye.view.activity.setting.CameraSettingNewActivity;
import com.dormelin.weeye.view.activity.setting.LightManualLightingTimeActivity;
import com.dormelin.weeye.view.activity.setting.LightScheduleActivity;
import com.dormelin.weeye.view.activity.setting.LightSettingActivity;
import com.dormelin.weeye.view.activity.setting.SleepTimeAddActivity;
import com.dormelin.weeye.view.activity.setting.SleepTimeListActivity;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Floodlight settings (brightness, schedule, PIR-linked, manual duration). */
@RunWith(RobolectricTestRunner.class)
public class FloodlightSettingsTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
        StandInDevice.reset();
    }

    /**
     * Returns an empty object while the camera holds no light settings, so the waitFor lambdas can
     * call getInteger on it without a null check. The object is read from the device again on each
     * call.
     */
    private static com.alibaba.fastjson.JSONObject flight() {
        com.alibaba.fastjson.JSONObject flight = StandInDevice.device("FLOOD0001").params.getJSONObject("flightParams");
        return flight == null ? new com.alibaba.fastjson.JSONObject() : flight;
    }

    @Test
    public void brightnessAndManualLightingTimeReachTheCameraAndShowAgain() throws Exception {
        DeviceSettingsSupport.signedIn();
        CameraInfo camera = DeviceSettingsSupport.camera("FLOOD0001");
        // Flt 2 gives the light row titled device_setting_light. The schedule test uses flt 1 and
        // reaches its row by the device_setting_light_setting title.
        camera.setFlt(2);
        DeviceSettingsSupport.connect(camera);
        CameraSettingNewActivity hub = DeviceSettingsSupport.openSettings(camera);

        LightSettingActivity screen = SettingsTaps.row(hub, R.string.device_setting_light, LightSettingActivity.class);
        SeekBar brightness = screen.findViewById(R.id.seek_bar_brightness);
        // setProgress alone does not fire the release callback. The test therefore invokes the
        // listener's onStopTrackingTouch through the Robolectric shadow, which is the point at
        // which the write to the camera is expected.
        brightness.setProgress(60);
        shadowOf(brightness).getOnSeekBarChangeListener().onStopTrackingTouch(brightness);
        // The latest toast goes into the failure message, so a rejected write shows what the
        // screen reported.
        assertTrue("the camera did not get the brightness; the screen said " + ShadowToast.getTextOfLatestToast(),
                DeviceSettingsSupport.waitFor(() -> Integer.valueOf(60).equals(flight().getInteger("brightness"))));

        LightManualLightingTimeActivity duration = SettingsTaps.row(screen, R.string.device_setting_manual_lighting_time, LightManualLightingTimeActivity.class);
        SettingsTaps.laidOut(duration.getWindow().getDecorView());
        UserTaps.tapText(SettingsTaps.laidOut(duration), "5min");
        // The "5min" option is stored on the camera in seconds: 5 × 60 = 300.
        DeviceSettingsSupport.waitFor(() -> Integer.valueOf(300).equals(flight().getInteger("manualLightingDuration")));
        assertEquals(Integer.valueOf(300), flight().getInteger("manualLightingDuration"));
        // Lets pending replies land before the screens are finished, so that the reopened screens
        // read the stored values.
        DeviceSettingsSupport.settle();
        duration.finish();
        screen.finish();

        // A new hub and light screen read the camera again. Brightness 60 must show as "60%", and
        // 300 seconds must show as "5min".
        LightSettingActivity again = SettingsTaps.row(DeviceSettingsSupport.openSettings(camera), R.string.device_setting_light, LightSettingActivity.class);
        assertEquals("60%", ((TextView) again.findViewById(R.id.tv_brightness)).getText().toString());
        assertEquals("5min", ((TextView) again.findViewById(R.id.tv_light_duration)).getText().toString());
    }

    @Test
    public void aLightScheduleReachesTheCameraAndShowsAgain() throws Exception {
        DeviceSettingsSupport.signedIn();
        CameraInfo camera = DeviceSettingsSupport.camera("FLOOD0001");
        camera.setFlt(1);
        DeviceSettingsSupport.connect(camera);
        LightSettingActivity light = SettingsTaps.row(DeviceSettingsSupport.openSettings(camera), R.string.device_setting_light_setting, LightSettingActivity.class);
        LightScheduleActivity schedule = SettingsTaps.open(light, R.id.rl_schedule, LightScheduleActivity.class);
        // Switching the schedule on is what makes scheduleEnable 1 in the saved params.
        UserTaps.tap(schedule.findViewById(R.id.sb_light));
        UserTaps.tap(schedule.findViewById(R.id.start_layout));
        // Sets hour and minute in the picker that the tap just opened. (7, 30) is stored as
        // "07:30" and (19, 0) as "19:00", both zero-padded.
        SettingsTaps.pickInLatestPicker(7, 30);
        UserTaps.tap(schedule.findViewById(R.id.end_layout));
        SettingsTaps.pickInLatestPicker(19, 0);
        UserTaps.tap(schedule.findViewById(R.id.tv_save));
        // The test waits on scheduleTo only, because the three schedule fields are expected to
        // arrive in the same save.
        DeviceSettingsSupport.waitFor(() -> "19:00".equals(flight().getString("scheduleTo")));
        com.alibaba.fastjson.JSONObject flight = flight();
        assertEquals(Integer.valueOf(1), flight.getInteger("scheduleEnable"));
        assertEquals("07:30", flight.getString("scheduleFrom"));
        assertEquals("19:00", flight.getString("scheduleTo"));
        DeviceSettingsSupport.settle();
        schedule.finish();

        // The schedule is reopened through a new settings hub, so the start time and switch state
        // come from the camera rather than from the closed screen.
        light = SettingsTaps.row(DeviceSettingsSupport.openSettings(camera), R.string.device_setting_light_setting, LightSettingActivity.class);
        LightScheduleActivity again = SettingsTaps.open(light, R.id.rl_schedule, LightScheduleActivity.class);
        assertEquals("07:30", ((TextView) again.findViewById(R.id.text_start_time)).getText().toString());
        assertTrue("the schedule is not shown as on", ((com.fenrofen.base.view.SwitchButton) again.findViewById(R.id.sb_light)).isChecked());
    }

    @Test
    public void aSecondLightPeriodIsKeptByTheCameraAndListedWithTheFirst() throws Exception {
        DeviceSettingsSupport.signedIn();
        CameraInfo camera = DeviceSettingsSupport.camera("FLOOD0001");
        camera.setFlt(2);
        DeviceSettingsSupport.connect(camera);
        // The siren plan is held in a separate param. It is checked at the end to prove that
        // saving a light period leaves it untouched.
        String siren = "[{\"enable\":true,\"start_time\":\"01:00\",\"stop_time\":\"02:00\",\"repeat\":[3]}]";
        StandInDevice.device("FLOOD0001").params.put("soundLightAlarmPlanList", siren);
        // Seeds one existing light period, 20:00–20:10. The multiSchedule value is stored as a
        // JSON string inside flightParams.
        StandInDevice.device("FLOOD0001").params.put("flightParams", new com.alibaba.fastjson.JSONObject(java.util.Collections.singletonMap(
                "multiSchedule", "[{\"enable\":true,\"start_time\":\"20:00\",\"stop_time\":\"20:10\",\"repeat\":[7]}]")));

        LightSettingActivity light = SettingsTaps.row(DeviceSettingsSupport.openSettings(camera), R.string.device_setting_light, LightSettingActivity.class);
        SleepTimeListActivity list = SettingsTaps.open(light, R.id.layout_light_schedule, SleepTimeListActivity.class);
        // Adds a period from 18:00 to 18:25 with Monday selected.
        SleepTimeAddActivity add = SettingsTaps.addPeriod(list, 18, 0, 18, 25, R.id.layout_mon);
        // The add screen closing itself is the sign that the save was accepted.
        assertTrue("the add screen did not close", DeviceSettingsSupport.waitFor(add::isFinishing));
        DeviceSettingsSupport.settle();
        list.finish();
        light.finish();

        light = SettingsTaps.row(DeviceSettingsSupport.openSettings(camera), R.string.device_setting_light, LightSettingActivity.class);
        // The list is reopened from new screens. It must show both the seeded 20:00 period and the
        // new 18:00 one, so adding a period must keep the old one rather than replace it.
        String shown = AppHost.visibleTexts(SettingsTaps.laidOut(SettingsTaps.open(light, R.id.layout_light_schedule, SleepTimeListActivity.class))
                .findViewById(R.id.recycler_view)).toString();
        assertTrue("both periods are not listed: " + shown, shown.contains("20:00") && shown.contains("18:00"));
        assertEquals("the siren's schedule changed", siren, StandInDevice.device("FLOOD0001").params.getString("soundLightAlarmPlanList"));
    }
}
