package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.standin.StandInDevice;
import com.dormelin.weeye.view.activity.setting.FullTimeVideoFrameRateActivity;
import com.dormelin.weeye.view.activity.setting.H265Activity;
import com.dormelin.weeye.view.activity.setting.ImageSettingActivity;
import com.dormelin.weeye.view.activity.setting.RealTimeVideoFrameRateActivity;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Video encoding and frame rates (H.264/H.265, real-time/full-time fps, anti-flicker). */
@RunWith(RobolectricTestRunner.class)
public class VideoEncodingTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    /**
     * Goes from the settings hub to image settings and then to the encoding screen. It lays out
     * the list so its rows exist as children; in the first test, child 0 is H.264 and child 1 is
     * H.265.
     */
    private RecyclerView openEncoding(CameraInfo camera) throws Exception {
        ImageSettingActivity image = SettingsTaps.row(DeviceSettingsSupport.openSettings(camera), R.string.device_setting_image, ImageSettingActivity.class);
        H265Activity screen = SettingsTaps.open(image, R.id.layout_encode_mode, H265Activity.class);
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        SettingsTaps.laidOut(rows);
        return rows;
    }

    @Test
    public void choosingH264ReachesTheCameraAndShowsAgain() throws Exception {
        DeviceSettingsSupport.signedIn();
        CameraInfo camera = DeviceSettingsSupport.camera("VEC00001");
        camera.setVec(1);
        camera.setFlp(1);
        DeviceSettingsSupport.connect(camera);
        // The device starts with h265Enable set to 1, so the H.265 row is the one checked on
        // opening.
        StandInDevice.device("VEC00001").params.put("h265Enable", 1);

        RecyclerView rows = openEncoding(camera);
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.iv_check).getVisibility());
        UserTaps.tap(rows.getChildAt(0));
        DeviceSettingsSupport.waitFor(() -> Integer.valueOf(0).equals(StandInDevice.device("VEC00001").params.getInteger("h265Enable")));
        assertEquals(Integer.valueOf(0), StandInDevice.device("VEC00001").params.getInteger("h265Enable"));

        // A new screen must read the setting back from the device, which shows that the choice was
        // stored and not only drawn.
        RecyclerView again = openEncoding(camera);
        assertEquals("H.264 is not shown as chosen", View.VISIBLE, again.getChildAt(0).findViewById(R.id.iv_check).getVisibility());
        // The unchosen row's mark is INVISIBLE rather than GONE, so the row keeps its layout.
        assertEquals(View.INVISIBLE, again.getChildAt(1).findViewById(R.id.iv_check).getVisibility());
    }

    @Test
    public void choosingTheLiveAndFullTimeFrameRatesReachesTheCloud() throws Exception {
        CloudStub cloud = DeviceSettingsSupport.signedIn();
        CameraInfo camera = DeviceSettingsSupport.camera("VEC00002");
        camera.setProtocolVersion(4);
        camera.setVer(49);
        camera.setSpp(2);
        // The sbf string carries an fps range of 10 to 20, which the 15 fps and 1/20 fps choices
        // below fall within.
        camera.setSbf("{\"fps\":{\"min\":10,\"max\":20}}");
        camera.setSfi(0x48);
        camera.setFlp(1);
        DeviceSettingsSupport.connect(camera);

        com.dormelin.weeye.view.activity.setting.CameraSettingNewActivity hub = DeviceSettingsSupport.openSettings(camera);
        ImageSettingActivity image = SettingsTaps.row(hub, R.string.device_setting_image, ImageSettingActivity.class);
        RealTimeVideoFrameRateActivity live = SettingsTaps.open(image, R.id.layout_real_time_video_frame_rate, RealTimeVideoFrameRateActivity.class);
        HomeMsgHelpJobSupport.clicksEnabled();
        // tapText climbs from the "15 fps" label to its clickable row.
        UserTaps.tapText(SettingsTaps.laidOut(live), "15 fps");
        DeviceSettingsSupport.waitFor(() -> cloud.lastRequest("setFrameRate") != null);
        // The live rate is sent to the cloud as setFrameRate with num 15.
        assertEquals(Integer.valueOf(15), cloud.lastRequest("setFrameRate").getInteger("num"));
        // Closing the live screen makes image settings the top screen again before the next row is
        // opened.
        live.finish();

        HomeMsgHelpJobSupport.clicksEnabled();
        FullTimeVideoFrameRateActivity fullTime = SettingsTaps.open(image, R.id.layout_full_time_recording_frame_rate, FullTimeVideoFrameRateActivity.class);
        HomeMsgHelpJobSupport.clicksEnabled();
        // The full-time screen labels its rates as fractions such as "1/20 fps".
        UserTaps.tapText(SettingsTaps.laidOut(fullTime), "1/20 fps");
        DeviceSettingsSupport.waitFor(() -> cloud.lastRequest("setAOVFrameRate") != null);
        // "1/20 fps" reaches the cloud as setAOVFrameRate with num 20, the denominator of the
        // label.
        assertEquals(Integer.valueOf(20), cloud.lastRequest("setAOVFrameRate").getInteger("num"));
        fullTime.finish();

        HomeMsgHelpJobSupport.clicksEnabled();
        // Image settings is reopened from the hub, so the shown full-time rate must come from
        // stored state, not from the previous screen.
        ImageSettingActivity again = SettingsTaps.row(hub, R.string.device_setting_image, ImageSettingActivity.class);
        android.widget.TextView shown = again.findViewById(R.id.tv_full_time_recording_frame_rate);
        DeviceSettingsSupport.waitFor(() -> "1/20 fps".equals(shown.getText().toString()));
        assertEquals("1/20 fps", shown.getText().toString());
    }
}
