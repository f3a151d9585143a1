/*
 * A test of moving a one-device plan to another device. It stores an order whose single bind slot
 * holds DEV1 and which lists DEV2 as bindable. It then opens the service list, follows the plan
 * row into its details, picks the second device row and taps bind. clickRow scrolls, lays out and
 * taps a row the way a user does. The stubs and the cloud flow are reset both before and after
 * each case.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.cloud.CloudServiceDetailsActivity;
import com.dormelin.weeye.view.activity.cloud.CloudServiceListActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Bind a purchased plan to device(s) / rebind. */
@RunWith(RobolectricTestRunner.class)
public class BindAPurchasedPlanToDevicesTest {

    /**
     * Carrying both annotations, the method runs before and after each case, so a stub or cloud
     * flow left by any earlier test class is gone before this one starts.
     */
    @org.junit.Before
    @After
    public void stopStandIns() throws Exception {
        CloudStub.stopAll();
        CameraJobSupport.endCloudFlow();
    }

    /** Scrolls the list to the row at this position and taps it as a user does. */
    static void clickRow(RecyclerView list, int position) {
        // RecyclerView only has view holders for bound rows, so the row is scrolled to and laid
        // out before it is looked up; otherwise the lookup can give null.
        list.scrollToPosition(position);
        PlanPetBabySupport.layOut(list);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("the list shows no row " + position, row);
        UserTaps.tap(row.itemView);
    }

    @Test
    public void aOneDevicePlanIsMovedToAnotherDevice() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        long user = HomeMsgHelpJobSupport.userId();
        // The 30L keeps this in long arithmetic: 30 × 86,400,000 = 2,592,000,000, which is more
        // than the int limit of 2,147,483,647.
        long end = System.currentTimeMillis() + 30L * 86400000;
        // The order has bindDeviceNum 1 and bindedNum 1, so its only slot is taken by DEV1, while
        // DEV2 is listed as bindable and rebinding is allowed.
        cloud.add(user, "allDeviceService", JSON.parseObject("{\"orderList\":[{\"orderNum\":\"ORD-9001\",\"packageType\":0,\"cloudType\":1,\"mealType\":\"M\","
                + "\"bindDeviceNum\":1,\"bindedNum\":1,\"reBindDeviceSupport\":true,\"startTime\":" + System.currentTimeMillis() + ",\"endTime\":" + end + ",\"allServerEndTime\":" + end + ","
                + "\"bindedDeviceList\":[{\"deviceId\":\"DEV1\",\"deviceName\":\"Porch\",\"binded\":true,\"unbindable\":true,\"enable\":true}],"
                + "\"bindableDeviceList\":[{\"deviceId\":\"DEV2\",\"deviceName\":\"Garden\",\"enable\":true}]}]}"));
        CloudServiceListActivity services = Robolectric.buildActivity(CloudServiceListActivity.class).setup().get();
        RecyclerView list = services.findViewById(R.id.recyclerView);
        // The list fills from a cloud reply, so the case waits for at least one item before
        // tapping row 0.
        CameraJobSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        clickRow(list, 0);
        Intent next = shadowOf(services).getNextStartedActivity();
        assertEquals(CloudServiceDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The details screen is built from the exact intent the list started, so it receives the
        // chosen order.
        CloudServiceDetailsActivity details = Robolectric.buildActivity(CloudServiceDetailsActivity.class, next).setup().get();
        RecyclerView devices = details.findViewById(R.id.recyclerView);
        // The details list has two rows, and tapping row 1 picks the device the request must name
        // as toDeviceId, DEV2.
        assertEquals(2, devices.getAdapter().getItemCount());
        clickRow(devices, 1);
        UserTaps.tap(details.findViewById(R.id.btn_bind));

        // The result dialog with its my-service button appears after the rebind reply, so the
        // request is read only after that dialog shows.
        CameraJobSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_my_service) != null);
        JSONObject request = cloud.lastRequest("oneDeviceOrderRebind");
        assertNotNull("the rebind did not reach the cloud", request);
        assertEquals("ORD-9001", request.getString("orderNum"));
        // The plan must move from the bound DEV1 to DEV2 and keep its order number.
        assertEquals("DEV1", request.getString("deviceId"));
        assertEquals("DEV2", request.getString("toDeviceId"));
        assertNotNull("no bind result was shown", ShadowDialog.getLatestDialog().findViewById(R.id.btn_my_service));
    }
}
