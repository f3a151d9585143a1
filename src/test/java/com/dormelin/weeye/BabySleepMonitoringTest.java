/*
 * Tests of the baby sleep screen that store sleep and movement records in the CloudStub under the
 * signed-in user, open the screen the way a user does, and check what the day and week pages show.
 * Each case signs in through CameraJobSupport and adds records for one device serial. It then
 * reaches SleepMonitorActivity through openSleep, which goes live view, then baby panel, then the
 * intent that panel starts. The week case also checks the date range the week page sends with its
 * cloud request. The @After stops every CloudStub, so stored records and recorded requests do not
 * carry into the next case.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.dormelin.weeye.view.activity.device.SleepMonitorActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;
import java.util.zip.GZIPOutputStream;

/** Baby sleep monitoring (day / week charts). */
@RunWith(RobolectricTestRunner.class)
public class BabySleepMonitoringTest {

    @After
    public void stopStandIns() {
        // Stopping all stubs drops the records and requests this case stored, so lastRequest in
        // the next case cannot match a request made here.
        CloudStub.stopAll();
    }

    /** Opens the sleep screen from the baby panel of the monitor's live view, as a user taps it. */
    static SleepMonitorActivity openSleep(String sn) throws Exception {
        // Reuses the other test's route to the camera's live view, so this screen is reached only
        // through the real baby panel.
        SingleVideoPlayActivity live = PlayLullabiesOnTheCameraTest.openBabyMonitor(sn);
        UserTaps.tap(live, R.id.ll_sleep);
        // Robolectric records the started intent instead of launching it, so the screen is built
        // by hand from that same intent and keeps whatever extras the panel put on it.
        Intent next = shadowOf(live).getNextStartedActivity();
        assertNotNull("the baby panel opened no sleep screen", next);
        assertEquals(SleepMonitorActivity.class.getName(), next.getComponent().getClassName());
        // setup() drives the activity through create, start and resume, so its first cloud loads
        // are already under way when it is returned.
        return Robolectric.buildActivity(SleepMonitorActivity.class, next).setup().get();
    }

    @Test
    public void theDayPageShowsTodaysMovementsAndTheWeekPageAsksForTheWeek() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        // Only the day-page movement record is stored for BABY04, with bodyMoveCount 5 and an
        // empty dateList; no mrdaMonitorData night is added, so the day has no sleep to chart.
        cloud.add(HomeMsgHelpJobSupport.userId(), "mrdaMovementData", com.alibaba.fastjson.JSON.parseObject("{\"deviceId\":\"BABY04\",\"downSleepCount\":2,\"bodyMoveCount\":5,\"dateList\":[]}"));
        // Today's date, in yyyyMMdd and the default locale, is used for both week records, so they
        // fall inside whatever seven days the week page asks for.
        String kept = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
        // The single kept night totals 145 minutes (95 + 40 + 10, which also equals sumSleep).
        // With only this day stored, the average asserted later is 2 hours 25 minutes, since 145 =
        // 2 × 60 + 25.
        cloud.add(HomeMsgHelpJobSupport.userId(), "mrdaSleepWeekData", com.alibaba.fastjson.JSON.parseObject("{\"deviceId\":\"BABY04\",\"day\":\"" + kept + "\",\"deepSleep\":95,\"lightSleep\":40,\"awake\":10,\"sumSleep\":145,\"sleepTimeLine\":\"0011112222\"}"));
        cloud.add(HomeMsgHelpJobSupport.userId(), "mrdaMovementWeekData", com.alibaba.fastjson.JSON.parseObject("{\"deviceId\":\"BABY04\",\"day\":\"" + kept + "\",\"allDayCount\":1,\"downSleepCount\":2,\"bodyMoveCount\":5}"));
        SleepMonitorActivity sleep = openSleep("BABY04");
        // The expected label is the count followed by the localized times suffix, such as "5"
        // followed by the com_times text.
        String moves = "5" + sleep.getString(R.string.com_times);
        // The movement text fills in after an asynchronous load, so the case polls until the view
        // exists and shows exactly that string.
        CameraJobSupport.waitFor(() -> sleep.findViewById(R.id.tv_baby_movement_move) != null
                && moves.contentEquals(((TextView) sleep.findViewById(R.id.tv_baby_movement_move)).getText()));
        assertEquals("the day page does not show the stored movements", moves,
                ((TextView) sleep.findViewById(R.id.tv_baby_movement_move)).getText().toString());
        // With no night record stored, the duration block must be hidden.
        assertEquals("a day with no sleep shows the sleep chart", View.GONE, sleep.findViewById(R.id.ll_duration).getVisibility());
        AppHost.screenshot(sleep, "screens/SleepMonitorActivity-no-sleep");

