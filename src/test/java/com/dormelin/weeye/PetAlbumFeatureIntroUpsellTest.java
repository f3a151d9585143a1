/*
 * Walks the pet album intro's buy path through the cloud plan screens. CloudStub is given two
 * package answers for the signed-in user. The intro is built with a feeder in its extras, and Buy
 * must start CloudServicePlanActivity. Because Robolectric records started intents without running
 * them, each next screen is built by hand from the recorded intent: plans, then select. The
 * visible texts of each screen are polled until the expected prices appear.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.dormelin.weeye.view.activity.cloud.CloudServicePlanActivity;
import com.dormelin.weeye.view.activity.cloud.CloudServiceSelectActivity;
import com.dormelin.weeye.view.activity.setting.PetAlbumInfoActivity;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Pet album feature intro / upsell. */
@RunWith(RobolectricTestRunner.class)
public class PetAlbumFeatureIntroUpsellTest {

    /**
     * Runs both before and after each test, so a CloudStub or cloud pay flow left by another test
     * cannot affect this one.
     */
    @org.junit.Before
    @After
    public void stopStandIns() throws Exception {
        CloudStub.stopAll();
        CameraJobSupport.endCloudFlow();
    }

    @Test
    public void buyingFromTheAlbumIntroOpensTheFeedersCloudPlans() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        // Two answers registered under the same key: P30 at 4.99 with subscribe true, and P365 at
        // 24.99. The plan screen is expected to show the first, and the select screen both.
        cloud.add(HomeMsgHelpJobSupport.userId(), "allServerPackage", JSON.parseObject("{\"devices\":\"[\\\"PET004\\\"]\",\"packageList\":[{\"id\":\"P30\",\"productId\":\"cloud_30\",\"storageTime\":30,\"money\":4.99,\"currencySymbol\":\"$\",\"payType\":2,\"packageType\":1,\"cloudType\":1,\"bindDeviceNum\":1,\"mealType\":\"M\",\"storageType\":0,\"aiType\":0,\"subscribe\":true}]}"));
        cloud.add(HomeMsgHelpJobSupport.userId(), "allServerPackage", JSON.parseObject("{\"devices\":\"[\\\"PET004\\\"]\",\"packageList\":[{\"id\":\"P365\",\"productId\":\"cloud_365\",\"storageTime\":30,\"money\":24.99,\"currencySymbol\":\"$\",\"payType\":2,\"packageType\":1,\"cloudType\":1,\"bindDeviceNum\":1,\"mealType\":\"Y\",\"storageType\":0,\"aiType\":0}]}"));
        CameraInfo feeder = CameraJobSupport.camera("PET004");
        feeder.setEvt(1);
        feeder.setCloudStatus(2);
        PetAlbumInfoActivity intro = Robolectric.buildActivity(PetAlbumInfoActivity.class, new Intent().putExtra("cameraInfo", feeder)).setup().get();
        assertEquals(intro.getString(R.string.cloud_storage_advantage_time_album), intro.title.getText().toString());

        UserTaps.tap(intro.findViewById(R.id.tv_buy));
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertNotNull("the intro opened no plan screen", next);
        assertEquals(CloudServicePlanActivity.class.getName(), next.getComponent().getClassName());
        // The intro must pass servicePackageType 0. The default of -1 makes a missing extra fail.
        assertEquals(0, next.getIntExtra("servicePackageType", -1));
        CloudServicePlanActivity plans = Robolectric.buildActivity(CloudServicePlanActivity.class, next).setup().get();
        // The wait's result is not checked here. The assertion with a message a little further on
        // repeats the condition.
        CameraJobSupport.waitFor(() -> AppHost.visibleTexts(plans.getWindow().getDecorView()).toString().contains("$4.99/"));
        // The package query's productId field must contain the feeder's serial.
        assertTrue(cloud.lastRequest("getAllServerPackageInfo").getString("productId").contains("PET004"));
        assertTrue("the plan is not offered", AppHost.visibleTexts(plans.getWindow().getDecorView()).toString().contains("$4.99/"));
        // Subscribe is tapped only after it turns enabled, which can lag behind the prices
        // showing.
        CameraJobSupport.waitFor(() -> plans.findViewById(R.id.btn_subscribe).isEnabled());
        UserTaps.tap(plans.findViewById(R.id.btn_subscribe));
        CloudServiceSelectActivity select = Robolectric.buildActivity(CloudServiceSelectActivity.class, shadowOf(plans).getNextStartedActivity()).setup().get();
        CameraJobSupport.waitFor(() -> AppHost.visibleTexts(select.getWindow().getDecorView()).toString().contains("$24.99/"));
        String offered = AppHost.visibleTexts(select.getWindow().getDecorView()).toString();
        // The message carries the texts actually shown, so a failure reports what was offered
        // instead.
        assertTrue("both plans are not offered: " + offered, offered.contains("$24.99/") && offered.contains("$4.99/"));
    }
}
