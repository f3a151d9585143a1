/*
 * Tests the pet feeder dashboard page. It seeds the feeder's cloud settings, hosts PetFeedFragment
 * in the feeder's live view, triggers a refresh and sets the bowl watch. openDashboard clears the
 * cached params and waits until the live view has read them again before it adds the fragment.
 * sent then picks out a particular request among the many the live view makes, matching both its
 * path and its parameters.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.dormelin.weeye.view.fragment.PetFeedFragment;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Pet feeding dashboard (feed data, alerts, bowl). */
@RunWith(RobolectricTestRunner.class)
public class PetFeedingDashboardFeedDataAlertsBowlTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    /** An owned pet feeder on the IoT hub (numeric id: the alarm list reads it as a number), selected as the player screen selects it. */
    static CameraInfo feeder(String id) {
        CameraInfo feeder = CameraJobSupport.camera(id);
        feeder.setDevTypeID(6);
        feeder.setPet(2);
        feeder.setMaster(true);
        feeder.setAllowControl(true);
        return feeder;
    }

    /** The feeder's dashboard page, hosted in the feeder's live view (once it has the feeder's params from the cloud) the way the player screen hosts its pages. */
    static PetFeedFragment openDashboard(CameraInfo feeder) throws InterruptedException {
        // Cleared first so the wait below succeeds only once this live view has read the feeder's
        // params. A value left from an earlier test would let it pass at once.
        FenrofenUser.getInstance().setCachedDeviceParams(null);
        SingleVideoPlayActivity live = CameraJobSupport.openLiveView(feeder);
        assertTrue("the feeder's params were not read", CameraJobSupport.waitFor(() -> FenrofenUser.getInstance().getCachedDeviceParams() != null));
        // Built with the live view's presenter and 0, and added over android.R.id.content.
        // commitNow makes the page's view exist as soon as this returns.
        PetFeedFragment dashboard = PetFeedFragment.Companion.newInstance(live.getPresenter(), 0);
        live.getSupportFragmentManager().beginTransaction().add(android.R.id.content, dashboard).commitNow();
        AccountJobSupport.quiet(20);
        return dashboard;
    }

    /** The parameters of the first request of that path the cloud got that matches, among the live view's own. */
    static JSONObject sent(CloudStub cloud, String path, java.util.function.Predicate<JSONObject> which) {
        // Scans the requests in recorded order and returns the params of the first one with this
        // path that passes which. It returns null when none do, which lets callers poll on !=
        // null.
        for (JSONObject r : cloud.getRequests()) {
            if (r.getString("path").equals(path) && which.test(r.getJSONObject("params"))) return r.getJSONObject("params");
        }
        return null;
    }

    @Test
    public void aRefreshReadsTheFeedDataAndDayTotalsAndTheBowlWatchReachesTheFeeder() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        CameraInfo feeder = feeder("180001");
        JSONObject device = cloud.getSettings("180001");
        // Seeded settings: one plan entry at 23:59, event totals whose copies figure of 5 should
        // show as today's portions, and outFoodInfo 1.
        device.put("344", "[{\"time\":\"23:59\",\"enable\":0,\"count\":2}]");
        device.put("eventTypeTotalInfo", JSON.parseObject("{\"43\":2,\"43-copies\":5}"));
        device.put("outFoodInfo", 1);
        PetFeedFragment dashboard = openDashboard(feeder);
        View page = dashboard.getView();

        ((SmartRefreshLayout) page.findViewById(R.id.smart_refresh_layout)).autoRefresh();
        // Picks the refreshProperty request whose propertyList contains 344, the key seeded with
        // the plan, from among the others the live view sends.
        java.util.function.Predicate<JSONObject> todayPlan = p -> p.getJSONArray("propertyList").contains("344");
        assertTrue("the feed data was not asked for", CameraJobSupport.waitFor(() -> sent(cloud, "refreshProperty", todayPlan) != null));
        assertEquals("180001", sent(cloud, "refreshProperty", todayPlan).getString("snNum"));
        TextView food = page.findViewById(R.id.tv_today_food);
        assertTrue("today's portions are not shown", CameraJobSupport.waitFor(() -> "5".contentEquals(food.getText())));
        // The lambda lays the page out on each poll, because a RecyclerView creates its rows only
        // once it has been measured.
        assertTrue("today's plan from the feeder is not listed", CameraJobSupport.waitFor(() -> {
            PlanPetBabySupport.layOut(page);
            return HomeMsgHelpJobSupport.findText(page.findViewById(R.id.rv_record_list), "23:59") != null;
        }));

        // Called on the fragment directly, not through a view.
        dashboard.setWatchPlate(1);
        // The propertyCode 279 separates the bowl request from other setIotProperty calls.
        java.util.function.Predicate<JSONObject> bowl = p -> "279".equals(p.getString("propertyCode"));
        assertTrue("the bowl watch did not reach the feeder", CameraJobSupport.waitFor(() -> sent(cloud, "setIotProperty", bowl) != null));
        assertEquals("180001", sent(cloud, "setIotProperty", bowl).getString("snNum"));
        // The feeder's stored setting, not only the request, must now hold 1.
        assertEquals(1, cloud.getSettings("180001").getIntValue("279"));
    }
}
