package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.dormelin.standin.StandInDevice;
import com.dormelin.weeye.view.activity.setting.AOVWorkModeActivity;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Work mode / AOV mode. */
@RunWith(RobolectricTestRunner.class)
public class WorkModeAndAovModeTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    private AOVWorkModeActivity openScreen(CameraInfo camera) throws Exception {
        // Opens the camera's settings and taps the operating mode row, which must lead to the work
        // mode screen.
        return SettingsTaps.row(DeviceSettingsSupport.openSettings(camera), R.string.device_setting_operating_mode, AOVWorkModeActivity.class);
    }

    private static int shownImage(AOVWorkModeActivity screen, int id) {
        // Returns the resource id the ImageView's drawable was created from, so the test can
        // compare it with the selected and unselected icons.
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void choosingPerformanceModeReachesTheCameraAndShowsAgain() throws Exception {
        DeviceSettingsSupport.signedIn();
        CameraInfo camera = DeviceSettingsSupport.camera("WORK00001");
        // Fields such as this one are set before connect, so the screen opens with them.
        camera.setLwm2(3);
        DeviceSettingsSupport.connect(camera);
        // The device starts at workMode 0, which the screen shows as the save mode being chosen.
        StandInDevice.device("WORK00001").params.put("workMode", 0);

        AOVWorkModeActivity screen = openScreen(camera);
        assertEquals(R.drawable.ic_mode_selected, shownImage(screen, R.id.iv_mode_save));
        SettingsTaps.row(screen, R.string.device_setting_alarm_workmode_performance, null);
        DeviceSettingsSupport.waitFor(() -> Integer.valueOf(1).equals(StandInDevice.device("WORK00001").params.getInteger("workMode")));
        assertEquals(Integer.valueOf(1), StandInDevice.device("WORK00001").params.getInteger("workMode"));
        screen.finish();

        // A new screen reads the mode from the device again, so the marks here show what the
        // device stored, not what the last screen kept.
        AOVWorkModeActivity again = openScreen(camera);
        assertEquals("performance mode is not shown as chosen", R.drawable.ic_mode_selected, shownImage(again, R.id.iv_mode_performance));
        assertEquals(R.drawable.ic_mode_select, shownImage(again, R.id.iv_mode_save));
    }

    @Test
    public void choosingTheAovModeReachesTheCloudAndIsMarked() throws Exception {
        CloudStub cloud = DeviceSettingsSupport.signedIn();
        CameraInfo camera = DeviceSettingsSupport.camera("WORK00002");
        camera.setProtocolVersion(4);
        camera.setVer(9);
        camera.setAwd(1);
        DeviceSettingsSupport.connect(camera);

        AOVWorkModeActivity screen = openScreen(camera);
        SettingsTaps.row(screen, R.string.com_aov_mode, null);
        DeviceSettingsSupport.waitFor(() -> cloud.lastRequest("setAovMode2") != null);
        // The AOV row sends type 1 for this camera's serial.
        assertEquals(Integer.valueOf(1), cloud.lastRequest("setAovMode2").getInteger("type"));
        assertEquals("WORK00002", cloud.lastRequest("setAovMode2").getString("snNum"));
        // settle lets the reply be handled, so the mark is read after the screen has updated it.
        DeviceSettingsSupport.settle();
        assertEquals("the AOV mode is not marked as chosen", R.drawable.ic_mode_selected, shownImage(screen, R.id.iv_mode_aov1));
    }
}
