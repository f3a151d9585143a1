package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.message.MessageDeviceActivity;
import com.dormelin.weeye.view.adapter.MessageDeviceAdapterNew;
import com.dormelin.weeye.view.fragment.MessageDeviceFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 91: list one device's alarm messages by day/type/AI tag, mark read, delete. */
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
        for (JSONObject alarm : cloud.list(HomeMsgHelpJobSupport.userId(), "message")) alarm.put("evt", 1);

        MessageDeviceActivity page = HomeMsgHelpTapSupport.deviceAlarms("Garden");
        MessageDeviceFragment fragment = (MessageDeviceFragment) page.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = fragment.mPullToRefreshListView.getRefreshableView();
        HomeMsgHelpJobSupport.waitFor(() -> ((MessageDeviceAdapterNew) list.getAdapter()).getData().size() > 0);
        assertEquals("1001", cloud.lastRequest("getAlertListRed").getString("deviceId"));
        MessageDeviceAdapterNew adapter = (MessageDeviceAdapterNew) list.getAdapter();
        assertEquals(1, adapter.getData().size());
        assertEquals(501L, adapter.getData().get(0).getMsgID());

        for (int id : new int[]{R.id.edit, R.id.select_all, R.id.pps_message_mark_btn}) {
            UserTaps.tap(fragment.getView().findViewById(id));
            AccountJobSupport.quiet(2);
        }
        HomeMsgHelpJobSupport.waitFor(() -> cloud.lastRequest("markDevicesAlarmMessage") != null && "Y".equals(adapter.getData().get(0).getIsRead()));
        assertEquals(1001L, cloud.lastRequest("markDevicesAlarmMessage").getLongValue("devId"));
        assertEquals("Y", adapter.getData().get(0).getIsRead());
    }
}
