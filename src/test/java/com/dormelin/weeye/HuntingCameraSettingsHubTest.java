/*
 * Opens the hunting camera settings hub with a CameraInfo extra and checks both directions of its
 * link to the camera. The seeded battery percent should make the battery view visible and land in
 * the cached device params. Choosing the first work mode should then write 2 under key "246". The
 * cleanup clears both the device controller and the cached params, since both live on the user
 * singleton and this test reads the cache.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.dormelin.standin.StandInDevice;
import com.fenrofen.device.hunting.view.HuntCameraSettingActivity;
import com.fenrofen.device.hunting.view.MoreChooseOneActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Hunting camera settings hub. */
@RunWith(RobolectricTestRunner.class)
public class HuntingCameraSettingsHubTest extends AccountJobSupport {

    @After
    public void disconnect() {
        FenrofenUser.getInstance().setPrtpDeviceController(null);
        FenrofenUser.getInstance().setCachedDeviceParams(null);
    }

    @Test
    public void theBatteryIsShownAndTheChosenWorkModeReachesTheCamera() throws Exception {
        signIn(AppHost.startStandIns(), "anna@example.com", "secret12");
        StandInDevice.Device camera = DeviceSettingsSupport.huntingCamera();
        camera.params.put("batteryPercent", 80);
        camera.params.put("shotType", 0);
        // The hub is given its camera through the "cameraInfo" extra, built here with a serial and
        // a name.
        CameraInfo hunt = new CameraInfo();
        hunt.setSnNum("HUNT0001");
        hunt.setDeviceName("Trail1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HuntCameraSettingActivity.class);
        intent.putExtra("cameraInfo", hunt);
        HuntCameraSettingActivity hub = Robolectric.buildActivity(HuntCameraSettingActivity.class, intent).setup().get();
        View battery = hub.findViewById(R.id.tv_electric_quantity);
        idleUntil(() -> battery.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, battery.getVisibility());
        // The 80 seeded on the camera is expected in the singleton's cache once the battery view
        // has shown.
        assertEquals(80, FenrofenUser.getInstance().getCachedDeviceParams().getBatteryPercent());

        MoreChooseOneActivity mode = SmartHomeJobSupport.openText(hub, hub.getString(R.string.device_setting_operating_mode), MoreChooseOneActivity.class);
        String[] modes = mode.getResources().getStringArray(R.array.hunt_work_mode);
        idleUntil(() -> false);
        UserTaps.tapText(mode.getWindow().getDecorView(), modes[0]);

        idleUntil(() -> camera.params.containsKey("246"));
        // modes[0] is expected to be sent as 2, not as its index.
        assertEquals(2, camera.params.getIntValue("246"));
    }
}
