/*
 * Two tests of JingleMsgActivity, each opened with a deviceID extra after signing in. The first
 * seeds a ring message dated today for device 8002 and waits until its type name is listed. It
 * then checks that getDeviceAllDayMsgList was asked for that device and that the ring's time is
 * shown. The second opens device 8009, which has no messages, and waits for the empty view.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.fenrofen.device.jingle.ui.JingleMsgActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Jingle message list (local cache + server). */
@RunWith(RobolectricTestRunner.class)
public class ListJingleMessagesTest extends AccountJobSupport {

    @Test
    public void todaysRingsFromTheCloudAreListedWithTheirTime() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        signIn(cloud, "anna@example.com", "secret12");
        Date now = new Date();
        // An ordered fastjson object keeps its keys in the order they are put.
        JSONObject ring = new JSONObject(true);
        ring.put("id", "M1");
        ring.put("deviceId", "8002");
        // Both day and devLocalTime use today's date in the default locale, so the ring belongs to
        // the current day.
        ring.put("day", new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(now));
        // The time part 00:00:05 is the text the last assertion looks for in the list.
        ring.put("devLocalTime", new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(now) + " 00:00:05");
        ring.put("typeName", "Doorbell pressed");
        cloud.add(FenrofenUser.getInstance().getUserInfo().getUserID(), "message", ring);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JingleMsgActivity.class);
        // 8002 matches the ring's deviceId and the uuid asserted below.
        intent.putExtra("deviceID", "8002");
        JingleMsgActivity screen = Robolectric.buildActivity(JingleMsgActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // Rows only exist after layout, so each poll lays the window out again before searching
        // for the ring's text.
        idleUntil(() -> {
            SmartHomeJobSupport.laidOut(screen.getWindow().getDecorView());
            return HomeMsgHelpJobSupport.findText(list, "Doorbell pressed") != null;
        });

        // The request's uuid field carries the device id from the intent extra.
        JSONObject request = cloud.lastRequest("getDeviceAllDayMsgList");
        assertNotNull("the rings were not asked for", request);
        assertEquals("8002", request.getString("uuid"));
        // The window is laid out once more so the final searches see the current rows.
        SmartHomeJobSupport.laidOut(screen.getWindow().getDecorView());
        assertNotNull("the ring is not listed: " + AppHost.visibleTexts(list), HomeMsgHelpJobSupport.findText(list, "Doorbell pressed"));
        assertNotNull(HomeMsgHelpJobSupport.findText(list, "00:00:05"));
    }

    @Test
    public void aDayWithoutRingsShowsTheEmptyNotice() throws Exception {
        signIn(AppHost.startStandIns(), "anna@example.com", "secret12");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JingleMsgActivity.class);
        // No message was seeded for 8009, so this device's day is empty.
        intent.putExtra("deviceID", "8009");
        JingleMsgActivity screen = Robolectric.buildActivity(JingleMsgActivity.class, intent).setup().get();
        android.view.View empty = screen.findViewById(R.id.v_empty);
        // isShown is true only when the view and every ancestor are visible and attached to the
        // window.
        idleUntil(empty::isShown);
        assertEquals(android.view.View.VISIBLE, empty.getVisibility());
    }
}
