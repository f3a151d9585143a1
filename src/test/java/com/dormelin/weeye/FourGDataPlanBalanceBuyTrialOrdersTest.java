package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.cloud.CloudServicePlanActivity;
import com.dormelin.weeye.view.activity.setting.TrafficManagerActivity;
import com.dormelin.weeye.view.activity.setting.TrafficMyOrderActivity;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 4G data plan: balance, buy, trial, orders. */
@RunWith(RobolectricTestRunner.class)
public class FourGDataPlanBalanceBuyTrialOrdersTest {

    @After
    public void stopStandIns() {
        HomeMsgHelpJobSupport.closeMains();
        CloudStub.stopAll();
    }

    @Test
    public void theMeTabsDataPlanForA4gCameraShowsItsPrice() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        long user = HomeMsgHelpJobSupport.userId();
        JSONObject camera = HomeMsgHelpJobSupport.seedCamera(cloud, "4174", "Porch");
        // The camera's type is set to the 4G one, which is the kind the data-plan entry concerns.
        camera.put("devTypeID", DeviceType.CAMERA_4G);
        HomeMsgHelpJobSupport.seedFamily(cloud, "F1", "Cottage", camera); // the home tab asks the 4G state of the family's camera
        cloud.add(user, "4gTraffic", JSON.parseObject("{\"deviceId\":\"4174\",\"simID\":\"89860000000000000042\",\"prePackageInfoList\":[]}"));
        // "devices" is itself a JSON string inside the JSON, hence the doubly escaped quotes
        // around the id.
        cloud.add(user, "allServerPackage", JSON.parseObject("{\"devices\":\"[\\\"4174\\\"]\",\"packageList\":["
                + "{\"id\":\"G10\",\"productId\":\"data_10g\",\"type\":\"1\",\"payType\":2,\"cloudType\":0,\"bindDeviceNum\":1,\"mealType\":\"M\",\"mealQuantity\":1,\"quantity\":10,\"trafficPackage\":\"G\",\"money\":9.99,\"currencySymbol\":\"$\",\"subscribe\":true}]}"));

