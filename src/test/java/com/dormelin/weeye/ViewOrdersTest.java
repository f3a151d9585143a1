/*
 * Follows one purchased plan from My services to the orders list and back again. It signs in,
 * seeds an order, opens the orders screen from the services list's right-hand text, and finds
 * order ORD-7731 with a price of 4.99 in the first row. It then opens the service's details,
 * requests a refund with a reason, checks the refund stored by the cloud stub, and withdraws it.
 * After the withdrawal, the request-refund status text must show again.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.cloud.CloudServiceDetailsActivity;
import com.dormelin.weeye.view.activity.cloud.CloudServiceListActivity;
import com.dormelin.weeye.view.activity.cloud.OrderNewActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** View orders, request/revoke refund, cancel PayPal subscription. */
@RunWith(RobolectricTestRunner.class)
public class ViewOrdersTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void myOrdersShowTheOrderAndARefundAskedForItCanBeWithdrawn() throws Exception {
        CloudStub cloud = CreateAFamilyTest.signIn();
        // Seeds the order that the checks expect: number ORD-7731, priced 4.99.
        ListMyServicesAndTheirDetailsTest.ownAServiceOrder(cloud);
        CloudServiceListActivity services = Robolectric.buildActivity(CloudServiceListActivity.class).setup().get();
        View list = services.findViewById(R.id.recyclerView);
        // The list becomes visible only once the services have loaded, which must happen before
        // its rows are tapped.
        AccountJobSupport.idleUntil(() -> list.getVisibility() == View.VISIBLE);

        UserTaps.tap(services.rightText);
        // getNextStartedActivity removes the intent from the queue, so a later call returns the
        // next activity started.
        Intent next = shadowOf(services).getNextStartedActivity();
        assertNotNull("no orders screen opened", next);
        assertEquals(OrderNewActivity.class.getName(), next.getComponent().getClassName());
        OrderNewActivity orders = Robolectric.buildActivity(OrderNewActivity.class, next).setup().get();

        View orderList = orders.findViewById(R.id.recyclerView);
        assertEquals(View.VISIBLE, orderList.getVisibility());
        assertEquals(View.GONE, orders.findViewById(R.id.layout_empty_view).getVisibility());
        // Collects the texts of the first order row.
        List<String> texts = ListMyServicesAndTheirDetailsTest.firstRowTexts((RecyclerView) orderList);
        assertTrue("the order is not shown: " + texts, texts.contains("ORD-7731"));
        // The whole list is searched as one string, so the price is found even inside a longer
        // label such as one with a currency sign.
        assertTrue("the price is not shown: " + texts, texts.toString().contains("4.99"));

        // Back on My services: the service's details, a refund asked with its reason, then withdrawn.
        BindAPurchasedPlanToDevicesTest.clickRow((RecyclerView) list, 0);
        CloudServiceDetailsActivity details = Robolectric.buildActivity(CloudServiceDetailsActivity.class, shadowOf(services).getNextStartedActivity()).setup().get();
        UserTaps.tap(details.findViewById(R.id.tv_refund_status));
        // Tapping the refund status opens the reason dialog, the latest dialog shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        UserTaps.type(dialog.findViewById(R.id.et_reason), "The camera was returned");
        // The dialog submits through a button whose id is btn_subscribe.
        UserTaps.tap(dialog.findViewById(R.id.btn_subscribe));
        // The revoke control appearing on the details screen marks the refund as recorded.
        AccountJobSupport.idleUntil(() -> details.findViewById(R.id.tv_revoke_refund).isShown());
        // The first refund stored under the user's ID belongs to ORD-7731.
        JSONObject refund = cloud.list(cloud.getAccount("anna@example.com").getLongValue("userID"), "refund").get(0);
        assertEquals("ORD-7731", refund.getString("orderNum"));

        UserTaps.tap(details.findViewById(R.id.tv_revoke_refund));
        AccountJobSupport.idleUntil(() -> !details.findViewById(R.id.tv_revoke_refund).isShown());
        // The withdrawal request carries the refund's ID in its orderNo field, not the order
        // number.
        assertEquals(refund.getString("refundId"), cloud.lastRequest("orderRevokeRefund").getString("orderNo"));
        assertEquals(details.getString(R.string.refund_request), ((TextView) details.findViewById(R.id.tv_refund_status)).getText().toString());
    }
}
