/*
 * Opens the health screen from a baby monitor's live view and checks that it loads today's
 * heart-rate data. Monitor data for BABY03 is stored in CloudStub with an average of 121 and a
 * range of 110-132. The monitor panel's tap must start HealthMonitorActivity. That screen must
 * then send getMrdaMonitorData with the device id, today's date and iccid hav before it shows the
 * figures and hides its no-data text.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.device.HealthMonitorActivity;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Baby health monitoring (heart rate, breathing). */
@RunWith(RobolectricTestRunner.class)
public class BabyHealthMonitoringTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void theHealthScreenShowsTodaysHeartRateOfTheMonitor() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        // minuteData holds one entry, at index 144 with hav 121 and bav 30; the screen is checked
        // only for the average and range fields.
        cloud.add(HomeMsgHelpJobSupport.userId(), "mrdaMonitorData", com.alibaba.fastjson.JSON.parseObject("{\"deviceId\":\"BABY03\",\"avgHeartRate\":121,\"heartRange\":\"110-132\",\"minuteData\":[{\"index\":144,\"hav\":121,\"bav\":30}]}"));
        SingleVideoPlayActivity live = PlayLullabiesOnTheCameraTest.openBabyMonitor("BABY03");
        UserTaps.tap(live, R.id.ll_monitor);
        Intent next = shadowOf(live).getNextStartedActivity();
        assertNotNull("the baby panel opened no health screen", next);
        assertEquals(HealthMonitorActivity.class.getName(), next.getComponent().getClassName());
        HealthMonitorActivity health = Robolectric.buildActivity(HealthMonitorActivity.class, next).setup().get();
        assertEquals(health.getString(R.string.device_setting_health_monitor), health.title.getText().toString());

        // Formatted yyyyMMdd in the default locale, because the request's time field is compared
        // with this string.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
        // Polls for a getMrdaMonitorData request whose iccid is hav, not just any request of that
        // name; the checks below read that same last request.
        CameraJobSupport.waitFor(() -> { JSONObject r = cloud.lastRequest("getMrdaMonitorData"); return r != null && "hav".equals(r.getString("iccid")); });
        JSONObject request = cloud.lastRequest("getMrdaMonitorData");
        assertEquals("BABY03", request.getString("deviceId"));
        assertEquals(today, request.getString("time"));
        assertEquals("hav", request.getString("iccid"));
        android.widget.TextView average = health.findViewById(R.id.tv_rate_avg);
        // The average is filled in after the data returns, so it is polled; contentEquals compares
        // the CharSequence without converting it first.
        CameraJobSupport.waitFor(() -> "121".contentEquals(average.getText()));
        assertEquals("121", average.getText().toString());
        assertEquals("110-132", ((android.widget.TextView) health.findViewById(R.id.tv_rate_range)).getText().toString());
        assertEquals(View.GONE, health.findViewById(R.id.tv_nodata).getVisibility());
    }
}
