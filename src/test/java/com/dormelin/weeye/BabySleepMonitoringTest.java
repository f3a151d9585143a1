package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.dormelin.weeye.view.activity.device.SleepMonitorActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Job 186: baby sleep monitoring (day / week charts). */
@RunWith(RobolectricTestRunner.class)
public class BabySleepMonitoringTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void theDayPageShowsTodaysMovementsAndTheWeekPageAsksForTheWeek() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        cloud.add(HomeMsgHelpJobSupport.userId(), "mrdaMovementData", com.alibaba.fastjson.JSON.parseObject("{\"deviceId\":\"BABY04\",\"downSleepCount\":2,\"bodyMoveCount\":5,\"dateList\":[]}"));
        SingleVideoPlayActivity live = PlayLullabiesOnTheCameraTest.openBabyMonitor("BABY04");
        live.findViewById(R.id.ll_sleep).performClick();
        Intent next = shadowOf(live).getNextStartedActivity();
        assertNotNull("the baby panel opened no sleep screen", next);
        assertEquals(SleepMonitorActivity.class.getName(), next.getComponent().getClassName());
        SleepMonitorActivity sleep = Robolectric.buildActivity(SleepMonitorActivity.class, next).setup().get();
        String moves = "5" + sleep.getString(R.string.com_times);
        CameraJobSupport.waitFor(() -> sleep.findViewById(R.id.tv_baby_movement_move) != null
                && moves.contentEquals(((android.widget.TextView) sleep.findViewById(R.id.tv_baby_movement_move)).getText()));
        assertEquals("the day page does not show the stored movements", moves,
                ((android.widget.TextView) sleep.findViewById(R.id.tv_baby_movement_move)).getText().toString());

        assertTrue("no week tab", HomeMsgHelpJobSupport.clickText(sleep, sleep.getString(R.string.device_setting_weekly)));
        CameraJobSupport.waitFor(() -> cloud.lastRequest("getMrdaSleepWeekData") != null);
        JSONObject request = cloud.lastRequest("getMrdaSleepWeekData");
        assertNotNull("the week's sleep was not asked of the cloud", request);
        assertEquals("BABY04", request.getString("deviceId"));
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        Date first = day.parse(request.getString("startDay"));
        Date last = day.parse(request.getString("endDay"));
        Date today = day.parse(day.format(new Date()));
        assertEquals(6, Math.round((last.getTime() - first.getTime()) / 86400000.0));
        assertTrue(request.toJSONString(), !today.before(first) && !today.after(last));
    }
}
