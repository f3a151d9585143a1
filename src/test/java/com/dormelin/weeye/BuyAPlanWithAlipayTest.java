package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.setting.CloudPayNewActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/** Buy a plan with Alipay (China accounts). The order is created unpaid and handed to the Alipay SDK. */
@RunWith(RobolectricTestRunner.class)
public class BuyAPlanWithAlipayTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void anAlipayOrderIsCreatedForThePlanAndShownUnpaid() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        // The country code is set after sign-in and before the pay screen is built, so the screen
        // sees it when it starts.
        FenrofenUser.getInstance().getUserInfo().setCountryCode("CN");
        // The extras CloudServiceSelectActivity passes when Alipay is the chosen payment.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CloudPayNewActivity.class);
        intent.putExtra("CameraInfo", CameraJobSupport.camera("DEV164"));
        intent.putStringArrayListExtra("deviceIdList", new ArrayList<>(Arrays.asList("DEV164")));
        intent.putExtra("packageId", "P30");
        intent.putExtra("money", "29.90");
        intent.putExtra("quantity", 1);
        intent.putExtra("servicePackageType", 0);
        intent.putExtra("bindDeviceNum", 1);
        intent.putExtra("newSuccess", 1);
        CloudPayNewActivity pay = Robolectric.buildActivity(CloudPayNewActivity.class, intent).setup().get();
        UserTaps.tap(pay.findViewById(R.id.btn_pay));

        // waitFor returns whether the condition held within its bound, so assertTrue turns a
        // timeout into a failure with this message.
        assertTrue("no order reached the cloud", CameraJobSupport.waitFor(() -> cloud.lastRequest("createOrder") != null));
        JSONObject request = cloud.lastRequest("createOrder");
        // The order must carry payPlatform 1 together with the package id and the price passed as
        // extras.
        assertEquals(1, request.getIntValue("payPlatform"));
        assertEquals("P30", request.getString("packageId"));
        assertEquals("29.90", request.getString("price"));
        assertEquals("[\"DEV164\"]", request.getJSONArray("deviceIdList").toJSONString());
        JSONObject order = cloud.list(HomeMsgHelpJobSupport.userId(), "order").get(0);
        TextView number = pay.findViewById(R.id.order_num_tv);
        // contentEquals compares the order number directly with the TextView's CharSequence.
        assertTrue("the order number is not shown", CameraJobSupport.waitFor(() -> order.getString("orderNum").contentEquals(number.getText())));
        assertEquals("the order must stay unpaid", 0, order.getIntValue("payStatus"));
        // With no Alipay wallet on the phone the served Alipay SDK returns a failure, which the screen reports.
        assertTrue("the Alipay failure is not reported", CameraJobSupport.waitFor(() -> pay.getString(R.string.toast_pay_fail).equals(ShadowToast.getTextOfLatestToast())));
        // A null next started activity means the screen queued no intent, so no success screen was
        // opened.
        assertNull("a payment success screen opened", Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
