package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.setting.TrafficManagerActivity;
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
    public void theSimCardIsShownAndTheOfferedTrialIsAskedForTheDevice() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        long user = HomeMsgHelpJobSupport.userId();
        cloud.add(user, "trafficNumber", JSON.parseObject("{\"simID\":\"89860000000000000042\",\"resultData\":{\"subscriberQuota\":{\"qtabalance\":\"512\"}}}"));
        cloud.add(user, "4GDeviceDisCountFlow", JSON.parseObject("{\"trialStatus\":true,\"packageList\":["
                + "{\"id\":\"T1\",\"type\":\"0\",\"payType\":2,\"mealType\":\"M\",\"mealQuantity\":\"1\",\"quantity\":1,\"trafficPackage\":\"G\",\"money\":0,\"currencySymbol\":\"$\"},"
                + "{\"id\":\"G10\",\"type\":\"1\",\"payType\":2,\"mealType\":\"M\",\"mealQuantity\":\"1\",\"quantity\":10,\"trafficPackage\":\"G\",\"money\":9.99,\"currencySymbol\":\"$\"}]}"));
        Intent start = new Intent().putExtra("cameraInfo", CameraJobSupport.camera("G4DEV1"));
        TrafficManagerActivity screen = Robolectric.buildActivity(TrafficManagerActivity.class, start).setup().get();

        TextView card = screen.findViewById(R.id.tv_card_number);
        CameraJobSupport.waitFor(() -> card.getText().length() > 0 && screen.findViewById(R.id.rl_trial).getVisibility() == View.VISIBLE);
        assertEquals("89860000000000000042", card.getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_trial).getVisibility());

        UserTaps.tap(screen.findViewById(R.id.tv_trail_get));
        CameraJobSupport.waitFor(() -> cloud.lastRequest("getTrafficTrial") != null);
        JSONObject request = cloud.lastRequest("getTrafficTrial");
        assertNotNull("the trial was not asked of the cloud", request);
        assertEquals("G4DEV1", request.getString("deviceId"));
    }
}
