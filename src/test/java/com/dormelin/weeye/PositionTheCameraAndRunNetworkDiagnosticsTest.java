/*
 * Opens the place guide for a StandInDevice reporting Wi-Fi strength 30, moves on to network
 * diagnostics and checks the low-signal texts. It then raises the strength to 90 and checks that
 * the shown strength turns high without reopening the screen. @After resets the devices so the
 * strength set here does not reach other tests.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dormelin.standin.StandInDevice;
import com.dormelin.weeye.view.activity.setting.setup.GuideRightPlaceActivity;
import com.dormelin.weeye.view.activity.setting.setup.NetworkDiagnosticActivity;
import com.fenrofen.sdk.bean.CameraInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Position the device and run the network diagnostics after install. */
@RunWith(RobolectricTestRunner.class)
public class PositionTheCameraAndRunNetworkDiagnosticsTest extends AccountJobSupport {

    @After
    public void forgetDevices() {
        StandInDevice.reset();
    }

    @Test
    public void theDevicesWeakWiFiSignalIsReportedAtItsPlace() throws Exception {
        DeviceSettingsSupport.signedIn();
        StandInDevice.device("SN0061").params.put("wifiStrength", 30);
        CameraInfo bell = DeviceSettingsSupport.camera("SN0061");
        bell.setDevTypeID(12);
        DeviceSettingsSupport.connect(bell);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuideRightPlaceActivity.class);
        // The camera goes to the guide as the cameraInfo extra, and the diagnostic screen is built
        // from the intent the guide starts.
        intent.putExtra("cameraInfo", bell);
        Activity guide = Robolectric.buildActivity(GuideRightPlaceActivity.class, intent).setup().get();
        UserTaps.tap(guide, R.id.next);

        Intent next = CameraJobSupport.nextScreen(guide);
        assertEquals(NetworkDiagnosticActivity.class.getName(), next.getComponent().getClassName());
        Activity diagnostic = Robolectric.buildActivity(NetworkDiagnosticActivity.class, next).setup().get();
        TextView strength = diagnostic.findViewById(R.id.tv_desc_wifi_strength);
        // Waits only until the label has any text, then checks which text it is.
        CameraJobSupport.waitFor(() -> strength.getText().length() > 0);
        assertEquals(diagnostic.getString(R.string.device_setting_wifi_strength_low), strength.getText().toString());
        assertEquals(diagnostic.getString(R.string.bell_setting_current_signal_low), ((TextView) diagnostic.findViewById(R.id.tv_desc_content)).getText().toString());
        // Only the device's value changes here; the check after it shows the open screen reads the
        // strength again.
        StandInDevice.device("SN0061").params.put("wifiStrength", 90);
        CameraJobSupport.waitFor(() -> strength.getText().toString().equals(diagnostic.getString(R.string.device_setting_wifi_strength_high)));
        assertEquals("the signal was not refreshed", diagnostic.getString(R.string.device_setting_wifi_strength_high), strength.getText().toString());
    }
}
