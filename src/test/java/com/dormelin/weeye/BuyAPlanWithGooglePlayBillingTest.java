package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Buy a plan with Google Play Billing. The billing stand-in answers unavailable: nothing is paid. */
@RunWith(RobolectricTestRunner.class)
public class BuyAPlanWithGooglePlayBillingTest {

    @org.junit.Before
    @After
    public void stopStandIns() throws Exception {
        HomeMsgHelpJobSupport.closeMains();
        CloudStub.stopAll();
        CameraJobSupport.endCloudFlow();
    }

    @Test
    public void payingWithGooglePlayLaunchesBillingAndLeavesNoPaidOrder() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        Activity select = BuyAPlanWithPaypalTest.openPayDialog(cloud);
        Dialog pay = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        BuyAPlanWithPaypalTest.pay(pay, "Google Pay");
        // A condition that never holds makes waitFor idle the main looper for its whole bound; its
        // result is ignored.
        CameraJobSupport.waitFor(() -> false);

        assertFalse("the pay dialog stayed open", pay.isShowing());
        assertNull("an order was created although billing paid nothing", cloud.lastRequest("createPaymentOrder"));
        assertEquals(0, cloud.list(HomeMsgHelpJobSupport.userId(), "order").size());
        assertNull("a result screen opened although billing paid nothing", shadowOf(select).getNextStartedActivity());
        assertFalse(select.isFinishing());
    }

    @Test
    public void theCloudPlanScreensGooglePayRowSwitchesToTheGooglePlanAndPaysNothing() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        HomeMsgHelpJobSupport.seedCamera(cloud, "DEV1", "Porch");
        // Both plans share price and meal type and differ in id, productId and payType (2 and 3);
        // devices is a JSON array encoded inside a string.
        cloud.add(HomeMsgHelpJobSupport.userId(), "allServerPackage", com.alibaba.fastjson.JSON.parseObject("{\"devices\":\"[\\\"DEV1\\\"]\",\"packageList\":["
                + "{\"id\":\"PM\",\"productId\":\"cloud_m\",\"storageTime\":30,\"money\":3.49,\"currencySymbol\":\"$\",\"payType\":2,\"mealType\":\"M\"},"
                + "{\"id\":\"GM\",\"productId\":\"cloud_m_g\",\"storageTime\":30,\"money\":3.49,\"currencySymbol\":\"$\",\"payType\":3,\"mealType\":\"M\"}]}"));
        Activity plans = BrowseCloudPlansForADeviceTest.openFromMeTab("$3.49/");
        UserTaps.tap(plans.findViewById(R.id.btn_pay));
        BuyAPlanWithPaypalTest.pay(org.robolectric.shadows.ShadowDialog.getLatestDialog(), "Google Pay");
        CameraJobSupport.waitFor(() -> false);

        // The expected 3 equals the payType of the GM plan, whose id is the string GM.
        assertEquals(3, cloud.lastRequest("switchingPackage").getIntValue("newPackageId"));
        assertNull("an order was created although billing paid nothing", cloud.lastRequest("createPaymentOrder"));
    }
}
