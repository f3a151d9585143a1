package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.cloud.CloudServicePlanActivity;
import com.dormelin.weeye.view.activity.cloud.CloudServiceSelectActivity;
import com.dormelin.weeye.view.activity.setting.cloud_storage.PaypalCheckoutActivity;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Buy a plan with PayPal (incl. subscription). The order stays unpaid: no checkout answers paid. */
@RunWith(RobolectricTestRunner.class)
public class BuyAPlanWithPaypalTest {

    @org.junit.Before
    @After
    public void stopStandIns() throws Exception {
        CloudStub.stopAll();
        CameraJobSupport.endCloudFlow();
    }

    /** Opens the plan screen of DEV1 offering one monthly plan, subscribes, and opens the pay dialog of the purchase screen. */
    static CloudServiceSelectActivity openPayDialog(CloudStub cloud) throws Exception {
        // One plan, P30, with subscribe true and price 4.99; its "$4.99/" label is what the wait
        // below looks for, and devices is a JSON array encoded as a string.
        cloud.add(HomeMsgHelpJobSupport.userId(), "allServerPackage", JSON.parseObject("{\"devices\":\"[\\\"DEV1\\\"]\",\"packageList\":[{\"id\":\"P30\",\"productId\":\"cloud_30\",\"storageTime\":30,\"money\":4.99,\"currencySymbol\":\"$\",\"payType\":2,\"packageType\":1,\"cloudType\":1,\"bindDeviceNum\":1,\"mealType\":\"M\",\"storageType\":0,\"aiType\":0,\"subscribe\":true}]}"));
        CameraInfo camera = CameraJobSupport.camera("DEV1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CloudServicePlanActivity.class);
        intent.putExtra("cameraInfo", camera);
        intent.putExtra("servicePackageType", 0);
        CloudServicePlanActivity plans = Robolectric.buildActivity(CloudServicePlanActivity.class, intent).setup().get();
        // The wait's result is not checked; a timeout surfaces only through the tap or the
        // assertions that follow.
        CameraJobSupport.waitFor(() -> plans.findViewById(R.id.btn_subscribe).isEnabled() && AppHost.visibleTexts(plans.getWindow().getDecorView()).toString().contains("$4.99/"));
        UserTaps.tap(plans.findViewById(R.id.btn_subscribe));
        // The purchase screen is only recorded as an intent, so it is built from that intent
        // below.
        Intent next = shadowOf(plans).getNextStartedActivity();
        assertNotNull("the plan screen opened no purchase screen", next);
        assertEquals(CloudServiceSelectActivity.class.getName(), next.getComponent().getClassName());
        CloudServiceSelectActivity select = Robolectric.buildActivity(CloudServiceSelectActivity.class, next).setup().get();
        // Lets the purchase screen load for the full wait bound before its subscribe button is
        // tapped; that tap opens the dialog callers then fetch with ShadowDialog.getLatestDialog.
        CameraJobSupport.waitFor(() -> false);
        UserTaps.tap(select.findViewById(R.id.btn_subscribe));
        return select;
    }

    /** Taps the payment row showing this text, then the agreement box and Pay in the dialog. */
    static void pay(Dialog pay, String method) {
        // The payment rows are laid out first, since tapText can only find a row that exists as a
        // view.
        DeviceSettingsSupport.layOutLists(pay.findViewById(R.id.recyclerViewPayment));
        UserTaps.tapText(pay.findViewById(R.id.recyclerViewPayment), method);
        UserTaps.tap(pay.findViewById(R.id.cbx_user_policy));
        UserTaps.tap(pay.findViewById(R.id.btnPayDialog));
    }

    @Test
    public void aPaypalOrderIsCreatedForThePlanAndTheDeviceAndStaysUnpaid() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        CloudServiceSelectActivity select = openPayDialog(cloud);
        Dialog pay = ShadowDialog.getLatestDialog();
        pay(pay, "Paypal");

        CameraJobSupport.waitFor(() -> cloud.lastRequest("createPaymentOrder") != null);
        JSONObject request = cloud.lastRequest("createPaymentOrder");
        assertNotNull("no order reached the cloud", request);
        // The request's payType 2 matches the payType of the seeded plan.
        assertEquals(2, request.getIntValue("payType"));
        assertEquals("P30", request.getString("packageId"));
        assertEquals("[\"DEV1\"]", request.getJSONArray("deviceIdList").toJSONString());
        JSONObject order = cloud.list(HomeMsgHelpJobSupport.userId(), "order").get(0);
        assertEquals(0, order.getIntValue("payStatus"));

        // The checkout page the order names is the stand-in's; the web view follows it back to the app unpaid.
        Intent next = HomeMsgHelpJobSupport.nextStarted(select);
        assertEquals(PaypalCheckoutActivity.class.getName(), next.getComponent().getClassName());
        PaypalCheckoutActivity checkout = Robolectric.buildActivity(PaypalCheckoutActivity.class, next).setup().get();
        WebView web = checkout.findViewById(R.id.web_view);
        java.net.HttpURLConnection page = (java.net.HttpURLConnection) new java.net.URL(shadowOf(web).getLastLoadedUrl()).openConnection();
        assertEquals(200, page.getResponseCode());
        // Robolectric's WebView does not run the page, so onPageFinished is called by hand with
        // the connection's URL, which after the response is read reflects any redirect that was
        // followed.
        shadowOf(web).getWebViewClient().onPageFinished(web, page.getURL().toString());
        // Built activities pass no results to each other, so the checkout's result code and intent
        // are delivered to the purchase screen by hand.
        shadowOf(select).receiveResult(next, shadowOf(checkout).getResultCode(), shadowOf(checkout).getResultIntent());
        CameraJobSupport.waitFor(() -> false);
        String shown = AppHost.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString();
        // The message lists all texts visible in the latest dialog, so a failure shows what
        // appeared instead of the error_1242 text.
        assertTrue(shown, shown.contains(select.getString(R.string.error_1242)));
        assertEquals(0, cloud.list(HomeMsgHelpJobSupport.userId(), "order").get(0).getIntValue("payStatus"));
    }

    @Test
    public void theCheckoutPageHandsPaypalsAnswerBackToThePurchaseScreen() {
        // The payType extra given here is expected to come back unchanged in the result intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaypalCheckoutActivity.class).putExtra("url", "https://paypal.example/checkout").putExtra("payType", 2);
        PaypalCheckoutActivity checkout = Robolectric.buildActivity(PaypalCheckoutActivity.class, intent).setup().get();
        WebView web = checkout.findViewById(R.id.web_view);
        assertEquals("https://paypal.example/checkout", shadowOf(web).getLastLoadedUrl());
        // Passing a return URL with code=0 and msg=paid must make the screen finish with these
        // values as result extras.
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://paypal.example/return?code=0&msg=paid");
        assertTrue(checkout.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(checkout).getResultCode());
        // The default of -1 makes a missing code extra fail rather than read as 0.
        assertEquals(0, shadowOf(checkout).getResultIntent().getIntExtra("code", -1));
        assertEquals("paid", shadowOf(checkout).getResultIntent().getStringExtra("msg"));
        assertEquals(2, shadowOf(checkout).getResultIntent().getIntExtra("payType", 0));
    }
}
