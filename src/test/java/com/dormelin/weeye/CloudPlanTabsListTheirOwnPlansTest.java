/*
 * Exercises CloudServicePlan3Activity, built straight from an intent made by planPage. Both tests
 * sign in, seed the records CloudStub serves for that user, and read the screen through the joined
 * visible texts that texts returns. The first test seeds one plan with AI and one without, then
 * checks that the first tab shows only the AI plan and the second tab only the other. The second
 * test seeds a 4G traffic record with a redirect page and checks that the screen finishes and
 * opens ThirdServicePageActivity on that page.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.dormelin.weeye.view.activity.cloud.cloud3.CloudServicePlan3Activity;
import com.dormelin.weeye.view.activity.cloud.web.ThirdServicePageActivity;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The web-described plan page (nothing opens it yet): each tab lists only its own plans, and a 4G
 * card whose traffic info names an operator page goes to that page.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudPlanTabsListTheirOwnPlansTest {

    @After
    public void stopStandIns() {
        // Stops every CloudStub, so no server outlives the test.
        CloudStub.stopAll();
    }

    /** The plan page's intent with the extras it reads: the device and the kind of plans to show. */
    private static Intent planPage(String deviceId, String sn, int servicePackageType) {
        // Only the device id and serial are set on the CameraInfo; every other field keeps its
        // default.
        CameraInfo camera = new CameraInfo();
        camera.setDeviceID(deviceId);
        camera.setSnNum(sn);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CloudServicePlan3Activity.class);
        intent.putExtra("cameraInfo", camera);
        // The tab test passes servicePackageType 0 and the 4G test passes 2.
        intent.putExtra("servicePackageType", servicePackageType);
        return intent;
    }

    @Test
    public void theCloudAndAiTabAndTheCloudTabListDifferentPlans() throws Exception {
        CloudStub cloud = CreateAFamilyTest.signIn();
        long user = cloud.getAccount("anna@example.com").getLongValue("userID");
        // The two plans differ only in id, productId, money and aiType. P30AI has aiType 1 and
        // costs 6.99, while P30 has aiType 0 and costs 4.99, so the two prices tell the tabs apart
        // in the visible text. The devices value is a JSON array written inside a string.
        cloud.add(user, "allServerPackage", JSON.parseObject("{\"devices\":\"[\\\"DEV1\\\"]\",\"packageList\":["
                + "{\"id\":\"P30AI\",\"productId\":\"cloud_ai_30\",\"storageTime\":30,\"money\":6.99,\"currencySymbol\":\"$\",\"payType\":2,\"packageType\":0,\"cloudType\":1,\"bindDeviceNum\":1,\"mealType\":\"M\",\"storageType\":0,\"aiType\":1,\"subscribe\":true},"
                + "{\"id\":\"P30\",\"productId\":\"cloud_30\",\"storageTime\":30,\"money\":4.99,\"currencySymbol\":\"$\",\"payType\":2,\"packageType\":0,\"cloudType\":1,\"bindDeviceNum\":1,\"mealType\":\"M\",\"storageType\":0,\"aiType\":0,\"subscribe\":true}]}"));
        Intent intent = planPage("DEV1", "SN0001", 0);
        CloudServicePlan3Activity screen = Robolectric.buildActivity(CloudServicePlan3Activity.class, intent).setup().get();

        // Prices are matched as "$6.99/", that is the symbol, the amount and a following slash, so
        // a bare number shown elsewhere does not count.
        AccountJobSupport.idleUntil(() -> texts(screen).contains("$6.99/"));
        assertNotNull("no plan list was asked of the cloud", cloud.lastRequest("getAllServerPackageInfo"));
        assertTrue("the Cloud+AI plan is not listed: " + texts(screen), texts(screen).contains("$6.99/"));
        assertFalse("a plan without AI is listed under Cloud+AI", texts(screen).contains("$4.99/"));

        ViewGroup tabs = screen.findViewById(R.id.cloud_tab_layout);
        // The second child of the tab layout is tapped as the Cloud tab, so the test depends on
        // that tab order.
        UserTaps.tap(tabs.getChildAt(1));
        AccountJobSupport.idleUntil(() -> texts(screen).contains("$4.99/"));
        assertTrue("the Cloud plan is not listed: " + texts(screen), texts(screen).contains("$4.99/"));
        assertFalse("the Cloud+AI plan stays under Cloud", texts(screen).contains("$6.99/"));
    }

    @Test
    public void a4gCardWithAnOperatorPageOpensThatPage() throws Exception {
        CloudStub cloud = CreateAFamilyTest.signIn();
        long user = cloud.getAccount("anna@example.com").getLongValue("userID");
        String page = cloud.getBaseUrl() + "operator/DEV4G";
        cloud.add(user, "4gTraffic", JSON.parseObject("{\"deviceId\":\"DEV4G\",\"simID\":\"8986001\",\"redirectUri\":\"" + page + "\"}"));
        // Empty packageList and discountsPackageList give the screen no plan rows, so the redirect
        // is what the test observes.
        cloud.add(user, "allServerPackage", JSON.parseObject("{\"devices\":\"[\\\"DEV4G\\\"]\",\"packageList\":[],\"discountsPackageList\":[]}"));
        Intent intent = planPage("DEV4G", "SN4G", 2);
        intent.putExtra("formSetting", true);
        CloudServicePlan3Activity screen = Robolectric.buildActivity(CloudServicePlan3Activity.class, intent).setup().get();

        // The screen finishing is the sign that it handed off. The started intent is then read
        // from the screen's own shadow.
        AccountJobSupport.idleUntil(screen::isFinishing);
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertNotNull("no page was opened", next);
        assertEquals(ThirdServicePageActivity.class.getName(), next.getComponent().getClassName());
        // The redirectUri from the traffic record must arrive unchanged as webUrl, and the web
        // view must then load that same URL.
        assertEquals(page, next.getStringExtra("webUrl"));
        ThirdServicePageActivity operator = Robolectric.buildActivity(ThirdServicePageActivity.class, next).setup().get();
        assertEquals(page, Shadows.shadowOf((WebView) operator.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    private static String texts(CloudServicePlan3Activity screen) {
        // Flattens AppHost.visibleTexts into one string with toString, so contains checks for a
        // substring across all visible views.
        return AppHost.visibleTexts(screen.getWindow().getDecorView()).toString();
    }
}
