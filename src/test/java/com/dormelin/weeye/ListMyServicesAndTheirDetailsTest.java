/*
 * Signs in, seeds one cloud storage order and opens CloudServiceListActivity. It checks that
 * getAllDeviceServiceInfo was asked of the cloud, that the list is visible and the empty view
 * gone, and that the first row names the cloud storage service. ownAServiceOrder builds the order
 * record, and firstRowTexts binds row 0 straight through the list's adapter to read its texts.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.dormelin.weeye.view.activity.cloud.CloudServiceListActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** List my services and their details. */
@RunWith(RobolectricTestRunner.class)
public class ListMyServicesAndTheirDetailsTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    static void ownAServiceOrder(CloudStub cloud) {
        long user = cloud.getAccount("anna@example.com").getLongValue("userID");
        // Thirty days is 2,592,000,000 ms, more than an int can hold, so 30L makes the product a
        // long.
        long end = System.currentTimeMillis() + 30L * 24 * 3600 * 1000;
        // The start is now and both end times are thirty days on, so the order's period spans the
        // time of the test.
        cloud.add(user, "allDeviceService", JSON.parseObject("{\"orderList\":[{\"orderNum\":\"ORD-7731\",\"packageType\":0,\"cloudType\":1,"
                + "\"mealType\":\"M\",\"serverTime\":1,\"bindDeviceNum\":1,\"refundInfo\":{\"status\":0,\"supportRefund\":true},\"money\":\"4.99\",\"currencySymbol\":\"$\","
                + "\"startTime\":" + System.currentTimeMillis() + ",\"endTime\":" + end + ",\"allServerEndTime\":" + end + "}]}"));
    }

    /** The first row as the list's adapter draws it (the shared tool bar layout takes the whole height in this build). */
    @SuppressWarnings("unchecked")
    static List<String> firstRowTexts(RecyclerView list) {
        // The unchecked cast lets the adapter's own holder be passed back to its bind method.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        assertEquals(1, adapter.getItemCount());
        // A holder of row 0's view type is created and bound as the list itself would do, with no
        // need for the list to lay it out.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        return AppHost.visibleTexts(row.itemView);
    }

    @Test
    public void aRunningServiceIsListed() throws Exception {
        CloudStub cloud = CreateAFamilyTest.signIn();
        ownAServiceOrder(cloud);
        CloudServiceListActivity screen = Robolectric.buildActivity(CloudServiceListActivity.class).setup().get();

        View list = screen.findViewById(R.id.recyclerView);
        // The list is shown once the service data arrives, so its visibility is the signal to stop
        // waiting.
        AccountJobSupport.idleUntil(() -> list.getVisibility() == View.VISIBLE);
        assertNotNull("no service list was asked of the cloud", cloud.lastRequest("getAllDeviceServiceInfo"));
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.layout_empty_view).getVisibility());
        List<String> texts = firstRowTexts((RecyclerView) list);
        // The joined row texts must contain the localized cloud storage service string anywhere.
        assertTrue("the service is not shown: " + texts, texts.toString().contains(screen.getString(R.string.cloud_storage_service)));
    }
}
