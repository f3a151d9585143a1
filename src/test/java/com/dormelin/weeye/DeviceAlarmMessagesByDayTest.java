/*
 * Drives one camera's alarm list against CloudStub, with alarm 501 today and alarm 9103 moved to
 * the day before. The list must show just 501 and mark it read through edit, select all and mark.
 * It must then show just 9103 once the day before is picked in the date dialog, which must close.
 * A second test builds the event filter for a camera with its pet fields set and expects pet
 * detection and feeding among the offered types.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.message.MessageDeviceActivity;
import com.dormelin.weeye.view.activity.message.MessageFilterActivity;
import com.dormelin.weeye.view.adapter.MessageEventAdapter;
import com.dormelin.weeye.view.adapter.MessageDeviceAdapterNew;
import com.dormelin.weeye.view.fragment.MessageDeviceFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.fenrofen.base.entity.app_bean.BaseItemInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** List one device's alarm messages by day/type/AI tag, mark read, delete. */
@RunWith(RobolectricTestRunner.class)
public class DeviceAlarmMessagesByDayTest {

    @After
    public void stopStandIns() {
        HomeMsgHelpJobSupport.closeMains();
        CloudStub.stopAll();
    }

    @Test
    public void theDaysAlarmsAreListedAndMarkedRead() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        HomeMsgHelpJobSupport.freshFileRoots();
        HomeMsgHelpJobSupport.seedUnreadNewestAlarm(cloud, "1001", "Garden");
        HomeMsgHelpJobSupport.seedCamera(cloud, "1001", "Garden");
        HomeMsgHelpJobSupport.seedAlarm(cloud, 501, "1001");
        // earlier is one calendar day before now; on the 1st of a month it falls in the month
        // before, which the date dialog steps below handle.
        java.util.Calendar earlier = java.util.Calendar.getInstance();
        earlier.add(java.util.Calendar.DAY_OF_MONTH, -1);
        String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(earlier.getTime());
        JSONObject older = HomeMsgHelpJobSupport.seedAlarm(cloud, 9103, "1001");
        older.put("eventTime", day + " 08:15:00");
        older.put("createDate", day + " 08:15:00");
        older.put("devLocalTime", day.replace("-", "") + "081500");
        // Sets evt to 1 on every message the stub lists for this user, both alarms seeded above
        // included.
        for (JSONObject alarm : cloud.list(HomeMsgHelpJobSupport.userId(), "message")) alarm.put("evt", 1);

        MessageDeviceActivity page = HomeMsgHelpTapSupport.deviceAlarms("Garden");
        MessageDeviceFragment fragment = (MessageDeviceFragment) page.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = fragment.mPullToRefreshListView.getRefreshableView();
        HomeMsgHelpJobSupport.waitFor(() -> ((MessageDeviceAdapterNew) list.getAdapter()).getData().size() > 0);
        assertEquals("1001", cloud.lastRequest("getAlertListRed").getString("deviceId"));
        MessageDeviceAdapterNew adapter = (MessageDeviceAdapterNew) list.getAdapter();
        // Just one row is expected: 9103 carries the day before, so 501 alone belongs to the day
        // the list opens on.
        assertEquals(1, adapter.getData().size());
        assertEquals(501L, adapter.getData().get(0).getMsgID());

        // Taps edit, select all and mark in that order, calling AccountJobSupport.quiet(2) after
        // each tap.
        for (int id : new int[]{R.id.edit, R.id.select_all, R.id.pps_message_mark_btn}) {
            UserTaps.tap(fragment.getView().findViewById(id));
            AccountJobSupport.quiet(2);
        }
        // Waits for both the mark request and the row's isRead flag turning to Y, the two things
        // asserted below.
        HomeMsgHelpJobSupport.waitFor(() -> cloud.lastRequest("markDevicesAlarmMessage") != null && "Y".equals(adapter.getData().get(0).getIsRead()));
        assertEquals(1001L, cloud.lastRequest("markDevicesAlarmMessage").getLongValue("devId"));
        assertEquals("Y", adapter.getData().get(0).getIsRead());

        // The day before, picked in the date dialog (on the 1st it lies in the month before), lists that day's alarm and closes the dialog.
        UserTaps.tap(fragment.getView().findViewById(R.id.layout_date));
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.view.View dialog = picker.getWindow().getDecorView();
        // When the day before falls in another month, taps the dialog's month-back text once
        // before picking a day.
        if (earlier.get(java.util.Calendar.MONTH) != java.util.Calendar.getInstance().get(java.util.Calendar.MONTH)) UserTaps.tapText(dialog, "\u2039");
        java.util.Calendar first = (java.util.Calendar) earlier.clone();
        first.set(java.util.Calendar.DAY_OF_MONTH, 1);
        // Zero-based cell of the day in a seven-column grid starting at DAY_OF_WEEK 1: the 1st
        // sits at its DAY_OF_WEEK minus 1 and later days follow it. For example, a month whose 1st
        // has DAY_OF_WEEK 4, picking the 10th, gives 4 - 2 + 10 = 12, so column 5, row 1.
        int cell = first.get(java.util.Calendar.DAY_OF_WEEK) - 2 + earlier.get(java.util.Calendar.DAY_OF_MONTH);
        // Holds at fractions of the calendar view's size, one seventh per column and per row. x is
        // the column's middle and y the row's middle moved down one row, so cell 12 gives x =
        // 5.5/7 and y = 2.5/7.
        UserTaps.hold(CameraJobSupport.findView(dialog, com.fenrofen.base.view.CalendarView.class), (cell % 7 + 0.5f) / 7, (cell / 7 + 1.5f) / 7, 100);
        HomeMsgHelpJobSupport.waitFor(() -> adapter.getData().size() == 1 && adapter.getData().get(0).getMsgID() == 9103L);
        assertFalse("the date dialog stays open after a day is picked", picker.isShowing());
        assertEquals(day.replace("-", ""), cloud.lastRequest("getAlertMsgWithVideo").getString("deviceId"));
        assertEquals(1, adapter.getData().size());
        assertEquals(9103L, adapter.getData().get(0).getMsgID());
    }

    /** The event filter offers pet detection and feeding as types for a camera that reports them. */
    @Test
    public void theEventFilterOffersPetDetectionAndFeeding() throws Exception {
        HomeMsgHelpJobSupport.signedIn();
        com.fenrofen.sdk.bean.CameraInfo camera = new com.fenrofen.sdk.bean.CameraInfo();
        camera.setDeviceID("1001");
        // ptd is set to 1 and pet to 2, the camera values under which the two pet types are
        // expected in the filter.
        camera.setPtd(1);
        camera.setPet(2);
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), MessageFilterActivity.class).putExtra("cameraInfo", camera)
                .putExtra("curEventType", -1).putIntegerArrayListExtra("curAiTypeList", new java.util.ArrayList<>());
        MessageFilterActivity filter = org.robolectric.Robolectric.buildActivity(MessageFilterActivity.class, intent).setup().get();
        java.util.List<String> types = new java.util.ArrayList<>();
        for (BaseItemInfo row : ((MessageEventAdapter) ((RecyclerView) filter.findViewById(R.id.rv_event)).getAdapter()).getData()) types.add(row.getContent());
        assertTrue(types.toString(), types.contains(filter.getString(R.string.device_pet_detection)));
        assertTrue(types.toString(), types.contains(filter.getString(R.string.com_pet_feed2)));
    }
}
