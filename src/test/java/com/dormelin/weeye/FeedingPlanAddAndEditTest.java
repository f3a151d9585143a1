/*
 * Walks the week feed plan screens for a feeder whose cached plan has one 08:00 feed of 2 portions
 * on each of the seven days. The list screen leads to today's plan, where one feed is added and
 * the existing one edited, each through the feed editor. The save is then applied to today only,
 * and the test checks the setNewFeedPlan request: today holds both feeds, and the next day keeps
 * its single feed. The helpers drive each start-for-result step by hand, because Robolectric
 * neither opens started activities nor returns their results by itself.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.pet.feed.PetFeedPlanEditActivity;
import com.dormelin.weeye.view.activity.pet.feed.PetFeedPlanInfoActivity;
import com.dormelin.weeye.view.activity.pet.feed.PetFeedPlanListActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** Feeding plan add and edit, through the week plan screens (nothing in the app opens PetFeedPlanListActivity yet). */
@RunWith(RobolectricTestRunner.class)
public class FeedingPlanAddAndEditTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void aFeedIsAddedAndAnotherEditedForTodayAndTheWeekReachesTheFeeder() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        CameraInfo feeder = CameraJobSupport.camera("PET006");
        feeder.setDevTypeID(6);
        feeder.setMaster(true);
        FenrofenUser.getInstance().setCameraInfo(feeder);
        // A fresh DeviceParams is cached first, because the seeded plan is stored on the cached
        // params in the next steps.
        FenrofenUser.getInstance().setCachedDeviceParams(new DeviceParams());
        JSONArray week = new JSONArray();
        // Each day's "repeat" is its index 0 to 6, and every day starts with the same single feed,
        // 08:00 with 2 portions.
        for (int day = 0; day < 7; day++) week.add(JSON.parseObject("{\"repeat\":" + day + ",\"enable\":1,\"list\":[{\"time\":\"08:00\",\"count\":2}]}"));
        FenrofenUser.getInstance().getCachedDeviceParams().setNewFeedPlan(week.toJSONString());
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives the 0
        // to 6 index used for days in the plan, for example Wednesday (4) becomes 3.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;

        PetFeedPlanListActivity plans = Robolectric.buildActivity(PetFeedPlanListActivity.class).setup().get();
        // The count shows 1, the number of feeds each seeded day has.
        assertEquals("1", ((TextView) plans.findViewById(R.id.tv_count)).getText().toString());
        PetFeedPlanInfoActivity info = open(plans, plans.findViewById(R.id.tv_edit), PetFeedPlanInfoActivity.class);
        RecyclerView feeds = info.findViewById(R.id.rv_plan);
        PlanPetBabySupport.layOut(feeds);
        // The plan list has one row per feed plus a trailing add row, so 1 feed gives 2 rows.
        assertEquals("one feed and the add row", 2, feeds.getAdapter().getItemCount());

        // Position 1 is the add row, so this adds an 18:30 feed of 3 portions; the list is laid
        // out again so the existing row has a view for the next edit.
        edit(info, feeds.findViewHolderForAdapterPosition(1).itemView, "18:30", "3");
        PlanPetBabySupport.layOut(feeds);
        // Position 0 is the existing 08:00 feed, whose portions go from 2 to 4.
        edit(info, feeds.findViewHolderForAdapterPosition(0).itemView, "08:00", "4");
        // The total is 4 + 3 = 7 portions for the day.
        assertEquals("7", ((TextView) info.findViewById(R.id.tv_times)).getText().toString());
        View save = info.findViewById(R.id.tv_save);
        assertEquals(View.VISIBLE, save.getVisibility());
        UserTaps.tap(save);
        String[] days = info.getResources().getStringArray(R.array.WeekText);
        // The save dialog offers to apply the plan to today only; its label is built from the day
        // name at index today in WeekText, so the same index picks the option.
        UserTaps.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), info.getString(R.string.com_new_feed_plan_only_day, days[today]));

        // The day screen finishes once the plan has been sent, which makes finishing the signal
        // that the request below exists.
        CameraJobSupport.waitFor(info::isFinishing);
        JSONObject request = cloud.lastRequest("setNewFeedPlan");
        assertNotNull("the plan did not reach the cloud", request);
        assertEquals("PET006", request.getString("snNum"));
        JSONArray sent = JSON.parseArray(request.getString("newFeedPlan"));
        assertEquals(7, sent.size());
        // Today's list holds both feeds in time order, the edited 08:00 one first.
        JSONArray todays = sent.getJSONObject(today).getJSONArray("list");
        assertEquals(2, todays.size());
        assertEquals("08:00", todays.getJSONObject(0).getString("time"));
        assertEquals(4, todays.getJSONObject(0).getIntValue("count"));
        assertEquals("18:30", todays.getJSONObject(1).getString("time"));
        assertEquals(3, todays.getJSONObject(1).getIntValue("count"));
        // The next day, wrapping from Saturday (6) to Sunday (0) through % 7, still has its one
        // seeded feed, which shows that only today was changed.
        assertEquals(1, sent.getJSONObject((today + 1) % 7).getJSONArray("list").size());
        assertTrue(info.isFinishing());
    }

    /**
     * Taps a view, takes the activity the tap started for result, checks its class and builds it
     * from the same intent so it sees the same extras.
     */
    private static <T extends Activity> T open(Activity from, View click, Class<T> type) {
        UserTaps.tap(click);
        ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(type.getName(), next.intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, next.intent).setup().get();
    }

    /** Opens the feed editor from a row, sets its time and portions, saves, and hands the plan back to the day screen. */
    private static void edit(Activity info, View row, String time, String count) throws Exception {
        UserTaps.tap(row);
        ShadowActivity.IntentForResult next = shadowOf(info).getNextStartedActivityForResult();
        PetFeedPlanEditActivity edit = Robolectric.buildActivity(PetFeedPlanEditActivity.class, next.intent).setup().get();
        UserTaps.tap(edit, R.id.time_layout);
        // The time string is split at fixed places, "18:30" giving hour 18 and minute 30, so it
        // must be written as two-digit HH:mm.
        SettingsTaps.pickInLatestPicker(Integer.parseInt(time.substring(0, 2)), Integer.parseInt(time.substring(3)));
        UserTaps.tap(edit, R.id.times_layout);
        // The portion picker is given count minus one, for example "3" becomes position 2, with 0
        // as the second value.
        SettingsTaps.pickInLatestPicker(Integer.parseInt(count) - 1, 0);
        UserTaps.tap(edit.rightText);
        // Confirming closes the editor at once; its result is only read after that.
        assertTrue(edit.isFinishing());
        // The editor's result code and intent are fed back to the day screen, which adds or
        // updates the feed from them.
        shadowOf(info).receiveResult(next.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
    }
}
