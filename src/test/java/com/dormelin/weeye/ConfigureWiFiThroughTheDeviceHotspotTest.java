package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.dormelin.standin.StandInDevice;
import com.dormelin.utils.DeviceNetConfigNet;
import com.elvifen.module_add_device.view.AddDeviceGetWifiListActivity;
import com.elvifen.module_add_device.view.NoSenseApConnectActivity;
import com.elvifen.module_add_device.view.SmartWiFiActivity;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 50: configure Wi-Fi through the device hotspot (AP mode). */
@RunWith(RobolectricTestRunner.class)
public class ConfigureWiFiThroughTheDeviceHotspotTest extends AccountJobSupport {

    @After
    public void forgetDevices() {
        StandInDevice.reset();
    }

    @Test
    public void theHomeWiFiAndTheCloudTokenReachTheDeviceThroughItsHotspot() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        Preference.getPreference().setToken("");
        DeviceNetConfigNet.PPS_TCP_IP = "127.0.0.1";
        StandInDevice.Device hotspot = StandInDevice.device("ap:127.0.0.1:" + DeviceNetConfigNet.PPS_TCP_PORT);
        hotspot.params.put("sn", "SN0050");
        hotspot.params.put("wifiList", JSON.parseArray("[{\"s\":\"HomeNet\",\"q\":80,\"a\":3}]"));
        CameraJobSupport.onWifi("STRN_SN0050");
        GetScanCodeDeviceStatus scanned = new GetScanCodeDeviceStatus();
        scanned.setSn("SN0050");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoSenseApConnectActivity.class);
        intent.putExtra("deviceTypeID", 2);
        intent.putExtra("DistributionType", 2);
        intent.putExtra("SCAN_DEVICE_STATUS", scanned);
        Activity join = Robolectric.buildActivity(NoSenseApConnectActivity.class, intent).setup().get();
        AccountJobSupport.quiet(5);
        UserTaps.tap(join, R.id.tv_next);

        Intent list = HomeMsgHelpJobSupport.nextStarted(join);
        assertEquals(AddDeviceGetWifiListActivity.class.getName(), list.getComponent().getClassName());
        assertNotNull("no pairing token was asked", cloud.lastRequest("getToken2"));
        Activity wifi = Robolectric.buildActivity(AddDeviceGetWifiListActivity.class, list).setup().get();
        EditText name = wifi.findViewById(R.id.wifi_name_et);
        HomeMsgHelpJobSupport.waitFor(() -> "HomeNet".contentEquals(name.getText()));
        assertEquals("the device's Wi-Fi list was not shown", "HomeNet", name.getText().toString());
        UserTaps.type(wifi.findViewById(R.id.pwd_et), "pass1234");
        AccountJobSupport.quiet(6);
        UserTaps.tap(wifi, R.id.tv_next);
        AddDeviceSupport.tapInDialog(wifi.getString(R.string.com_ok));

        Intent waiting = HomeMsgHelpJobSupport.nextStarted(wifi);
        assertEquals(SmartWiFiActivity.class.getName(), waiting.getComponent().getClassName());
        assertEquals("HomeNet", hotspot.params.getString("s"));
        assertEquals("pass1234", hotspot.params.getString("p"));
        assertEquals(Preference.getPreference().getToken(), hotspot.params.getString("t"));
        assertEquals(cloud.list(HomeMsgHelpJobSupport.userId(), "pairingToken").get(0).getString("token"), hotspot.params.getString("t"));
    }
}
