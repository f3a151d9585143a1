/*
 * Opens the two add-failure screens directly, with the intent extras the add flow would pass, and
 * checks what each one does. The plain search-failure screen reports the failure to the cloud as
 * soon as it is set up. On both screens the other-method link starts the power-on screen with a
 * changed distribution type.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elvifen.module_add_device.view.PowerOnActivity;
import com.elvifen.module_add_device.view.ScanSearchDeviceFailedActivity;
import com.elvifen.module_add_device.view.SearchDeviceFailedActivity;
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** See why adding failed and retry / other method / feedback. */
@RunWith(RobolectricTestRunner.class)
public class SeeWhyAddingFailedAndRetryTest extends AccountJobSupport {

    @Test
    public void theFailureIsReportedToTheCloudAndTheOtherMethodSwitchesToHotspotPairing() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        GetScanCodeDeviceStatus scanned = new GetScanCodeDeviceStatus();
        scanned.setSn("SN0060");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchDeviceFailedActivity.class);
        intent.putExtra("deviceTypeID", 2);
        intent.putExtra("DistributionType", 1);
        intent.putExtra("DEV_ADD_ERROR_MSG", "2001");
        intent.putExtra("SCAN_DEVICE_STATUS", scanned);
        SearchDeviceFailedActivity activity = Robolectric.buildActivity(SearchDeviceFailedActivity.class, intent).setup().get();

        // No tap comes before this wait, so the report is sent during setup; its data field is a
        // JSON string that is parsed a second time below.
        CameraJobSupport.waitFor(() -> cloud.lastRequest("setAddResult") != null);
        assertNotNull("the failure was not reported", cloud.lastRequest("setAddResult"));
        JSONObject report = JSON.parseObject(cloud.lastRequest("setAddResult").getString("data"));
        // Each report field comes from an extra: sn from the scanned status, errCode from
        // DEV_ADD_ERROR_MSG and deviceType from deviceTypeID.
        assertEquals("SN0060", report.getString("sn"));
        assertEquals("2001", report.getString("errCode"));
        assertEquals(2, report.getIntValue("deviceType"));

        UserTaps.tap(activity, R.id.tv_other_method);
        Intent next = HomeMsgHelpJobSupport.nextStarted(activity);
        assertEquals(PowerOnActivity.class.getName(), next.getComponent().getClassName());
        // The screen came in with DistributionType 1 and passes 2 on, with ApMode set to true.
        assertEquals(2, next.getIntExtra("DistributionType", -1));
        assertTrue(next.getBooleanExtra("ApMode", false));
    }

    @Test
    public void theOtherMethodOfAScannedDeviceSkipsTheLabelsUnsetMethod() throws Exception {
        CameraJobSupport.signedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanSearchDeviceFailedActivity.class);
        intent.putExtra("deviceTypeID", 2);
        intent.putExtra("DistributionType", 5);
        intent.putExtra("SCAN_CODE", 1);
        intent.putExtra("SCAN_CODE_UUID", "ABCDEFGHIJKLM304XYZ060060060");
        intent.putExtra("SCAN_DEVICE_STATUS", new GetScanCodeDeviceStatus());
        ScanSearchDeviceFailedActivity activity = Robolectric.buildActivity(ScanSearchDeviceFailedActivity.class, intent).setup().get();

        UserTaps.tap(activity, R.id.tv_other_method);
        Intent next = HomeMsgHelpJobSupport.nextStarted(activity);
        assertEquals(PowerOnActivity.class.getName(), next.getComponent().getClassName());
        // Entered with DistributionType 5 and a scan code, the link is expected to hand on 6.
        assertEquals(6, next.getIntExtra("DistributionType", -1));
    }
}
