package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dormelin.standin.StandInDevice;
import com.dormelin.weeye.view.activity.setting.SdCardActivity;
import com.dormelin.weeye.view.activity.setting.SdDaysActivity;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SD card / recording management (info, format, record mode, clip length, interval, keep days). */
@RunWith(RobolectricTestRunner.class)
public class SdCardRecordingManagementTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    /**
     * Every call walks from a new settings screen to a new SD card screen, so the screen reads
     * device state afresh each time.
     */
    private SdCardActivity openScreen(CameraInfo camera) throws Exception {
        return SettingsTaps.row(DeviceSettingsSupport.openSettings(camera), R.string.device_setting_sdcard_recording_management, SdCardActivity.class);
    }

    @Test
    public void turningSdRecordingOffReachesTheCameraAndShowsAgain() throws Exception {
        CloudStub cloud = DeviceSettingsSupport.signedIn();
        CameraInfo camera = DeviceSettingsSupport.camera("SDC00001");
        camera.setRen(1);
        camera.setSd(1);
        // The camera is connected after its flags are set and before the device parameters are
        // filled; the screen reads those parameters when it opens.
        DeviceSettingsSupport.connect(camera);
        StandInDevice.device("SDC00001").params.put("sdRecordEnable", 1);
        StandInDevice.device("SDC00001").params.put("sdStatus", 1);
        StandInDevice.device("SDC00001").params.put("sdCapacity", "29.7G");
        StandInDevice.device("SDC00001").params.put("sdRemainingCapacity", "12.1G");

        SdCardActivity screen = openScreen(camera);
        SwitchButton toggle = screen.findViewById(R.id.switch_record_toggle);
        assertTrue(toggle.isChecked());
        UserTaps.tap(toggle);
        DeviceSettingsSupport.waitFor(() -> Integer.valueOf(0).equals(StandInDevice.device("SDC00001").params.getInteger("sdRecordEnable")));
        assertEquals(Integer.valueOf(0), StandInDevice.device("SDC00001").params.getInteger("sdRecordEnable"));
        // The first screen is finished so the next check runs on a newly built screen that loads
        // the value again.
        screen.finish();

        SdCardActivity again = openScreen(camera);
        assertFalse("SD recording is not shown as off", ((SwitchButton) again.findViewById(R.id.switch_record_toggle)).isChecked());
        again.finish();

        // A camera on the cloud's IoT hub keeps its recordings for the number of days chosen.
        CameraInfo hub = DeviceSettingsSupport.camera("SDC00002");
        hub.setProtocolVersion(4);
        hub.setVer(49);
        hub.setSpp(2);
        hub.setSd(1);
        hub.setRdd(1);
        DeviceSettingsSupport.connect(hub);
        SdDaysActivity days = SettingsTaps.row(openScreen(hub), R.string.com_sd_days, SdDaysActivity.class);
        AccountJobSupport.clicksEnabled();
        UserTaps.tap(days, R.id.layout_days);
        // Choosing 30 in the dialog only updates the shown value; the cloud request goes out on
        // save, which is checked after the save tap.
        SettingsTaps.tapInLatestDialog("30");
        assertEquals("30", ((TextView) days.findViewById(R.id.tv_days)).getText().toString());
        AccountJobSupport.clicksEnabled();
        UserTaps.tap(days, R.id.tv_save);
        DeviceSettingsSupport.waitFor(() -> cloud.lastRequest("setSdMaxDays") != null);
        // The day count is carried in the request's enable field.
        assertEquals("the days did not reach the camera", 30, cloud.lastRequest("setSdMaxDays").getIntValue("enable"));
    }

    @Test
    public void unlimitedKeepDaysShowAsUnlimited() throws Exception {
        DeviceSettingsSupport.signedIn();
        CameraInfo hub = DeviceSettingsSupport.camera("SDC00003");
        hub.setProtocolVersion(4);
        hub.setVer(49);
        hub.setSpp(2);
        hub.setSd(1);
        hub.setRdd(1);
        DeviceSettingsSupport.connect(hub);
        // A keep-days value of 0 must be shown as the unlimited label rather than as a number.
        StandInDevice.device("SDC00003").params.put("sdMaxDays", 0);
        SdDaysActivity days = SettingsTaps.row(openScreen(hub), R.string.com_sd_days, SdDaysActivity.class);
        assertEquals(days.getString(R.string.com_sd_unlimited), ((TextView) days.findViewById(R.id.tv_days)).getText().toString());
    }
}
