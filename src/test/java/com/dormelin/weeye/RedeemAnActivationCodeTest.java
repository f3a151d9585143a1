/*
 * Opens the cloud plan screen for a device, with a monthly plan on offer, and enters a code in the
 * dialog raised by the screen's right text. The test then checks that requestActive carried the
 * code and the device id. It also checks that the screen closed with RESULT_OK and Active set to
 * true in its result intent.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.cloud.CloudServicePlanActivity;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Redeem an activation / exchange code. */
@RunWith(RobolectricTestRunner.class)
public class RedeemAnActivationCodeTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void anEnteredCodeIsSentForTheDeviceAndThePlanScreenReturnsActive() throws Exception {
        CloudStub cloud = CreateAFamilyTest.signIn();
        BrowseCloudPlansForADeviceTest.offerAMonthlyPlan(cloud);
        CameraInfo camera = new CameraInfo();
        camera.setDeviceID("DEV1");
        camera.setSnNum("SN0001");
        // The screen reads the device from the cameraInfo extra, and DEV1 set above is what
        // requestActive later carries as deviceId.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CloudServicePlanActivity.class);
        intent.putExtra("cameraInfo", camera);
        intent.putExtra("servicePackageType", 0);
        intent.putExtra("formSetting", true);
        CloudServicePlanActivity screen = Robolectric.buildActivity(CloudServicePlanActivity.class, intent).setup().get();

        UserTaps.tap(screen.rightText);
        CustomDialog dialog = (CustomDialog) ShadowDialog.getLatestDialog();
        // setMessage puts the code into the dialog, and the same string must come back in the
        // request as lingCodes.
        dialog.setMessage("ACT-2024-XYZ");
        UserTaps.tapText(dialog.getWindow().getDecorView(), screen.getString(R.string.alert_siren_activate));

        // Waiting for the screen to finish, rather than for the request alone, also covers the
        // result code and result intent checked below.
        AccountJobSupport.idleUntil(() -> screen.isFinishing());
        JSONObject request = cloud.lastRequest("requestActive");
        assertNotNull("no code reached the cloud", request);
        assertEquals("ACT-2024-XYZ", request.getString("lingCodes"));
        assertEquals("DEV1", request.getString("deviceId"));
        assertTrue("the plan screen stayed open", screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra("Active", false));
    }
}
