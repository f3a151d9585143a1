package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.setting.PetFeedTimeActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 176: feeding plan: list, add, edit, enable. */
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
        FenrofenUser.getInstance().getCachedDeviceParams().setPetFeedPlanList("[{\"enable\":false,\"time\":\"08:00\",\"repeat\":[1,2,3,4,5],\"count\":2,\"msg_enable\":false}]");
        PetFeedTimeActivity plans = Robolectric.buildActivity(PetFeedTimeActivity.class).setup().get();
        RecyclerView list = plans.findViewById(R.id.time_recyclerView);
        PlanPetBabySupport.layOut(list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull("the plan time is not shown", HomeMsgHelpJobSupport.findText(list, "08:00"));

        View enable = list.findViewById(R.id.time_switchchk);
        UserTaps.tap(enable);
        CameraJobSupport.waitFor(() -> cloud.lastRequest("setFeedPlanList") != null);
        JSONObject request = cloud.lastRequest("setFeedPlanList");
        assertNotNull("the plan change did not reach the cloud", request);
        assertEquals("PET005", request.getString("snNum"));
        JSONArray sent = JSON.parseArray(request.getString("feedPlanList"));
        assertEquals(1, sent.size());
        assertTrue(sent.getJSONObject(0).getBooleanValue("enable"));
        assertEquals("08:00", sent.getJSONObject(0).getString("time"));
        assertEquals(2, sent.getJSONObject(0).getIntValue("count"));
    }
}