        // The week tab has no id used here, so it is found by its localized label and must be on
        // screen before it is tapped.
        String week = sleep.getString(R.string.device_setting_weekly);
        CameraJobSupport.waitFor(() -> HomeMsgHelpJobSupport.findShown(sleep.getWindow().getDecorView(), week) != null);
        UserTaps.tapText(sleep.getWindow().getDecorView(), week);
        // The week page asks the cloud for its data after the tab change, so the case waits until
        // the stub has recorded that request.
        CameraJobSupport.waitFor(() -> cloud.lastRequest("getMrdaSleepWeekData") != null);
        JSONObject request = cloud.lastRequest("getMrdaSleepWeekData");
        assertNotNull("the week's sleep was not asked of the cloud", request);
        assertEquals("BABY04", request.getString("deviceId"));
        // startDay and endDay are parsed with the same pattern and locale they were formatted
        // with.
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        Date first = day.parse(request.getString("startDay"));
        Date last = day.parse(request.getString("endDay"));
        // Formatting today and parsing it back drops the time of day, so today compares equal to a
        // bound that is today's date.
        Date today = day.parse(day.format(new Date()));
        // An inclusive seven-day week spans six days. Rounding absorbs a daylight-saving hour: for
        // example, 6 × 86,400,000 ms minus 3,600,000 ms gives 5.96, which rounds to 6.
        assertEquals(6, Math.round((last.getTime() - first.getTime()) / 86400000.0));
        // Today must lie within the requested range, bounds included. The request's JSON is the
        // failure message.
        assertTrue(request.toJSONString(), !today.before(first) && !today.after(last));

        // Today's kept night and movements are drawn in the week's charts with their averages.
        String average = sleep.getString(R.string.com_average);
        // The expected average is the average label, then 2, the hours unit, 25 and the minutes
        // unit, built from the 145 minutes stored above.
        String sleepAverage = average + "2" + sleep.getString(R.string.com_hours) + "25" + sleep.getString(R.string.com_minute);
        CameraJobSupport.waitFor(() -> sleepAverage.contentEquals(((TextView) sleep.findViewById(R.id.tv_sleep_time_avg)).getText()));
        assertEquals("the kept week shows no sleep", sleepAverage, ((TextView) sleep.findViewById(R.id.tv_sleep_time_avg)).getText().toString());
        // The movement average is the average label followed by the same "5" and times suffix as
        // the day page, taken from the week record's bodyMoveCount of 5.
        assertEquals("the kept week shows no movements", average + moves, ((TextView) sleep.findViewById(R.id.tv_movement_time_avg)).getText().toString());
    }

    @Test
    public void aNightsSleepIsDrawnWithItsTotal() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        // The night's timeline is stored as Base64 of gzip-compressed UTF-8 text, so the screen
        // has to unpack it before it can chart it.
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        // try-with-resources closes the gzip stream, which writes the gzip trailer; reading zipped
        // before the close would give a truncated stream.
        try (GZIPOutputStream out = new GZIPOutputStream(zipped)) {
            out.write("0011112222444433110".getBytes(StandardCharsets.UTF_8));
        }
        // The true argument makes this fastjson JSONObject keep its keys in insertion order.
        JSONObject night = new JSONObject(true);
        night.put("deviceId", "BABY05");
        // The charted total asserted below is 2 hours 15 minutes: deep 95 + light 40 = 135 = 2 ×
        // 60 + 15, so the 10 awake minutes are not counted.
        night.put("deepSleep", 95);
        night.put("lightSleep", 40);
        night.put("awake", 10);
        night.put("sleepTimeLine", Base64.getEncoder().encodeToString(zipped.toByteArray()));
        // Unlike the first case, this one stores an mrdaMonitorData night, which is what makes the
        // duration block visible.
        cloud.add(HomeMsgHelpJobSupport.userId(), "mrdaMonitorData", night);
        cloud.add(HomeMsgHelpJobSupport.userId(), "mrdaMovementData", com.alibaba.fastjson.JSON.parseObject("{\"deviceId\":\"BABY05\",\"downSleepCount\":0,\"bodyMoveCount\":3,\"dateList\":[]}"));
        SleepMonitorActivity sleep = openSleep("BABY05");
        // The chart is drawn after the asynchronous load, so the case waits until the duration
        // block is present and visible.
        CameraJobSupport.waitFor(() -> sleep.findViewById(R.id.ll_duration) != null && sleep.findViewById(R.id.ll_duration).getVisibility() == View.VISIBLE);
        assertEquals("the night's sleep is not charted", View.VISIBLE, sleep.findViewById(R.id.ll_duration).getVisibility());
        assertEquals(View.GONE, sleep.findViewById(R.id.tv_nodata).getVisibility());
        assertEquals("2" + sleep.getString(R.string.com_hours) + "15" + sleep.getString(R.string.com_minute),
                ((TextView) sleep.findViewById(R.id.tv_sleep_time)).getText().toString());
        AppHost.screenshot(sleep, "screens/SleepMonitorActivity-sleep");
    }
}
