/*
 * Drives the temperature and humidity alarm screen, opened from the alarm management screen. It
 * switches the alarm on, raises the humidity upper limit with the picker pop-up, and reopens the
 * screen to read both values back. The device parameters seed the alarm as off, with limits of
 * 20000 and 80000.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.standin.StandInDevice;
import com.dormelin.weeye.view.activity.setting.DetectionAlarmActivity;
import com.dormelin.weeye.view.activity.setting.TempHumidityAlarmActivity;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.base.view.pop.TimeSetPop;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Temperature/humidity alarm and unit. */
@RunWith(RobolectricTestRunner.class)
public class TemperatureHumidityAlarmTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void switchingTheAlarmOnAndRaisingTheHumidityLimitReachTheCloudAndShowAgain() throws Exception {
        CloudStub cloud = DeviceSettingsSupport.signedIn();
        CameraInfo camera = DeviceSettingsSupport.camera("TEMP00001");
        camera.setMd(1);
        camera.setTha(1);
        camera.setTtc(1);
        camera.setHts(1);
        DeviceSettingsSupport.connect(camera);
        JSONObject params = StandInDevice.device("TEMP00001").params;
        params.put("tempHumidityAlarmEnable", 0);
        params.put("humidityMin", 20000);
        params.put("humidityMax", 80000);
        DetectionAlarmActivity alarms = SettingsTaps.row(DeviceSettingsSupport.openSettings(camera), R.string.com_alarm_management, DetectionAlarmActivity.class);

        TempHumidityAlarmActivity screen = SettingsTaps.open(alarms, R.id.rl_temperature_humidity_alarm, TempHumidityAlarmActivity.class);
        SwitchButton alarm = screen.findViewById(R.id.switch_temp_humidity_alarm);
        assertFalse(alarm.isChecked());
        UserTaps.tap(alarm);
        // group2 becomes visible once the alarm is on, so this wait marks the switch as handled
        // before the request is read.
        DeviceSettingsSupport.waitFor(() -> screen.findViewById(R.id.group2).getVisibility() == View.VISIBLE);
        assertEquals(Integer.valueOf(1), cloud.lastRequest("setTemHumidityAlarm").getInteger("status"));
        assertEquals("TEMP00001", cloud.lastRequest("setTemHumidityAlarm").getString("deviceSn"));

        UserTaps.tap(screen.findViewById(R.id.layout_humidity_maximum));
        TimeSetPop picker = (TimeSetPop) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Turns the wheel 50 steps, written as 70 - 20, to move from the seeded low limit of 20 to
        // 70.
        DeviceSettingsSupport.turn(picker.getContentView().findViewById(R.id.options_hour), 70 - 20);
        // The OK button is taken by position, as the second child of the pop-up's first child. The
        // next assertion checks its text, so a layout change fails there instead of tapping the
        // wrong view.
        View ok = ((android.view.ViewGroup) ((android.view.ViewGroup) picker.getContentView()).getChildAt(0)).getChildAt(1);
        assertEquals(screen.getString(R.string.com_ok), ((TextView) ok).getText().toString());
        UserTaps.tap(ok);
        DeviceSettingsSupport.waitFor(() -> cloud.lastRequest("setHumidityMax") != null);
        // 70% is sent as 70000, the same scale as the seeded 20000 and 80000, while the screen
        // shows it as 70%RH.
        assertEquals(Integer.valueOf(70000), cloud.lastRequest("setHumidityMax").getInteger("humidityMax"));
        // settle lets the remaining work finish before the screen is closed and reopened.
        DeviceSettingsSupport.settle();
        screen.finish();

        TempHumidityAlarmActivity again = SettingsTaps.open(alarms, R.id.rl_temperature_humidity_alarm, TempHumidityAlarmActivity.class);
        assertTrue("the alarm is not shown as on", ((SwitchButton) again.findViewById(R.id.switch_temp_humidity_alarm)).isChecked());
        assertEquals("70%RH", ((TextView) again.findViewById(R.id.tv_humidity_maximum)).getText().toString());
    }
}
