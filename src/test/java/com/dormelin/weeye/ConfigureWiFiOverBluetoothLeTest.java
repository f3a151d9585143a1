/*
 * Runs Bluetooth LE provisioning through the screens, with a StandInBleCamera and CloudStub. The
 * first test seeds an existing camera, grants Bluetooth and location permissions, and turns on the
 * adapter. It waits for the scan, advertises the camera, picks it from the nearby list, fills in
 * the password on the Wi-Fi list screen and confirms. On the pairing screen it waits for the
 * camera to bind itself, then names the new camera and checks that the old one kept its name and
 * room. The second test feeds raw uploads to DeviceNetConfigBle and checks what reaches its error
 * listener.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dormelin.standin.StandInBleCamera;
import com.dormelin.standin.StandInDevice;
import com.elvifen.module_add_device.view.AddDeviceGetWifiListActivity;
import com.elvifen.module_add_device.view.SmartWiFiActivity;
import com.fenrofen.base.common.Preference;
import com.fenrofen.sdk.ble.DeviceNetConfigBle;
import com.fenrofen.sdk.ble.FenrofenBleDevice;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Configure Wi-Fi over Bluetooth LE: the camera picked from the nearby list on '+', the camera's Wi-Fi list, the password, the camera bound to the account
 *  (of a user who already owns a camera, which the new one's name and room leave alone). */
@RunWith(RobolectricTestRunner.class)
public class ConfigureWiFiOverBluetoothLeTest extends AccountJobSupport {

    @After
    public void forgetDevices() {
        // Resets StandInDevice and closes main screens through HomeMsgHelpJobSupport, so the next
        // test starts without them.
        StandInDevice.reset();
        HomeMsgHelpJobSupport.closeMains();
    }

    @Test
    public void theCameraGetsTheHomeWiFiOverBluetoothAndJoinsTheAccount() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        // The seeded camera is kept so its name and room can be compared after the new camera is
        // named.
        JSONObject porch = HomeMsgHelpJobSupport.seedCamera(cloud, "7001", "Porch cam");
        CameraJobSupport.onWifi("HomeNet");
        // The stored token is emptied before provisioning. The token later sent to the camera is
        // read back from the same Preference and must match it.
        Preference.getPreference().setToken("");
        Context app = RuntimeEnvironment.getApplication();
        // High-accuracy location mode and the scan, connect and location permissions are set
        // before the add screen opens, so it can start its BLE scan.
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        StandInBleCamera camera = new StandInBleCamera(app, "AA:BB:CC:DD:00:51", "SN0051", "LWC", 2);
        // The camera answers with a single network, HomeNet, which is the same network the phone
        // was put on by onWifi.
        camera.btWifiMode = 0;
        camera.wifiList.add(JSON.parseObject("{\"s\":\"HomeNet\",\"q\":80,\"a\":3}"));
        Activity add = AddDeviceSupport.scanScreenOnPlus();
        // The camera advertises only after a scan callback is registered, so the advertisement has
        // a listener to reach.
        CameraJobSupport.waitFor(() -> !shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        assertFalse("no Bluetooth scan started", shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        camera.advertise();
        androidx.recyclerview.widget.RecyclerView nearby = add.findViewById(R.id.recyclerView);
        assertTrue("the camera is not listed nearby", CameraJobSupport.waitFor(() -> nearby.getAdapter().getItemCount() > 0));
        // The list is laid out before row 0 is tapped, so the row has a view to click.
        SettingsTaps.laidOut(add);
        AddDeviceSupport.tapRow(nearby, 0);

        Intent list = CameraJobSupport.nextScreen(add);
        assertEquals(AddDeviceGetWifiListActivity.class.getName(), list.getComponent().getClassName());
        // DistributionType 6 and the picked device travel in the intent, with the device as a
        // FenrofenBleDevice parcel under data.
        assertEquals(6, list.getIntExtra("DistributionType", -1));
        assertEquals("SN0051", ((FenrofenBleDevice) list.getParcelableExtra("data")).getSn());
        Activity wifi = Robolectric.buildActivity(AddDeviceGetWifiListActivity.class, list).setup().get();
        EditText name = wifi.findViewById(R.id.wifi_name_et);
        // The name field is filled from the camera's own Wi-Fi list, and the wait ends when it
        // reads HomeNet.
        HomeMsgHelpJobSupport.waitFor(() -> "HomeNet".contentEquals(name.getText()));
        assertEquals("the camera's Wi-Fi list was not shown", "HomeNet", name.getText().toString());
        UserTaps.type(wifi.findViewById(R.id.pwd_et), "pass1234");
        UserTaps.tap(wifi, R.id.tv_next);
        // Next opens a confirmation dialog, and its OK must be tapped before the pairing screen
        // starts.
        AddDeviceSupport.tapInDialog(wifi.getString(R.string.com_ok));

        Intent waiting = HomeMsgHelpJobSupport.nextStarted(wifi);
        assertEquals(SmartWiFiActivity.class.getName(), waiting.getComponent().getClassName());
        Activity pairing = Robolectric.buildActivity(SmartWiFiActivity.class, waiting).setup().get();
        HomeMsgHelpJobSupport.waitFor(() -> camera.bound != null);
        // The camera received the Wi-Fi as JSON: s holds the network name, p the password and t
        // the cloud token.
        assertNotNull("the camera got no Wi-Fi over Bluetooth", camera.wifi);
        assertEquals("HomeNet", camera.wifi.getString("s"));
        assertEquals("pass1234", camera.wifi.getString("p"));
        assertEquals(Preference.getPreference().getToken(), camera.wifi.getString("t"));
        assertNotNull("the camera did not bind itself on the cloud", camera.bound);
        Intent done = HomeMsgHelpJobSupport.nextStarted(pairing);
        assertNotNull("no screen followed the pairing", done);
        AddDeviceSupport.goesOnToNaming(done, "SN0051", "Garden cam");
        // The new camera's serial is at index 1 of ipcs in the first device list, after the seeded
        // camera at index 0.
        assertEquals("SN0051", cloud.list(HomeMsgHelpJobSupport.userId(), "deviceList_").get(0).getJSONArray("ipcs").getJSONObject(1).getString("snNum"));
        assertEquals("the new name did not reach the new camera", "Garden cam", camera.bound.getString("deviceName"));
        assertNotNull("the new camera was put in no room", camera.bound.getString("roomId"));
        assertEquals("Porch cam", porch.getString("deviceName"));
        // The old camera's roomId stays null, showing that the room chosen while naming went only
        // to the new camera.
        assertNull("the old camera was moved", porch.getString("roomId"));
    }

    @Test
    public void anUploadWithoutAnErrorCodeReportsNoProvisioningError() {
        DeviceNetConfigBle ncBle = new DeviceNetConfigBle();
        List<Integer> errors = new ArrayList<>();
        ncBle.setNetConfigErrorListener((code, msg) -> errors.add(code));
        // Three uploads are fed in: a 1028 entry of 404, a 1030 entry, then 1028 with 404 again.
        // The assertion expects exactly one 404 in total, so the 1030 upload and the repeated 404
        // must add nothing.
        ncBle.onDpDataUpload("{\"1028\":404}");
        ncBle.onDpDataUpload("{\"1030\":1}");
        ncBle.onDpDataUpload("{\"1028\":404}");
        assertEquals("the wrong password is reported once, and nothing else", Arrays.asList(404), errors);
    }
}
