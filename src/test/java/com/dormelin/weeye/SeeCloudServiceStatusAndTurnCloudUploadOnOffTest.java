/*
 * Opens the cloud status screen for an IoT-hub camera with a given cloud status and a seeded
 * service record. It checks that the screen asked the cloud for that device's service info, shows
 * the due date, and sends the upload switch to the cloud. The helper sets the camera both as the
 * SDK's current camera and as the intent extra before building the screen. After the tap, the test
 * checks both the request the cloud received and the SDK's cached device params.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.setting.CloudStatus2Activity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** See cloud service status of a device and turn cloud upload on/off. */
@RunWith(RobolectricTestRunner.class)
public class SeeCloudServiceStatusAndTurnCloudUploadOnOffTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    /** A camera on the IoT hub with the given cloud status, opened on the cloud status screen as the settings hub opens it. */
    static CloudStatus2Activity openCloudStatus(CloudStub cloud, int cloudStatus, String serviceInfo) {
        // Protocol 4, version 15 and spp -1 match the no-spp IoT-hub case in the SDK rules test.
        CameraInfo camera = CameraJobSupport.camera("DEV1");
        camera.setProtocolVersion(4);
        camera.setVer(15);
        camera.setSpp(-1);
        camera.setRelayLicenseID("");
        camera.setCloudStatus(cloudStatus);
        FenrofenUser.getInstance().setCameraInfo(camera);
        // The service record is stored for the signed-in user, and the test then expects the
        // screen's getCloudServiceInfo request to name DEV1.
        cloud.add(HomeMsgHelpJobSupport.userId(), "cloudService", JSON.parseObject(serviceInfo));
        return Robolectric.buildActivity(CloudStatus2Activity.class, new Intent().putExtra("cameraInfo", camera)).setup().get();
    }

    @Test
    public void anActiveServiceShowsItsDueDateAndTheUploadSwitchReachesTheCloud() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        // The due date is 30 days ahead: 30 × 86,400,000 ms is 2,592,000,000, which exceeds the
        // int maximum of 2,147,483,647, so the long literal keeps the product from overflowing.
        java.util.Date due = new java.util.Date(System.currentTimeMillis() + 30L * 86400000);
        CloudStatus2Activity screen = openCloudStatus(cloud, 3, "{\"did\":\"DEV1\",\"storageTime\":30,\"dueDate\":\"" + due + "\"}");
        CompoundButton upload = screen.findViewById(R.id.sb_upload_cloud);
        CameraJobSupport.waitFor(() -> upload.getVisibility() == View.VISIBLE);

        assertEquals("DEV1", cloud.lastRequest("getCloudServiceInfo").getString("did"));
        String status = ((TextView) screen.findViewById(R.id.tv_cloud_status)).getText().toString();
        // The expected text is the due date in yyyy/MM/dd form followed by the expire label.
        assertEquals(new java.text.SimpleDateFormat("yyyy/MM/dd", java.util.Locale.CHINA).format(due) + screen.getString(R.string.device_cloud_expire), status);
        assertEquals(View.VISIBLE, upload.getVisibility());
        // Upload starts off, so the tap below must turn it on and send enable 1.
        assertTrue("upload is off on the device", !upload.isChecked());

        UserTaps.tap(upload);
        CameraJobSupport.waitFor(() -> cloud.lastRequest("setCloudUploadEnable") != null);
        JSONObject request = cloud.lastRequest("setCloudUploadEnable");
        assertNotNull("the upload switch did not reach the cloud", request);
        assertEquals("DEV1", request.getString("snNum"));
        assertEquals(1, request.getIntValue("enable"));
        // The cached device params are updated after the request, so a second wait is needed
        // before reading them.
        CameraJobSupport.waitFor(() -> FenrofenUser.getInstance().getCachedDeviceParams().getCloudUploadEnable() == 1);
        assertEquals(1, FenrofenUser.getInstance().getCachedDeviceParams().getCloudUploadEnable());
    }
}
