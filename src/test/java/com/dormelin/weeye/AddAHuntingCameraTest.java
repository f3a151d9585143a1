package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;

import com.elvifen.module_add_device.view.BleSearchDeviceActivity;
import com.elvifen.module_add_device.view.hunt.ChooseNetModeActivity;
import com.elvifen.module_add_device.view.hunt.HuntApActivity;
import com.elvifen.module_add_device.view.hunt.NetModeVideoActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.ble.FenrofenBleDevice;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.utils.MMKVUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 190: add a hunting camera — network mode, Bluetooth search, then joining the camera's hotspot (HuntApActivity). */
@RunWith(RobolectricTestRunner.class)
public class AddAHuntingCameraTest extends AccountJobSupport {

    @Test
    public void bluetoothModeSearchesForTheCameraAndJoiningItsHotspotAddsItToTheAccount() throws Exception {
        CameraJobSupport.signedIn();
        CameraJobSupport.onWifi("HomeNet");
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);

        Intent start = new Intent(app, ChooseNetModeActivity.class).putExtra("deviceTypeID", 16);
        Activity choose = Robolectric.buildActivity(ChooseNetModeActivity.class, start).setup().get();
        assertTrue(clickText(choose.getWindow().getDecorView(), app.getString(R.string.device_add_hunting_bluetooth)));
        Intent video = CameraJobSupport.nextScreen(choose);
        assertEquals(NetModeVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("bt", video.getStringExtra("mode"));
        Activity guide = Robolectric.buildActivity(NetModeVideoActivity.class, video).setup().get();
        guide.findViewById(R.id.tv_next).performClick();
        Intent search = CameraJobSupport.nextScreen(guide);
        assertEquals(BleSearchDeviceActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(16, search.getIntExtra("deviceTypeID", 0));
        Robolectric.buildActivity(BleSearchDeviceActivity.class, search).setup();
        CameraJobSupport.waitFor(() -> !shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        assertFalse("no Bluetooth search for the camera", shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty());

        // The BLE link (connect, then the camera's hotspot name) needs a GATT peer; the hotspot step gets what it passes on.
        CameraJobSupport.onWifi("HUNT_0190");
        Intent ap = new Intent(app, HuntApActivity.class).putExtra("WIFINAME", "HUNT_0190").putExtra("WIFIPWD", "12345678")
                .putExtra("token", "T190").putExtra("choose_ble_dev_info", (java.io.Serializable) new FenrofenBleDevice("HUNT_0190", "AA:BB:CC:DD:01:90", "SN0190"));
        Activity join = Robolectric.buildActivity(HuntApActivity.class, ap).setup().get();
        Intent play = CameraJobSupport.nextScreen(join);
        assertEquals("com.dormelin.weeye.view.activity.device.HuntingPlayActivity", play.getComponent().getClassName());
        CameraInfo camera = (CameraInfo) play.getSerializableExtra("cameraInfo");
        assertEquals("SN0190", camera.getSnNum());
        assertEquals("T190", camera.getRelayLicenseID());
        String kept = MMKVUtil.getData(FenrofenUser.getInstance().getUserInfo().getUserID() + MMKVUtil.MMKV_HUNTING);
        assertTrue("the camera was not kept in the account's hunting cameras: " + kept, kept != null && kept.contains("SN0190"));
    }
}
