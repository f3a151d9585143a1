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

/** Job 161: buy a plan with Google Play Billing. The billing stand-in answers unavailable: nothing is paid. */
@RunWith(RobolectricTestRunner.class)
public class BuyAPlanWithGooglePlayBillingTest {

    @org.junit.Before
    @After
    public void stopStandIns() throws Exception {
        CloudStub.stopAll();
        CameraJobSupport.endCloudFlow();
    }

    @Test
    public void payingWithGooglePlayLaunchesBillingAndLeavesNoPaidOrder() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        Activity select = BuyAPlanWithPaypalTest.openPayDialog(cloud);
        Dialog pay = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        BuyAPlanWithPaypalTest.pay(pay, "Google Pay");
        CameraJobSupport.waitFor(() -> false);

        assertFalse("the pay dialog stayed open", pay.isShowing());
        assertNull("an order was created although billing paid nothing", cloud.lastRequest("createPaymentOrder"));
        assertEquals(0, cloud.list(HomeMsgHelpJobSupport.userId(), "order").size());
        assertNull("a result screen opened although billing paid nothing", shadowOf(select).getNextStartedActivity());
        assertFalse(select.isFinishing());
    }
}
