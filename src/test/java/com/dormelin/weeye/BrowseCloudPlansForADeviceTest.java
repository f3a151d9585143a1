/*
 * Tests of the plan screens for a device. Each case stores allServerPackage records under the
 * signed-in user and then opens a plan screen. The first case opens it directly with an intent.
 * The others go Me tab, then a service entry, then the camera Porch, then Subscribe, through the
 * openFromMeTab overloads. The cases check the prices shown and the fields of the package
 * requests. The @After closes the main activities before stopping the stubs.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.cloud.CloudSelectDeviceActivity;
import com.dormelin.weeye.view.activity.cloud.CloudServicePlanActivity;
import com.dormelin.weeye.view.activity.setting.CloudPlanActivity;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Browse cloud/AI plans for a device. */
@RunWith(RobolectricTestRunner.class)
public class BrowseCloudPlansForADeviceTest {

    @After
    public void stopStandIns() {
        // Main activities are closed while the stubs still answer, so nothing they still have
        // running reaches a stopped cloud.
        HomeMsgHelpJobSupport.closeMains();
        CloudStub.stopAll();
    }

    static void offerAMonthlyPlan(CloudStub cloud) {
        // The plan record is stored under the user id the stub holds for this e-mail.
        long user = cloud.getAccount("anna@example.com").getLongValue("userID");
        // devices is a JSON array encoded as a string inside the record, not a nested array; the
        // one plan costs $4.99.
        cloud.add(user, "allServerPackage", JSON.parseObject("{\"devices\":\"[\\\"DEV1\\\"]\",\"packageList\":[{\"id\":\"P30\",\"productId\":\"cloud_30\",\"storageTime\":30,\"money\":4.99,\"currencySymbol\":\"$\",\"payType\":2,\"packageType\":1,\"cloudType\":1,\"bindDeviceNum\":1,\"mealType\":\"M\",\"storageType\":0,\"aiType\":0,\"subscribe\":true}]}"));
    }

    @Test
    public void thePlansOfferedForTheDeviceAreListed() throws Exception {
        CloudStub cloud = CreateAFamilyTest.signIn();
        offerAMonthlyPlan(cloud);
        CameraInfo camera = new CameraInfo();
        camera.setDeviceID("DEV1");
        camera.setSnNum("SN0001");
        camera.setDeviceName("Porch");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CloudServicePlanActivity.class);
        intent.putExtra("cameraInfo", camera);
        // servicePackageType 0 is passed with the camera as the screen's extras.
        intent.putExtra("servicePackageType", 0);
        CloudServicePlanActivity screen = Robolectric.buildActivity(CloudServicePlanActivity.class, intent).setup().get();

