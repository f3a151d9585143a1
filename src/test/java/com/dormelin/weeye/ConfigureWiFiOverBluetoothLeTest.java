package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;

import com.elvifen.module_add_device.view.AddDeviceGetWifiListActivity;
import com.elvifen.module_add_device.view.BleSearchDeviceActivity;
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus;
import com.fenrofen.sdk.ble.FenrofenBleDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;

/** Job 51: configure Wi-Fi over Bluetooth LE (finding the scanned device nearby and moving on to its Wi-Fi step). */
@RunWith(RobolectricTestRunner.class)
public class ConfigureWiFiOverBluetoothLeTest extends AccountJobSupport {

    @Test
    public void theScannedDeviceIsFoundOverBluetoothAndItsWiFiStepOpens() throws Exception {
        CameraJobSupport.signedIn();
        CameraJobSupport.onWifi("HomeNet");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = ((BluetoothManager) RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        GetScanCodeDeviceStatus scanned = new GetScanCodeDeviceStatus();
        scanned.setSn("SN0051");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BleSearchDeviceActivity.class);
        intent.putExtra("deviceTypeID", 2);
        intent.putExtra("SCAN_CODE", 1);
        intent.putExtra("DistributionType", 6);
        intent.putExtra("SCAN_DEVICE_STATUS", scanned);
        Activity search = Robolectric.buildActivity(BleSearchDeviceActivity.class, intent).setup().get();
        CameraJobSupport.waitFor(() -> !shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        assertFalse("no Bluetooth scan started", shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty());

        BluetoothDevice camera = adapter.getRemoteDevice("AA:BB:CC:DD:00:51");
        shadowOf(camera).setName("STRN_BLE_0051");
        ByteArrayOutputStream ad = new ByteArrayOutputStream();
        byte[] sn = "SN0051".getBytes();
        ad.write(new byte[]{2, 0x01, 0x06, (byte) (8 + sn.length), (byte) 0xff, 1, 1, (byte) sn.length});
        ad.write(sn);
        ad.write(new byte[]{'I', 'P', 'C', 2}); // type key, then flags: free, can be added over Bluetooth
        Method parse = ScanRecord.class.getDeclaredMethod("parseFromBytes", byte[].class);
        parse.setAccessible(true);
        ScanResult advert = new ScanResult(camera, (ScanRecord) parse.invoke(null, (Object) ad.toByteArray()), -50, 0L);
        for (ScanCallback callback : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) callback.onScanResult(1, advert);

        Intent next = CameraJobSupport.nextScreen(search);
        assertEquals(AddDeviceGetWifiListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(6, next.getIntExtra("DistributionType", -1));
        assertEquals("SN0051", ((FenrofenBleDevice) next.getParcelableExtra("data")).getSn());
    }
}
