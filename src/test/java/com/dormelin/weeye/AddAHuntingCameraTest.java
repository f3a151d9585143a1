package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;

import com.dormelin.standin.StandInBleCamera;
import com.dormelin.standin.StandInDevice;
import com.elvifen.module_add_device.view.BleSearchDeviceActivity;
import com.elvifen.module_add_device.view.hunt.ChooseNetModeActivity;
import com.elvifen.module_add_device.view.hunt.HuntApActivity;
import com.elvifen.module_add_device.view.hunt.NetModeVideoActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.ble.FenrofenBleDevice;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.utils.MMKVUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Add a hunting camera — network mode, Bluetooth search and link (the camera hands over its hotspot), then joining that hotspot (HuntApActivity). */
@RunWith(RobolectricTestRunner.class)
public class AddAHuntingCameraTest extends AccountJobSupport {

    @After
    public void forgetDevices() {
        StandInDevice.reset();
    }

    @Test
    public void bluetoothModeSearchesForTheCameraAndJoiningItsHotspotAddsItToTheAccount() throws Exception {
        CameraJobSupport.signedIn();
        CameraJobSupport.onWifi("HomeNet");
        Context app = RuntimeEnvironment.getApplication();
        // Both Bluetooth permissions are granted up front, so the search screen goes straight to
        // scanning instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // The shadowed adapter starts disabled; enabling it lets the LE scanner be used.
        shadowOf(adapter).setEnabled(true);

        Intent start = new Intent(app, ChooseNetModeActivity.class).putExtra("deviceTypeID", 16);
        Activity choose = Robolectric.buildActivity(ChooseNetModeActivity.class, start).setup().get();
        UserTaps.tapText(choose.getWindow().getDecorView(), app.getString(R.string.device_add_hunting_bluetooth));
        Intent video = CameraJobSupport.nextScreen(choose);
        assertEquals(NetModeVideoActivity.class.getName(), video.getComponent().getClassName());
        // Choosing the Bluetooth option must select the guide's "bt" mode.
        assertEquals("bt", video.getStringExtra("mode"));
        Activity guide = Robolectric.buildActivity(NetModeVideoActivity.class, video).setup().get();
        UserTaps.tap(guide, R.id.tv_next);
        Intent search = CameraJobSupport.nextScreen(guide);
        assertEquals(BleSearchDeviceActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(16, search.getIntExtra("deviceTypeID", 0));
        StandInBleCamera camera = new StandInBleCamera(app, "AA:BB:CC:DD:01:90", "SN0190", "BBE", 16);
        // The hotspot values under "s" and "p" are expected back as the WIFINAME and WIFIPWD
        // extras.
        camera.hotspot.put("s", "HUNT_0190");
        camera.hotspot.put("p", "12345678");
        Activity searching = Robolectric.buildActivity(BleSearchDeviceActivity.class, search).setup().get();
        // Advertising only after the search has registered a scan callback, so the advertisement
        // has a listener to reach.
        CameraJobSupport.waitFor(() -> !shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        assertFalse("no Bluetooth search for the camera", shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        camera.advertise();
        // Waits until a found-device row with its Next button is shown.
        CameraJobSupport.waitFor(() -> HomeMsgHelpJobSupport.rowShown(searching, R.id.tv_next));
        UserTaps.tap(HomeMsgHelpJobSupport.fullestList(searching.getWindow().getDecorView()).findViewById(R.id.tv_next));

        // The Bluetooth link: the camera hands over its hotspot, and the hotspot step joins it.
        Intent ap = CameraJobSupport.nextScreen(searching);
        assertEquals(HuntApActivity.class.getName(), ap.getComponent().getClassName());
        assertTrue("the camera was not asked for its hotspot over Bluetooth", camera.commands.contains(0x010C));
        assertEquals("HUNT_0190", ap.getStringExtra("WIFINAME"));
        assertEquals("12345678", ap.getStringExtra("WIFIPWD"));
        // The link must have produced a session token. The same token is passed as "token" and
        // becomes the added camera's relay license id.
        assertNotNull(camera.sessionToken);
        assertEquals(camera.sessionToken, ap.getStringExtra("token"));
        assertEquals("SN0190", ((FenrofenBleDevice) ap.getSerializableExtra("choose_ble_dev_info")).getSn());
        // Switches the stubbed Wi-Fi to the camera's hotspot before the join screen is built, so
        // it finds itself already on that network.
        CameraJobSupport.onWifi("HUNT_0190");
        Activity join = Robolectric.buildActivity(HuntApActivity.class, ap).setup().get();
        Intent play = CameraJobSupport.nextScreen(join);
        // The play screen is named by string, so this assertion does not refer to its class.
        assertEquals("com.dormelin.weeye.view.activity.device.HuntingPlayActivity", play.getComponent().getClassName());
        CameraInfo added = (CameraInfo) play.getSerializableExtra("cameraInfo");
        assertEquals("SN0190", added.getSnNum());
        assertEquals(camera.sessionToken, added.getRelayLicenseID());
        // The hunting list is stored per user, under the user id followed by MMKV_HUNTING.
        String kept = MMKVUtil.getData(FenrofenUser.getInstance().getUserInfo().getUserID() + MMKVUtil.MMKV_HUNTING);
        // The null check comes first, so a missing entry fails the assertion with its message
        // instead of throwing.
        assertTrue("the camera was not kept in the account's hunting cameras: " + kept, kept != null && kept.contains("SN0190"));
    }

    /**
     * No location permission is granted here, and none of the Bluetooth steps run; the hotspot
     * screen gets only the Wi-Fi name and password.
     */
    @Test
    public void theHotspotStepOpenedWithoutLocationPermissionAsksForIt() throws Exception {
        CameraJobSupport.signedIn();
        Context app = RuntimeEnvironment.getApplication();
        Intent ap = new Intent(app, HuntApActivity.class).putExtra("WIFINAME", "HUNT_0190").putExtra("WIFIPWD", "12345678");
        Robolectric.buildActivity(HuntApActivity.class, ap).setup();
        // The latest dialog after setup is expected to be the permission explanation.
        android.app.Dialog asked = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no explanation of the location permission", asked);
        assertNotNull(HomeMsgHelpJobSupport.findShown(asked.getWindow().getDecorView(), app.getString(R.string.com_need_location_permission)));
    }
}