        CloudServicePlanActivity plans = BrowseCloudPlansForADeviceTest.openFromMeTab(R.id.layout_data, CloudServicePlanActivity.class);
        // The wait stops at "$9.99/", but the assertion needs the whole "$9.99/month". A wrong
        // period unit therefore fails with all visible texts in the message.
        HomeMsgHelpJobSupport.waitFor(() -> AppHost.visibleTexts(plans.getWindow().getDecorView()).toString().contains("$9.99/"));
        String texts = AppHost.visibleTexts(plans.getWindow().getDecorView()).toString();
        assertTrue("the data plan's price is not shown: " + texts, texts.contains("$9.99/month"));
    }

    @Test
    public void aSimWithoutDataOpensItsPlansWhereTheTrialIsAskedForAndMyOrdersListThePlansBought() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        long user = HomeMsgHelpJobSupport.userId();
        String uuid = "G4UUID0174"; // the scanned camera, known by its label's uuid until it is added
        cloud.getSettings("89860000000000000042").put("status", 3); // the SIM has no data left
        // The SIM has 1024 used of 1024 with a balance of "0", which the screen is expected to
        // show as "0MB".
        cloud.add(user, "trafficNumber", JSON.parseObject("{\"simID\":\"89860000000000000042\",\"resultData\":{\"subscriberQuota\":{\"qtabalance\":\"0\",\"qtavalue\":\"1024\",\"qtaconsumption\":\"1024\"}}}"));
        // trialStatus is true. The free T1 package (money 0, quantity 1, unit G) is the trial
        // expected as "1GB", next to two paid plans at 9.99 and 17.99.
        cloud.add(user, "4GDeviceDisCountFlow", JSON.parseObject("{\"trialStatus\":true,\"packageList\":["
                + "{\"id\":\"T1\",\"type\":\"0\",\"payType\":2,\"mealType\":\"M\",\"mealQuantity\":\"1\",\"quantity\":1,\"trafficPackage\":\"G\",\"money\":0,\"currencySymbol\":\"$\"},"
                + "{\"id\":\"G10\",\"type\":\"1\",\"payType\":2,\"mealType\":\"M\",\"mealQuantity\":\"1\",\"quantity\":10,\"trafficPackage\":\"G\",\"money\":9.99,\"currencySymbol\":\"$\"},"
                + "{\"id\":\"G20\",\"type\":\"1\",\"payType\":2,\"mealType\":\"M\",\"mealQuantity\":\"1\",\"quantity\":20,\"trafficPackage\":\"G\",\"money\":17.99,\"currencySymbol\":\"$\"}]}"));
        // A data plan bought earlier for the scanned camera (an order made by uuid carries it).
        cloud.add(user, "trafficOrder", JSON.parseObject("{\"orderNum\":\"TR-5521\",\"uuid\":\"" + uuid + "\",\"payStatus\":1,\"payDate\":\"" + System.currentTimeMillis() + "\","
                + "\"payMoney\":\"9.99\",\"payType\":2,\"currencySymbol\":\"$\",\"mealType\":\"M\",\"mealQuantity\":\"1\",\"trafficPackage\":\"G\",\"trafficQuantity\":10}"));
        // Builds the add-device step that has checked this uuid's SIM, and it raises the dialog
        // offering to buy data.
        Activity sim = AddDeviceSupport.simChecked(uuid, uuid, "89860000000000000042");
        AddDeviceSupport.tapInDialog(sim.getString(R.string.device_alert_card_no_traffic_to_buy));
        // The data-plan screen is built from the Intent that the dialog's buy choice started.
        TrafficManagerActivity screen = Robolectric.buildActivity(TrafficManagerActivity.class, HomeMsgHelpJobSupport.nextStarted(sim)).setup().get();

        View page = screen.getWindow().getDecorView();
        String trial = "1GB";
        // The test waits until both the SIM id and the trial are on screen before reading every
        // text once.
        HomeMsgHelpJobSupport.waitFor(() -> AppHost.visibleTexts(page).contains("89860000000000000042") && AppHost.visibleTexts(page).contains(trial));
        java.util.List<String> texts = AppHost.visibleTexts(page);
        assertTrue("the SIM, its balance, the trial or the network note is not shown: " + texts, texts.contains("89860000000000000042")
                && texts.contains("0MB") && texts.contains(trial) && texts.contains(screen.getString(R.string.device_network_error)));
        UserTaps.tapText(page, "17.99"); // the second plan shows beside the first

        UserTaps.tap(screen.findViewById(R.id.tv_trail_get));
        AddDeviceSupport.tapInDialog(screen.getString(R.string.com_ok));
        // The trial request must name the camera by sn, with the uuid as its value, and carry no
        // deviceId, since the camera has not been added yet.
        JSONObject request = cloud.lastRequest("getTrafficTrial");
        assertNotNull("the trial was not asked of the cloud", request);
        assertEquals(uuid, request.getString("sn"));
        assertNull(request.getString("deviceId"));

        // The title bar's right-hand text opens My orders, which is checked by class name before
        // it is built.
        UserTaps.tap(screen.rightText);
        Intent next = HomeMsgHelpJobSupport.nextStarted(screen);
        assertEquals(TrafficMyOrderActivity.class.getName(), next.getComponent().getClassName());
        TrafficMyOrderActivity orders = Robolectric.buildActivity(TrafficMyOrderActivity.class, next).setup().get();
        RecyclerView list = orders.findViewById(R.id.rv_order);
        // Orders load asynchronously, so the test waits until the list has an adapter.
        HomeMsgHelpJobSupport.waitFor(() -> list.getAdapter() != null);
        // The first row must show the order number and the size built from trafficQuantity 10 and
        // trafficPackage "G".
        String row = ListMyServicesAndTheirDetailsTest.firstRowTexts(list).toString();
        assertTrue("the data plan order is not listed: " + row, row.contains("TR-5521") && row.contains("10GB"));
    }
}
