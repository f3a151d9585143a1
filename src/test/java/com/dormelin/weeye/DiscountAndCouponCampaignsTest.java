/*
 * Tests the promotion dialog on the home tab against CloudStub. tapPromotion seeds a family with
 * one camera and a promotion running from a day before now to a day after. It opens the home tab,
 * waits for the dialog with the promotion's title, taps its buy button and returns the next
 * started screen. With activityType 0 and functionType 3 that screen is DiscountsPageActivity
 * loading the promotion's web link. With 1 and 1 it is DiscountSelectDeviceActivity, where
 * subscribing claims a trial for the camera and the device count reads one.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.cloud.DiscountSelectDeviceActivity;
import com.dormelin.weeye.view.activity.setting.cloud_storage.DiscountsPageActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** A running promotion is offered in a dialog once the home list has a device; its button opens the promotion page or claims a free trial. */
@RunWith(RobolectricTestRunner.class)
public class DiscountAndCouponCampaignsTest {

    @After
    public void stopStandIns() {
        HomeMsgHelpJobSupport.closeMains();
        CloudStub.stopAll();
    }

    /** One camera at home and a running promotion (each test its own id: the dialog counts its showings per id), opens home and taps the promotion dialog's button. */
    private static Intent tapPromotion(CloudStub cloud, String id, int activityType, int functionType) throws Exception {
        // Camera ID 1720172 is the one the trial claim in the second test must name.
        HomeMsgHelpJobSupport.seedFamily(cloud, "F172", "Home", HomeMsgHelpJobSupport.seedCamera(cloud, "1720172", "Porch"));
        long now = System.currentTimeMillis();
        JSONObject promo = new JSONObject(true);
        promo.put("id", id);
        promo.put("title", "First month free");
        promo.put("activityType", activityType);
        promo.put("functionType", functionType);
        promo.put("priority", 1);
        promo.put("appProtocolVersion", 1);
        // 86400000 ms is one day, so the promotion has started and not yet ended when home opens.
        promo.put("startTime", now - 86400000L);
        promo.put("endTime", now + 86400000L);
        // The link points at the stub's base URL, which the first test expects to be loaded with
        // promotionId appended.
        promo.put("webLink", cloud.getBaseUrl() + "promotion");
        promo.put("serverTime", 1);
        promo.put("mealType", "M");
        cloud.add(HomeMsgHelpJobSupport.userId(), "discount", promo);

        HomeMsgHelpJobSupport.mainTab(0);
        // Matches on the title text rather than any dialog, so the tap below lands on the
        // promotion dialog's button.
        assertTrue("the promotion dialog did not show", HomeMsgHelpJobSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && HomeMsgHelpJobSupport.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "First month free") != null));
        UserTaps.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvBuy));
        // getDiscountsInfo must have reached the stub by the time the button has been tapped.
        assertNotNull("getDiscountsInfo did not reach the cloud", cloud.lastRequest("getDiscountsInfo"));
        // The next started activity is taken from the application's shadow: the screen the button
        // opened.
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the promotion opened no screen", next);
        return next;
    }

    @Test
    public void aRunningPromotionOpensItsPage() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        Intent next = tapPromotion(cloud, "SALE172P", 0, 3);
        assertEquals(DiscountsPageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SALE172P", next.getStringExtra("promotionId"));
        DiscountsPageActivity page = Robolectric.buildActivity(DiscountsPageActivity.class, next).setup().get();
        java.lang.reflect.Field field = DiscountsPageActivity.class.getDeclaredField("webView");
        field.setAccessible(true);
        WebView web = (WebView) field.get(page);
        // startsWith lets the loaded URL carry more parameters after promotionId.
        assertTrue(Shadows.shadowOf(web).getLastLoadedUrl(), Shadows.shadowOf(web).getLastLoadedUrl().startsWith(cloud.getBaseUrl() + "promotion?promotionId=SALE172P"));
    }

    @Test
    public void aFreeTrialPromotionIsClaimedForTheChosenCamera() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        Intent next = tapPromotion(cloud, "SALE172T", 1, 1);
        assertEquals(DiscountSelectDeviceActivity.class.getName(), next.getComponent().getClassName());
        DiscountSelectDeviceActivity select = Robolectric.buildActivity(DiscountSelectDeviceActivity.class, next).setup().get();
        // The subscribe button turning enabled is taken as the sign that the camera is offered.
        assertTrue("the camera is not offered", HomeMsgHelpJobSupport.waitFor(() -> select.findViewById(R.id.btn_subscribe).isEnabled()));
        UserTaps.tap(select.findViewById(R.id.btn_subscribe));

        assertTrue("no trial claimed", HomeMsgHelpJobSupport.waitFor(() -> cloud.lastRequest("trialDiscounts") != null));
        JSONObject claim = cloud.lastRequest("trialDiscounts");
        // The claim carries the promotion id in its trialStatus field and the camera's deviceID in
        // the first cameraInfo entry.
        assertEquals("SALE172T", claim.getString("trialStatus"));
        assertEquals("1720172", claim.getJSONArray("cameraInfo").getJSONObject(0).getString("deviceID"));
        // The expected dialog text is the free-get template filled with the one-month label.
        String got = String.format(select.getString(R.string.com_discount_free_get_dialog_content), select.getString(R.string.service_buy_one_month));
        assertTrue("the free month is not shown", HomeMsgHelpJobSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && HomeMsgHelpJobSupport.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), got) != null));
    }

    @Test
    public void thePreCheckedCameraIsCountedOnceTheListLoads() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        Intent next = tapPromotion(cloud, "SALE172C", 1, 1);
        DiscountSelectDeviceActivity select = Robolectric.buildActivity(DiscountSelectDeviceActivity.class, next).setup().get();
        assertTrue("the camera is not offered", HomeMsgHelpJobSupport.waitFor(() -> select.findViewById(R.id.btn_subscribe).isEnabled()));
        // The label must read the select-device text followed by (1): the one camera, counted
        // once.
        assertEquals(select.getString(R.string.cloud_service_bind_select_device_num) + "(1)",
                ((android.widget.TextView) select.findViewById(R.id.tv_service_device)).getText().toString());
    }
}
