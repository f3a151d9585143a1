package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.standin.StandInDevice;
import com.elvifen.module_add_device.view.ScanSearchDeviceFailedActivity;
import com.elvifen.module_add_device.view.SearchDeviceActivity;
import com.elvifen.module_add_device.view.SmartWiFiActivity;
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Wait for the device to come online and register it. */
@RunWith(RobolectricTestRunner.class)
public class WaitForTheDeviceToComeOnlineAndRegisterItTest extends AccountJobSupport {

    @After
    public void forgetDevices() {
        HomeMsgHelpJobSupport.closeMains();
        StandInDevice.reset();
    }

    @Test
    public void theDeviceFoundOnTheNetworkIsAddedToTheAccount() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        StandInDevice.device("SN0053").params.put("ssid", "HomeNet");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmartWiFiActivity.class);
        intent.putExtra("wifi_name", "HomeNet");
        intent.putExtra("wifi_pwd", "pass1234");
        intent.putExtra("deviceTypeID", 2);
        intent.putExtra("DistributionType", 1);
        SmartWiFiActivity activity = Robolectric.buildActivity(SmartWiFiActivity.class, intent).setup().get();

        // nextStarted returns the screen the pairing goes on to. The assertions that follow read
        // the cloud requests made by then.
        Intent next = HomeMsgHelpJobSupport.nextStarted(activity);
        assertNotNull("the device status was not checked", cloud.lastRequest("checkDeviceStatus"));
        JSONObject add = cloud.lastRequest("addDevice");
        assertNotNull("the found device was not added", add);
        assertEquals("SN0053", add.getJSONObject("cameraInfo").getString("snNum"));
        assertNotNull("no screen followed the pairing", next);
        assertEquals(SearchDeviceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SN0053", ((CameraInfo) next.getSerializableExtra("cameraInfo")).getSnNum());
        // The device list stored under the user's id now holds the new serial in its first entry's
        // ipcs array.
        assertEquals("SN0053", cloud.list(HomeMsgHelpJobSupport.userId(), "deviceList_").get(0).getJSONArray("ipcs").getJSONObject(0).getString("snNum"));
        AddDeviceSupport.goesOnToNaming(next, "SN0053");
    }

    @Test
    public void aScannedDeviceWhoseRegistrationTheCloudFailsGoesToTheFailureScreen() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        GetScanCodeDeviceStatus scanned = new GetScanCodeDeviceStatus();
        scanned.setSn("SN0057");
        // A scanned device status with serial SN0057 goes in through SCAN_DEVICE_STATUS, along
        // with SCAN_CODE and a different DistributionType.
        scanned.setStatus(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmartWiFiActivity.class);
        intent.putExtra("deviceTypeID", 2);
        intent.putExtra("DistributionType", 8);
        intent.putExtra("SCAN_CODE", 1);
        intent.putExtra("SCAN_DEVICE_STATUS", scanned);
        // The cloud is stopped before the screen is built, so registration fails from the first
        // request.
        cloud.stop();
        SmartWiFiActivity activity = Robolectric.buildActivity(SmartWiFiActivity.class, intent).setup().get();

        Intent next = HomeMsgHelpJobSupport.nextStarted(activity);
        assertNotNull("the failed registration led nowhere", next);
        assertEquals(ScanSearchDeviceFailedActivity.class.getName(), next.getComponent().getClassName());
    }
}
