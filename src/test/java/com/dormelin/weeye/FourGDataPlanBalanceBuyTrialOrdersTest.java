package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.setting.TrafficManagerActivity;
import com.dormelin.weeye.view.activity.setting.TrafficMyOrderActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 174: 4G data plan: balance, buy, trial, orders. */
@RunWith(RobolectricTestRunner.class)
public class FourGDataPlanBalanceBuyTrialOrdersTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void theSimCardIsShownTheOfferedTrialIsAskedForAndMyOrdersListTheDataPlansBought() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        long user = HomeMsgHelpJobSupport.userId();
        cloud.add(user, "trafficNumber", JSON.parseObject("{\"simID\":\"89860000000000000042\",\"resultData\":{\"subscriberQuota\":{\"qtabalance\":\"512\"}}}"));
        cloud.add(user, "4GDeviceDisCountFlow", JSON.parseObject("{\"trialStatus\":true,\"packageList\":["
                + "{\"id\":\"T1\",\"type\":\"0\",\"payType\":2,\"mealType\":\"M\",\"mealQuantity\":\"1\",\"quantity\":1,\"trafficPackage\":\"G\",\"money\":0,\"currencySymbol\":\"$\"},"
                + "{\"id\":\"G10\",\"type\":\"1\",\"payType\":2,\"mealType\":\"M\",\"mealQuantity\":\"1\",\"quantity\":10,\"trafficPackage\":\"G\",\"money\":9.99,\"currencySymbol\":\"$\"},"
                + "{\"id\":\"G20\",\"type\":\"1\",\"payType\":2,\"mealType\":\"M\",\"mealQuantity\":\"1\",\"quantity\":20,\"trafficPackage\":\"G\",\"money\":17.99,\"currencySymbol\":\"$\"}]}"));
        // A data plan bought for the camera, and a cloud storage order made since.
        cloud.add(user, "trafficOrder", JSON.parseObject("{\"orderNum\":\"TR-5521\",\"deviceIdList\":[\"G4DEV1\"],\"payStatus\":1,\"payDate\":\"" + System.currentTimeMillis() + "\","
                + "\"payMoney\":\"9.99\",\"payType\":2,\"currencySymbol\":\"$\",\"mealType\":\"M\",\"mealQuantity\":\"1\",\"trafficPackage\":\"G\",\"trafficQuantity\":10}"));
        cloud.add(user, "order", JSON.parseObject("{\"orderId\":\"ORD-8800\",\"orderNum\":\"ORD-8800\",\"packageType\":0,\"deviceIdList\":[\"G4DEV1\"],\"payStatus\":1}"));
        Intent start = new Intent().putExtra("cameraInfo", CameraJobSupport.camera("G4DEV1"));
        TrafficManagerActivity screen = Robolectric.buildActivity(TrafficManagerActivity.class, start).setup().get();

        TextView card = screen.findViewById(R.id.tv_card_number);
        CameraJobSupport.waitFor(() -> card.getText().length() > 0 && screen.findViewById(R.id.rl_trial).getVisibility() == View.VISIBLE);
        assertEquals("89860000000000000042", card.getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_trial).getVisibility());
        UserTaps.tapText(screen.getWindow().getDecorView(), "17.99"); // the second plan shows beside the first

        UserTaps.tap(screen.findViewById(R.id.tv_trail_get));
        CameraJobSupport.waitFor(() -> cloud.lastRequest("getTrafficTrial") != null);
        JSONObject request = cloud.lastRequest("getTrafficTrial");
        assertNotNull("the trial was not asked of the cloud", request);
        assertEquals("G4DEV1", request.getString("deviceId"));

        Thread.sleep(600); // a user's pause between two taps, which the screen's double-tap guard needs
        UserTaps.tap(screen.rightText);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(TrafficMyOrderActivity.class.getName(), next.getComponent().getClassName());
        TrafficMyOrderActivity orders = Robolectric.buildActivity(TrafficMyOrderActivity.class, next).setup().get();
        RecyclerView list = orders.findViewById(R.id.rv_order);
        CameraJobSupport.waitFor(() -> list.getAdapter() != null);
        String texts = ListMyServicesAndTheirDetailsTest.firstRowTexts(list).toString();
        assertTrue("the data plan order is not listed: " + texts, texts.contains("TR-5521") && texts.contains("10GB"));
    }
}
