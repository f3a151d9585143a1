/*
 * Opens the sleep mode screen through device settings for a connected camera and taps mode rows,
 * checking the chosen mode number reaches the device's sleepMode value. The tests rely on the row
 * at position n setting mode n: row 1 sets 1 and row 3 sets 3. The first test also reopens the
 * screen and checks that the current mode's row is disabled and its mark differs from another
 * row's.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.standin.StandInDevice;
import com.dormelin.weeye.view.activity.setting.CameraSettingActivity;
import com.dormelin.weeye.view.activity.setting.SleepModeActivity;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Privacy (sleep) mode. */
@RunWith(RobolectricTestRunner.class)
public class PrivacySleepModeTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    private SleepModeActivity openFromSettings(CameraInfo camera) throws Exception {
        return SettingsTaps.row(DeviceSettingsSupport.openSettings(camera), R.string.device_setting_privacy_protection, SleepModeActivity.class);
    }

    @Test
    public void turningTheLensOffReachesTheCameraAndShowsAgain() throws Exception {
        DeviceSettingsSupport.signedIn();
        CameraInfo camera = DeviceSettingsSupport.connectedCamera("SLEEP0001");
        // The device starts in mode 0, with its schedule list held as an empty JSON array string.
        StandInDevice.device("SLEEP0001").params.put("sleepMode", 0);
        StandInDevice.device("SLEEP0001").params.put("sleepTimeList", "[]");

        SleepModeActivity screen = openFromSettings(camera);
        RecyclerView rows = laidOutRows(screen);
        UserTaps.tap(rows.getChildAt(1).findViewById(R.id.location_layout));
        DeviceSettingsSupport.waitFor(() -> Integer.valueOf(1).equals(StandInDevice.device("SLEEP0001").params.getInteger("sleepMode")));
        assertEquals(Integer.valueOf(1), StandInDevice.device("SLEEP0001").params.getInteger("sleepMode"));
        screen.finish();

        SleepModeActivity again = openFromSettings(camera);
        RecyclerView shown = laidOutRows(again);
        // The current mode's row is shown disabled, while row 0, not chosen, stays enabled.
        assertEquals("lens-off is not shown as the current mode", false, shown.getChildAt(1).findViewById(R.id.location_layout).isEnabled());
        assertEquals(true, shown.getChildAt(0).findViewById(R.id.location_layout).isEnabled());
        assertEquals("the current mode's mark looks like the others", false, mark(shown, 1).sameAs(mark(shown, 0)));
    }

    @Test
    public void geofencingIsOfferedAndReachesTheCamera() throws Exception {
        DeviceSettingsSupport.signedIn();
        CameraInfo camera = DeviceSettingsSupport.connectedCamera("SLEEP0002");
        StandInDevice.device("SLEEP0002").params.put("sleepMode", 0);
        StandInDevice.device("SLEEP0002").params.put("sleepTimeList", "[]");

        SleepModeActivity screen = openFromSettings(camera);
        RecyclerView rows = laidOutRows(screen);
        // Four rows are expected, so the fourth, at index 3, is the geofencing one tapped next.
        assertEquals("geofencing is not offered", 4, rows.getAdapter().getItemCount());
        UserTaps.tap(rows.getChildAt(3).findViewById(R.id.location_layout));
        DeviceSettingsSupport.waitFor(() -> Integer.valueOf(3).equals(StandInDevice.device("SLEEP0002").params.getInteger("sleepMode")));
        assertEquals(Integer.valueOf(3), StandInDevice.device("SLEEP0002").params.getInteger("sleepMode"));
    }

    private static RecyclerView laidOutRows(SleepModeActivity screen) {
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        // measure(0, 0) passes an UNSPECIFIED spec of size 0 both ways. Layout then gives the list
        // 1080x1920 so it creates child rows for getChildAt.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        return rows;
    }

    private static android.graphics.Bitmap mark(RecyclerView rows, int row) {
        // Casts the row's iv_select drawable to BitmapDrawable so Bitmap.sameAs can compare marks
        // pixel by pixel; any other drawable kind throws ClassCastException.
        return ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) rows.getChildAt(row).findViewById(R.id.iv_select)).getDrawable()).getBitmap();
    }
}
