/*
 * Covers the sound and light alarm screen, which is reached from device settings through alarm
 * management. The first half turns the warning on for one camera and waits until StandInDevice
 * holds the new value. It then reopens the screen to see the switch shown as on, with its volume
 * bar under a title. The second half picks an alarm duration on a second camera and checks both
 * the request sent to CloudStub and the row's new text.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.dormelin.standin.StandInDevice;
import com.dormelin.weeye.view.activity.setting.DetectionAlarmActivity;
import com.dormelin.weeye.view.activity.setting.SoundLightAlarmActivity;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sound & light alarm (siren, strobe, custom alarm voice). */
@RunWith(RobolectricTestRunner.class)
public class SoundAndLightAlarmTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    /**
     * Each call walks the path a user takes: settings, then alarm management, then the sound and
     * light row.
     */
    private SoundLightAlarmActivity openScreen(CameraInfo camera) throws Exception {
        DetectionAlarmActivity alarms = SettingsTaps.row(DeviceSettingsSupport.openSettings(camera), R.string.com_alarm_management, DetectionAlarmActivity.class);
        return SettingsTaps.open(alarms, R.id.rl_sound_light, SoundLightAlarmActivity.class);
    }

    @Test
    public void switchingTheSoundAndLightWarningOnReachesTheCameraAndShowsAgain() throws Exception {
        CloudStub cloud = DeviceSettingsSupport.signedIn();
        CameraInfo camera = DeviceSettingsSupport.camera("SIREN0001");
        camera.setMd(1);
        camera.setSla(1);
        camera.setVer(77);
        DeviceSettingsSupport.connect(camera);
        // The device starts with the warning off, so the switch must read unchecked before the
        // tap.
        StandInDevice.device("SIREN0001").params.put("soundLightEnable", 0);

        SoundLightAlarmActivity screen = openScreen(camera);
        SwitchButton warning = screen.findViewById(R.id.switch_sound_light);
        assertFalse(warning.isChecked());
        UserTaps.tap(warning);
        // The result of waitFor is not checked here, so the assert below is what fails the test if
        // the value never arrives.
        DeviceSettingsSupport.waitFor(() -> Integer.valueOf(1).equals(StandInDevice.device("SIREN0001").params.getInteger("soundLightEnable")));
        assertEquals(Integer.valueOf(1), StandInDevice.device("SIREN0001").params.getInteger("soundLightEnable"));
        screen.finish();

        SoundLightAlarmActivity again = openScreen(camera);
        assertTrue("the warning is not shown as on", ((SwitchButton) again.findViewById(R.id.switch_sound_light)).isChecked());
        assertTrue("the volume is not shown under its title", again.findViewById(R.id.seek_bar_volume).isShown()
                && AppHost.visibleTexts(again.findViewById(R.id.layout_volume)).contains(again.getString(R.string.device_setting_speaker_volume)));
        // The screen may show exactly one seek bar, the titled volume bar, so any second visible
        // bar without a title fails the test.
        assertEquals("a volume bar without its title is shown", 1, shownBars(again.getWindow().getDecorView()));
        again.finish();

        // A siren on the cloud's IoT hub, with its own alarm sounds (none recorded yet) and two alarm durations (10s and 30s).
        CameraInfo siren = DeviceSettingsSupport.camera("SIREN0002");
        siren.setProtocolVersion(4);
        siren.setVer(77);
        siren.setSpp(2);
        siren.setSla(1);
        siren.setSlv(0x10000);
        siren.setSdv(5);
        DeviceSettingsSupport.connect(siren);
        cloud.getSettings("SIREN0002").put("soundLightEnable", 1);
        SoundLightAlarmActivity durations = openScreen(siren);
        DeviceSettingsSupport.waitFor(() -> cloud.lastRequest("getAlarmVoiceList") != null);
        // The duration row is tapped only after the screen has asked for the alarm voice list and
        // pending work has settled, so the dialog opens on a loaded screen.
        DeviceSettingsSupport.settle();
        UserTaps.tap(durations, R.id.layout_alarm_duration);
        SettingsTaps.tapInLatestDialog("30s");
        DeviceSettingsSupport.waitFor(() -> cloud.lastRequest("setSoundLightDuration") != null);
        // Picking 30s, the second of the two durations, must send 2 as soundLightDuration.
        assertEquals("the alarm duration did not reach the siren", 2, cloud.lastRequest("setSoundLightDuration").getIntValue("soundLightDuration"));
        DeviceSettingsSupport.waitFor(() -> "30s".contentEquals(((android.widget.TextView) durations.findViewById(R.id.tv_alarm_duration)).getText()));
        assertEquals("30s", ((android.widget.TextView) durations.findViewById(R.id.tv_alarm_duration)).getText().toString());
    }

    /**
     * Counts the visible seek bars in the tree under this view, the view itself included. A view
     * that is not VISIBLE counts 0 and its children are skipped, since they cannot show. For
     * example, a shown bar inside a GONE group adds nothing.
     */
    private static int shownBars(View view) {
        if (view.getVisibility() != View.VISIBLE) return 0;
        int bars = view instanceof SeekBar ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) bars += shownBars(((ViewGroup) view).getChildAt(i));
        return bars;
    }
}