        // The wait includes the slash, so it only ends when the price is shown followed by "/".
        AccountJobSupport.idleUntil(() -> AppHost.visibleTexts(screen.getWindow().getDecorView()).toString().contains("$4.99/"));
        List<String> texts = AppHost.visibleTexts(screen.getWindow().getDecorView());
        JSONObject request = cloud.lastRequest("getAllServerPackageInfo");
        assertNotNull("no plan list was asked of the cloud", request);
        // The package request must carry the device id DEV1 inside its productId field.
        assertTrue(request.toJSONString(), request.getString("productId").contains("DEV1"));
        assertTrue("the plan price is not shown: " + texts, texts.toString().contains("$4.99/"));
    }

    /** Me tab, Cloud storage, the camera Porch, Subscribe: the cloud plan screen, once it shows this text. */
    static CloudPlanActivity openFromMeTab(String shown) throws Exception {
        // Opens the cloud storage entry through the generic overload, then waits for the given
        // text before returning.
        CloudPlanActivity plans = openFromMeTab(R.id.layout_cloud, CloudPlanActivity.class);
        HomeMsgHelpJobSupport.waitFor(() -> AppHost.visibleTexts(plans.getWindow().getDecorView()).toString().contains(shown));
        return plans;
    }

    /** Me tab, the service entry (Cloud storage, AI), the camera Porch, Subscribe: the plan screen it opens. */
    static <T extends Activity> T openFromMeTab(int entry, Class<T> screen) throws Exception {
        MainActivity main = HomeMsgHelpJobSupport.mainTab(-1);
        CloudSelectDeviceActivity pick = HomeMsgHelpJobSupport.open(main, entry, CloudSelectDeviceActivity.class);
        // The device list loads from the cloud, so Porch must be shown before it is tapped.
        HomeMsgHelpJobSupport.waitFor(() -> HomeMsgHelpJobSupport.findShown(pick.getWindow().getDecorView(), "Porch") != null);
        UserTaps.tapText(pick.getWindow().getDecorView(), "Porch");
        // Subscribe starts the screen class the caller asked for, which is built from the started
        // intent.
        return HomeMsgHelpJobSupport.open(pick, R.id.btn_subscribe, screen);
    }

    @Test
    public void meTabAiPlansForACameraWithNoPlansOfferNoSubscribe() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        // The seeded camera record is given ai 1, and no allServerPackage record is stored, so the
        // request finds no plans.
        HomeMsgHelpJobSupport.seedCamera(cloud, "DEV2", "Porch").put("ai", 1);
        CloudServicePlanActivity plans = openFromMeTab(R.id.layoutAi, CloudServicePlanActivity.class);
        HomeMsgHelpJobSupport.waitFor(() -> cloud.lastRequest("getAllServerPackageInfo") != null);
        // After the package request, the looper is run so the empty reply is handled before
        // Subscribe is checked.
        AccountJobSupport.quiet(10);
        assertFalse("Subscribe is offered with no plan", plans.findViewById(R.id.btn_subscribe).isEnabled());
    }

    @Test
    public void meTabCloudStorageListsTheDevicesPlans() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        HomeMsgHelpJobSupport.seedCamera(cloud, "DEV1", "Porch");
        // Two euro plans: a monthly one at 3.49 and a yearly one, mealType Y with quantity 12, at
        // 34.99.
        cloud.add(HomeMsgHelpJobSupport.userId(), "allServerPackage", JSON.parseObject("{\"devices\":\"[\\\"DEV1\\\"]\",\"packageList\":["
                + "{\"id\":\"PM\",\"productId\":\"cloud_m\",\"storageTime\":30,\"money\":3.49,\"currencySymbol\":\"€\",\"payType\":2,\"mealType\":\"M\",\"storageType\":0},"
                + "{\"id\":\"PY\",\"productId\":\"cloud_y\",\"storageTime\":30,\"money\":34.99,\"currencySymbol\":\"€\",\"payType\":2,\"mealType\":\"Y\",\"quantity\":12,\"storageType\":0}]}"));
        // The wait ends only once the yearly price is shown, so the other texts are read after the
        // list has filled.
        CloudPlanActivity plans = openFromMeTab("34.99");
        String texts = AppHost.visibleTexts(plans.getWindow().getDecorView()).toString();
        assertTrue("the yearly plan is not titled: " + texts, texts.contains(plans.getString(R.string.yearly)));
        // The cloud-storage request carries the device id DEV1 in its region field.
        assertEquals("DEV1", cloud.lastRequest("getCloud1PackageInfo").getString("region"));
        assertTrue("the monthly plan is not shown: " + texts, texts.contains("3.49"));
        assertTrue("the yearly plan is not shown: " + texts, texts.contains("34.99"));
    }

    @Test
    public void meTabCloudStorageListsAHalfYearPlan() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        HomeMsgHelpJobSupport.seedCamera(cloud, "DEV1", "Porch");
        // Alongside the monthly plan, a mealType X plan with quantity 6 at 19.99 is stored.
        cloud.add(HomeMsgHelpJobSupport.userId(), "allServerPackage", JSON.parseObject("{\"devices\":\"[\\\"DEV1\\\"]\",\"packageList\":["
                + "{\"id\":\"PM\",\"productId\":\"cloud_m\",\"storageTime\":30,\"money\":3.49,\"currencySymbol\":\"€\",\"payType\":2,\"mealType\":\"M\",\"storageType\":0},"
                + "{\"id\":\"PX\",\"productId\":\"cloud_x\",\"storageTime\":30,\"money\":19.99,\"currencySymbol\":\"€\",\"payType\":2,\"mealType\":\"X\",\"quantity\":6,\"storageType\":0}]}"));
        CloudPlanActivity plans = openFromMeTab("19.99");
        String texts = AppHost.visibleTexts(plans.getWindow().getDecorView()).toString();
        // With the half-year plan present, the monthly plan at 3.49 must still be shown.
        assertTrue("the monthly plan is not shown: " + texts, texts.contains("3.49"));
    }
}
