/*
 * Checks the router Wi-Fi screen in two cases. In the first, location services are on, location
 * and Bluetooth permissions are granted and one scanned network is offered; the typed name and
 * password, once confirmed in the dialog, must arrive as extras of the pairing screen's intent
 * together with the DistributionType extra. In the second, the Bluetooth permissions are withheld
 * and the screen must start a permission request naming Bluetooth scanning.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import com.elvifen.module_add_device.view.DeviceOperationActivity;
import com.elvifen.module_add_device.view.RouterWiFiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

/** Enter home Wi-Fi credentials for the device. */
@RunWith(RobolectricTestRunner.class)
public class EnterHomeWiFiCredentialsForTheDeviceTest extends AccountJobSupport {

    @Test
    public void theConfirmedCredentialsTravelToThePairingScreen() throws Exception {
        CameraJobSupport.signedIn();
        Context app = RuntimeEnvironment.getApplication();
        // Location mode is set to high accuracy because Android only returns Wi-Fi scan results
        // while location services are on.
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.BLUETOOTH_CONNECT, android.Manifest.permission.BLUETOOTH_SCAN);
        ScanResult home = new ScanResult();
        home.SSID = "HomeNet";
        // A frequency of 2437 MHz lies in the 2.4 GHz Wi-Fi band.
        home.frequency = 2437;
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(Collections.singletonList(home));
        Intent intent = new Intent(app, RouterWiFiActivity.class);
        // The screen reads both extras; DistributionType 1 is checked again on the next screen's
        // intent.
        intent.putExtra("deviceTypeID", 2);
        intent.putExtra("DistributionType", 1);
        RouterWiFiActivity activity = Robolectric.buildActivity(RouterWiFiActivity.class, intent).setup().get();
        AccountJobSupport.quiet(5);

        UserTaps.type(activity.findViewById(R.id.wifi_name_et), "HomeNet");
        UserTaps.type(activity.findViewById(R.id.pwd_et), "pass1234");
        UserTaps.tap(activity, R.id.btn_connect);
        // Tapping connect opens a confirmation dialog, and the credentials are only passed on
        // after its OK button is tapped.
        AddDeviceSupport.tapInDialog(activity.getString(R.string.com_ok));

        Intent next = HomeMsgHelpJobSupport.nextStarted(activity);
        assertEquals(DeviceOperationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("HomeNet", next.getStringExtra("wifi_name"));
        assertEquals("pass1234", next.getStringExtra("wifi_pwd"));
        assertEquals(1, next.getIntExtra("DistributionType", -1));
    }

    @Test
    public void withoutBluetoothPermissionTheScreenAsksForIt() throws Exception {
        CameraJobSupport.signedIn();
        Context app = RuntimeEnvironment.getApplication();
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        // Only the location permissions are granted here, leaving BLUETOOTH_CONNECT and
        // BLUETOOTH_SCAN missing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent intent = new Intent(app, RouterWiFiActivity.class);
        intent.putExtra("deviceTypeID", 2);
        intent.putExtra("DistributionType", 1);
        RouterWiFiActivity activity = Robolectric.buildActivity(RouterWiFiActivity.class, intent).setup().get();
        AccountJobSupport.quiet(5);

        Intent ask = HomeMsgHelpJobSupport.nextStarted(activity);
        // Under Robolectric, Activity.requestPermissions shows up as a started intent with this
        // action, and the requested names are in the extra read below.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.getAction());
        assertTrue(Arrays.asList(ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"))
                .contains(android.Manifest.permission.BLUETOOTH_SCAN));
    }
}
