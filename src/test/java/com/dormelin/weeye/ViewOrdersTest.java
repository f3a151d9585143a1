package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.weeye.view.activity.cloud.CloudServiceListActivity;
import com.dormelin.weeye.view.activity.cloud.OrderNewActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 171: view orders, request/revoke refund, cancel PayPal subscription. */
@RunWith(RobolectricTestRunner.class)
public class ViewOrdersTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void myOrdersOpenFromMyServicesAndShowTheOrder() throws Exception {
        CloudStub cloud = CreateAFamilyTest.signIn();
        ListMyServicesAndTheirDetailsTest.ownAServiceOrder(cloud);
        CloudServiceListActivity services = Robolectric.buildActivity(CloudServiceListActivity.class).setup().get();
        View list = services.findViewById(R.id.recyclerView);
        AccountJobSupport.idleUntil(() -> list.getVisibility() == View.VISIBLE);

        UserTaps.tap(services.rightText);
        Intent next = shadowOf(services).getNextStartedActivity();
        assertNotNull("no orders screen opened", next);
        assertEquals(OrderNewActivity.class.getName(), next.getComponent().getClassName());
        OrderNewActivity orders = Robolectric.buildActivity(OrderNewActivity.class, next).setup().get();

        View orderList = orders.findViewById(R.id.recyclerView);
        assertEquals(View.VISIBLE, orderList.getVisibility());
        assertEquals(View.GONE, orders.findViewById(R.id.layout_empty_view).getVisibility());
        List<String> texts = ListMyServicesAndTheirDetailsTest.firstRowTexts((RecyclerView) orderList);
        assertTrue("the order is not shown: " + texts, texts.contains("ORD-7731"));
        assertTrue("the price is not shown: " + texts, texts.toString().contains("4.99"));
    }
}
