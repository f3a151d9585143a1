/*
 * Picks the next pairing screen for a Bluetooth device and starts it from the given activity with
 * the arguments that screen reads. The checks run in a fixed order and the first match wins, so a
 * device of type 16 that supports a base, while the app already has a base or NVR, goes to base
 * selection.
 */
package com.elvifen.module_add_device.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elvifen.module_add_device.view.AddDeviceGetWifiListActivity;
import com.elvifen.module_add_device.view.BleSearchDeviceActivity;
import com.elvifen.module_add_device.view.RouterWiFiActivity;
import com.elvifen.module_add_device.view.SelectAddToBaseActivity;
import com.elvifen.module_add_device.view.SmartWiFiActivity;
import com.fenrofen.base.ble.FenrofenBleDeviceUtils;
import com.fenrofen.base.common.DeviceSeriesTypeHelper;
import com.fenrofen.base.common.Distribution;
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.ble.FenrofenBleDevice;
import com.fenrofen.sdk.common.DeviceType;

/**
 * Opens the pairing step that fits a Bluetooth device picked from a list.
 */
public class AddDeviceUtils {

    public static void enterBtActivity(FenrofenBleDevice device, Activity activity) {
        Bundle bundle = new Bundle();
        Class<?> target;
        if (FenrofenBleDeviceUtils.isSupportBase(device) && CommonUtils.hasBleBaseOrNvr()) {
            bundle.putParcelable("data", device);
            bundle.putInt("baseType", 1);
            // Base route: passes the device and baseType 1 only.
            target = SelectAddToBaseActivity.class;
        } else if (FenrofenBleDeviceUtils.getDeviceType(device) == 16) {
            // Type 16 carries a status object with the serial number, type 16 and otherwise blank
            // or -1 fields; this branch puts no device parcelable in the bundle.
            GetScanCodeDeviceStatus status = new GetScanCodeDeviceStatus(device.getSn(), "", "", "", "", "", -1, 16, "");
            bundle.putInt("deviceTypeID", 16);
            bundle.putInt("SCAN_CODE", 1);
            bundle.putInt("DistributionType", Distribution.DISTRIBUTION_BT);
            bundle.putSerializable("SCAN_DEVICE_STATUS", status);
            target = BleSearchDeviceActivity.class;
        } else if (DeviceType.is4GCamera(FenrofenBleDeviceUtils.getDeviceType(device))) {
            // Every 4G camera is sent on with type 7, whatever its reported type.
            GetScanCodeDeviceStatus status = new GetScanCodeDeviceStatus(device.getSn(), "", "", "", "", "", -1, 7, "");
            bundle.putInt("deviceTypeID", 7);
            bundle.putInt("SCAN_CODE", 1);
            bundle.putInt("DistributionType", Distribution.DISTRIBUTION_BT);
            bundle.putBoolean("isapnInfo", false);
            bundle.putParcelable("data", device);
            bundle.putSerializable("SCAN_DEVICE_STATUS", status);
            target = SmartWiFiActivity.class;
        } else if (device.getBtWifiMode() == 1) {
            bundle.putInt("DistributionType", Distribution.DISTRIBUTION_BT);
            bundle.putParcelable("data", device);
            target = RouterWiFiActivity.class;
        } else {
            // The helper's returned bundle replaces the empty one, and the device and Bluetooth
            // mode are added on top.
            bundle = DeviceSeriesTypeHelper.setBundle(FenrofenBleDeviceUtils.getdeviceTypeSeriesId(device), bundle);
            bundle.putParcelable("data", device);
            bundle.putInt("DistributionType", Distribution.DISTRIBUTION_BT);
            target = AddDeviceGetWifiListActivity.class;
        }
        Intent intent = new Intent(activity, target);
        // All arguments travel as intent extras.
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
