package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import com.dormelin.standin.StandInDevice;
import com.fenrofen.device.hunting.view.HuntBatteryManagerActivity;
import com.fenrofen.device.hunting.view.HuntCameraSettingActivity;
import com.fenrofen.device.hunting.view.HuntSdCardActivity;
import com.fenrofen.sdk.FenrofenUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** SD card / storage / battery of the hunting camera. */
@RunWith(RobolectricTestRunner.class)
public class FormatTheHuntingCameraSdCardTest extends AccountJobSupport {

    @After
    public void disconnect() {
        FenrofenUser.getInstance().setPrtpDeviceController(null);
    }

    @Test
    public void theBatteryAndCardSizeAreShownAndAConfirmedFormatReachesTheCamera() throws Exception {
        signIn(AppHost.startStandIns(), "anna@example.com", "secret12");
        StandInDevice.Device camera = DeviceSettingsSupport.huntingCamera();
        // With the card status and sizes seeded, the storage screen is expected to show both sizes
        // and a visible format button.
        camera.params.put("sdStatus", 1);
        camera.params.put("sdCapacity", "29.7GB");
        camera.params.put("sdRemainingCapacity", "12.1GB");
        camera.params.put("batteryPercent", 37);
        HuntCameraSettingActivity hub = DeviceSettingsSupport.huntingSettings();
        HuntBatteryManagerActivity battery = SmartHomeJobSupport.open(hub, R.id.layout_battery_manager, HuntBatteryManagerActivity.class);
        View percent = battery.findViewById(R.id.layout_battery_percent);
        // The values arrive asynchronously, so the test waits for the percent layout to show
        // before searching it.
        idleUntil(percent::isShown);
        assertNotNull(HomeMsgHelpJobSupport.findShown(percent, "37%"));
        assertNotNull(HomeMsgHelpJobSupport.findShown(percent, battery.getString(R.string.hunt_battery_level)));

        HuntSdCardActivity screen = SmartHomeJobSupport.openText(hub, hub.getString(R.string.device_setting_storage_management), HuntSdCardActivity.class);
        TextView capacity = screen.findViewById(R.id.tv_capacity);
        // The test waits on the capacity text alone, then reads the remaining capacity as already
        // filled in.
        idleUntil(() -> "29.7GB".contentEquals(capacity.getText()));
        assertEquals("29.7GB", capacity.getText().toString());
        assertEquals("12.1GB", ((TextView) screen.findViewById(R.id.tv_remaining_capacity)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_format).getVisibility());

        UserTaps.tap(screen, R.id.btn_format);
        // The format only goes out after OK is tapped in the latest dialog, which is the one the
        // format button opened.
        UserTaps.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.com_ok));

        // Waiting on the key ends as soon as the command reaches the camera. Its value is then
        // checked separately.
        idleUntil(() -> camera.params.containsKey("806"));
        assertEquals(1, camera.params.getIntValue("806"));
    }
}
