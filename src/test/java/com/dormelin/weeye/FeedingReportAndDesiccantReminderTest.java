package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.device.PetReportActivity;
import com.dormelin.weeye.view.activity.setting.DesiccantActivity;
import com.dormelin.weeye.view.fragment.PetFeedFragment;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Feeding report and desiccant reminder. */
@RunWith(RobolectricTestRunner.class)
public class FeedingReportAndDesiccantReminderTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    /** The screen of the given class that the dashboard's host opened next, passing over the live view's own requests. */
    static Intent opened(Activity host, Class<?> screen) throws InterruptedException {
        // A one-element array lets the lambda below store the match, since a lambda cannot assign
        // a local variable.
        final Intent[] next = {null};
        CameraJobSupport.waitFor(() -> {
            // Each poll takes every started intent in turn and keeps the last one whose class
            // matches; intents for other screens are dropped.
            for (Intent i; (i = Shadows.shadowOf(host).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) next[0] = i;
            }
            return next[0] != null;
        });
        // If no matching screen was started before waitFor gave up, this is null, which callers
        // check with assertNotNull.
        return next[0];
    }

    @Test
    public void todaysPortionsReportAndADesiccantResetOpenFromTheDashboard() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        CameraInfo feeder = PetFeedingDashboardFeedDataAlertsBowlTest.feeder("185001");
        feeder.setDri(1);
        feeder.setFow(1);
        long user = FenrofenUser.getInstance().getUserInfo().getUserID();
        // The AI service record for this device is what adds the fourth tab that the wait below
        // expects.
        cloud.add(user, "aiProject", JSON.parseObject("{\"deviceId\":\"185001\",\"packageAiType\":\"1\"}"));
        JSONObject device = cloud.getSettings("185001");
        // The "43-copies" total of 5 is what the report later shows as "5 portions in total".
        device.put("eventTypeTotalInfo", JSON.parseObject("{\"43\":2,\"43-copies\":5}"));
        device.put("outFoodInfo", 1);
        // The desiccant is dated 28 days back, and the reminder below reads 2 days, 30 − 28; after
        // the reset the same count reads 30.
        String putIn = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(System.currentTimeMillis() - 28L * 24 * 3600 * 1000));
        device.put("desiccantInfo", "[{\"t\":\"" + putIn + "\"}]");
        PetFeedFragment dashboard = PetFeedingDashboardFeedDataAlertsBowlTest.openDashboard(feeder);
        View page = dashboard.getView();

        RecyclerView tabs = page.findViewById(R.id.rv_record_type);
        // The tabs fill in after the AI service is loaded, so the test waits until there are 4.
        assertTrue("the AI service did not add the eating tab", CameraJobSupport.waitFor(() -> tabs.getAdapter().getItemCount() == 4));
        UserTaps.tap(page.findViewById(R.id.v_today_food));
        Intent report = opened(dashboard.requireActivity(), PetReportActivity.class);
        assertNotNull("the feeding report did not open", report);
        // The today's food tile opens the report with reportType 0.
        assertEquals(0, report.getIntExtra("reportType", -1));
        PetReportActivity reportScreen = Robolectric.buildActivity(PetReportActivity.class, report).setup().get();
        TextView total = reportScreen.findViewById(R.id.tv_count);
        assertTrue("today's portions are not reported", CameraJobSupport.waitFor(() -> "5 portions in total".contentEquals(total.getText())));
        JSONObject asked = cloud.lastRequest("getAlertMsg");
        assertEquals("185001", asked.getString("deviceID"));
        // The report asks for today's alerts, with the date as yyyyMMdd in the request.
        assertEquals(new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()), asked.getString("date"));

        TextView reminder = page.findViewById(R.id.tv_desiccant_expired);
        assertEquals("Replace the desiccant in 2 days", reminder.getText().toString());
        UserTaps.tap(page.findViewById(R.id.v_desiccant_expired));
        Intent desiccant = opened(dashboard.requireActivity(), DesiccantActivity.class);
        assertNotNull("the desiccant screen did not open", desiccant);
        DesiccantActivity desiccantScreen = Robolectric.buildActivity(DesiccantActivity.class, desiccant).setup().get();
        TextView days = desiccantScreen.findViewById(R.id.tv_days);
        assertEquals("Replace the desiccant in 2 days", days.getText().toString());
        UserTaps.tap(desiccantScreen.findViewById(R.id.btn_reset));
        assertTrue("the reset did not reach the feeder", CameraJobSupport.waitFor(() -> cloud.lastRequest("setDesiccantInfo") != null));
        JSONObject reset = cloud.lastRequest("setDesiccantInfo");
        assertEquals("185001", reset.getString("snNum"));
        // The reset request stores today's date, written as yyyy-MM-dd, in the new desiccant info.
        assertTrue(reset.getString("desiccantInfo").contains(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date())));
        // After the reset the shown count starts again from the full 30 days.
        assertTrue("the new desiccant's days are not shown", CameraJobSupport.waitFor(() -> "Replace the desiccant in 30 days".contentEquals(days.getText())));
    }
}
