/*
 * Covers the single feeding plan list of a feeder selected through a helper of another test, with
 * its plans seeded as JSON on the cached device parameters. The first test switches a disabled
 * plan on from its row and checks that the whole list, now enabled, is sent with setFeedPlanList.
 * The second adds a plan with the same time and days as a listed one and expects a refusal toast
 * and no request. It then checks that the home card adapter's plan string switches that plan's
 * next feed off.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.setting.PetFeedTimeActivity;
import com.dormelin.weeye.view.activity.setting.PetFeedTimeAddActivity;
import com.dormelin.weeye.view.adapter.HomeDeviceCardSelectAdapter;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Feeding plan: list, add, edit, enable. */
@RunWith(RobolectricTestRunner.class)
public class FeedingPlanListAddEditEnableTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void aListedPlanIsSwitchedOnAndTheWholePlanListReachesTheFeeder() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        PetDetectionAlarmsTest.selectPetFeeder("PET005").setPet(1);
        // One plan is seeded switched off: 08:00 on days 1 to 5, 2 portions each.
        FenrofenUser.getInstance().getCachedDeviceParams().setPetFeedPlanList("[{\"enable\":false,\"time\":\"08:00\",\"repeat\":[1,2,3,4,5],\"count\":2,\"msg_enable\":false}]");
        PetFeedTimeActivity plans = Robolectric.buildActivity(PetFeedTimeActivity.class).setup().get();
        RecyclerView list = plans.findViewById(R.id.time_recyclerView);
        PlanPetBabySupport.layOut(list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull("the plan time is not shown", HomeMsgHelpJobSupport.findText(list, "08:00"));

        // There is only one row, so the first switch found in the list belongs to that plan.
        View enable = list.findViewById(R.id.time_switchchk);
        UserTaps.tap(enable);
        CameraJobSupport.waitFor(() -> cloud.lastRequest("setFeedPlanList") != null);
        JSONObject request = cloud.lastRequest("setFeedPlanList");
        assertNotNull("the plan change did not reach the cloud", request);
        assertEquals("PET005", request.getString("snNum"));
        JSONArray sent = JSON.parseArray(request.getString("feedPlanList"));
        // The request carries the whole list, here one plan, with its time and count unchanged and
        // only enable flipped.
        assertEquals(1, sent.size());
        assertTrue(sent.getJSONObject(0).getBooleanValue("enable"));
        assertEquals("08:00", sent.getJSONObject(0).getString("time"));
        assertEquals(2, sent.getJSONObject(0).getIntValue("count"));
    }

    @Test
    public void aSecondPlanLikeAListedOneIsRefusedAndTheHomeCardSwitchesTheListedOne() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        PetDetectionAlarmsTest.selectPetFeeder("PET007").setPet(1);
        DeviceParams params = FenrofenUser.getInstance().getCachedDeviceParams();
        // The listed plan is on, at 07:15, for all seven days.
        params.setPetFeedPlanList("[{\"enable\":true,\"time\":\"07:15\",\"repeat\":[1,2,3,4,5,6,7],\"count\":2,\"msg_enable\":false}]");
        PetFeedTimeActivity plans = Robolectric.buildActivity(PetFeedTimeActivity.class).setup().get();
        PetFeedTimeAddActivity add = SettingsTaps.open(plans, R.id.iv_submit, PetFeedTimeAddActivity.class);
        UserTaps.tap(add, R.id.time_layout);
        // The same 07:15 as the listed plan is picked.
        SettingsTaps.pickInLatestPicker(7, 15);
        // All seven day rows are tapped so the new plan repeats on the same days as the listed
        // one.
        for (int day : new int[]{R.id.layout_mon, R.id.layout_tue, R.id.layout_wen, R.id.layout_thu, R.id.layout_fri, R.id.layout_sta, R.id.layout_sun}) UserTaps.tap(add, day);
        UserTaps.tap(add.rightText);
        // The toast may show after a delay, so the test waits until its text matches the resource.
        assertTrue("the same plan was not refused", CameraJobSupport.waitFor(() -> add.getString(R.string.toast_time_period_added).equals(ShadowToast.getTextOfLatestToast())));
        // The resource's English text is pinned as well, so the check also covers the wording the
        // user reads.
        assertEquals("the refusal reads as an added plan", "This time period already exists", ShadowToast.getTextOfLatestToast());
        // With no setFeedPlanList request recorded at all, the refused plan never reached the
        // cloud.
        assertNull("the same plan was sent again", cloud.lastRequest("setFeedPlanList"));

        // The feeder's home card switches its next feed off in the plans it sends (the card's adapter is placed nowhere yet).
        JSONArray sent = JSON.parseArray(new HomeDeviceCardSelectAdapter(new ArrayList<>(), 0).getHomeTimeString(params, AppUtil.getNextFeedTime(params), false).toString());
        assertEquals(1, sent.size());
        assertFalse("the next feed was not switched off", sent.getJSONObject(0).getBooleanValue("enable"));
    }
}
