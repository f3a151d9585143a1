/*
 * Tests that drive battery settings screens against a StandInDevice, whose params map holds what
 * the app writes to the camera. Each case signs in, builds a CameraInfo, sets fields on it before
 * connect, stores starting params and opens screens by tapping rows. It then waits until the
 * expected param value appears. The power-saving case builds its screen without an intent, so it
 * relies on openSettings having chosen the camera first.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dormelin.standin.StandInDevice;
import com.dormelin.weeye.view.activity.setting.BatteryLockActivity;
import com.dormelin.weeye.view.activity.setting.BatteryManagerTotalActivity;
import com.dormelin.weeye.view.activity.setting.GeneralSettingActivity;
import com.dormelin.weeye.view.activity.setting.PowerSavingActivity;
import com.dormelin.weeye.view.activity.setting.RecordingDurationActivity;
import com.dormelin.weeye.view.activity.setting.RecordingIntervalActivity;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Battery overview, usage charts, battery lock, power saving, power protection. */
@RunWith(RobolectricTestRunner.class)
public class BatteryLockAndPowerTest {

    @After
    public void stopStandIns() {
        // Signed out before the stand-ins stop: a poll the SDK's timer queues in the gap would go out in the next
        // case without a token, and its 1023 answer would end that case's session.
        com.fenrofen.sdk.FenrofenUser.getInstance().saveUser(null);
        CloudStub.stopAll();
    }

    @Test
    public void theOverviewShowsTheChargeAndUnlockingTheBatteryReachesTheCamera() throws Exception {
        DeviceSettingsSupport.signedIn();
        CameraInfo camera = DeviceSettingsSupport.camera("BATT00001");
        // These fields are set before connect, so the connected camera carries them when the
        // settings screens open.
        camera.setBat(1);
        camera.setBtl(1);
        DeviceSettingsSupport.connect(camera);
        // The device starts at 57 percent, the value the overview must show, and with batteryLock
        // 1; the unlock tap is expected to write 0.
        StandInDevice.device("BATT00001").params.put("batteryPercent", 57);
        StandInDevice.device("BATT00001").params.put("batteryLock", 1);

        GeneralSettingActivity general = SettingsTaps.row(DeviceSettingsSupport.openSettings(camera), R.string.com_general_set, GeneralSettingActivity.class);
        BatteryManagerTotalActivity battery = SettingsTaps.open(general, R.id.layout_battery_manager, BatteryManagerTotalActivity.class);
        assertEquals("57%", ((TextView) battery.findViewById(R.id.tv_battery_percent)).getText().toString());

        BatteryLockActivity lock = SettingsTaps.row(battery, R.string.device_setting_battery_lock, BatteryLockActivity.class);
        UserTaps.tap(lock.findViewById(R.id.iv_bellLock));
        // Unlocking asks for confirmation, and the write only happens after OK in the latest
        // dialog.
        SettingsTaps.tapInLatestDialog(lock.getString(R.string.com_ok));
        // Integer.valueOf(0).equals tolerates a missing param, so the wait keeps polling instead
        // of throwing until the device holds 0.
        DeviceSettingsSupport.waitFor(() -> Integer.valueOf(0).equals(StandInDevice.device("BATT00001").params.getInteger("batteryLock")));
        assertEquals(Integer.valueOf(0), StandInDevice.device("BATT00001").params.getInteger("batteryLock"));
        // The success label is set after the reply, so the main looper is run three seconds ahead
        // before the label is read.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(lock.getString(R.string.device_unlock_battery_success), ((TextView) lock.findViewById(R.id.tv_bellLock)).getText().toString());
    }

    /** Nothing in the app opens the power-saving screen: it is started as its route would start it, with the camera chosen. */
    @Test
    public void thePowerSavingIntervalAndClipLengthReachTheCamera() throws Exception {
        DeviceSettingsSupport.signedIn();
        CameraInfo camera = DeviceSettingsSupport.camera("BATT00002");
        // Version and these fields are set before connect, so the connected camera carries them
        // into the power-saving screens.
        camera.setVer(22);
        camera.setAfq(0x3);
        camera.setEsd(0x11);
        DeviceSettingsSupport.connect(camera);
        // Opening the camera's settings chooses this camera, and the PowerSavingActivity built
        // with no intent below relies on that.
        DeviceSettingsSupport.openSettings(camera);

        PowerSavingActivity saving = Robolectric.buildActivity(PowerSavingActivity.class).setup().get();
        RecordingIntervalActivity interval = SettingsTaps.open(saving, R.id.layout_interval, RecordingIntervalActivity.class);
        // The choices are found by their text, so the list is laid out first.
        UserTaps.tapText(SettingsTaps.laidOut(interval), "30 seconds");
        DeviceSettingsSupport.waitFor(() -> Integer.valueOf(30).equals(StandInDevice.device("BATT00002").params.getInteger("AlarmFrequency")));
        assertEquals(Integer.valueOf(30), StandInDevice.device("BATT00002").params.getInteger("AlarmFrequency"));
        // The interval screen is closed before the duration screen is opened from the same
        // power-saving screen.
        interval.finish();

        RecordingDurationActivity duration = SettingsTaps.open(saving, R.id.layout_duration, RecordingDurationActivity.class);
        UserTaps.tapText(SettingsTaps.laidOut(duration), "15 seconds");
        // The 15 seconds chosen must reach the device as sdRecordDuration.
        DeviceSettingsSupport.waitFor(() -> Integer.valueOf(15).equals(StandInDevice.device("BATT00002").params.getInteger("sdRecordDuration")));
        assertEquals(Integer.valueOf(15), StandInDevice.device("BATT00002").params.getInteger("sdRecordDuration"));
    }
}
