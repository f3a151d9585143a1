/*
 * Checks the alarm page of CommonMsgWrapperActivity: it lists one row per device from
 * getAllDeviceAlarmListWithNewestMsgNew, a row opens MessageDeviceActivity, and edit mode deletes
 * a device's alarms in the cloud. One unread alarm is seeded for device 1001, named Garden, so the
 * list must hold exactly one entry.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.weeye.view.activity.message.CommonMsgWrapperActivity;
import com.dormelin.weeye.view.activity.message.MessageDeviceActivity;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** List alarm messages grouped by device. */
@RunWith(RobolectricTestRunner.class)
public class AlarmMessagesGroupedByDeviceTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
        // Also empties the cached device list in Preference, so the next test starts with no
        // cached devices.
        Preference.getPreference().setCacheDeviceList(new java.util.ArrayList<>());
    }

    @Test
    public void eachDeviceWithAlarmsIsListedAndOpensItsMessages() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        HomeMsgHelpJobSupport.seedUnreadNewestAlarm(cloud, "1001", "Garden");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonMsgWrapperActivity.class)
                .putExtra("bundle_key_page", CommonMsgWrapperActivity.PAGE_ALARM);
        CommonMsgWrapperActivity page = Robolectric.buildActivity(CommonMsgWrapperActivity.class, intent).setup().get();
        HomeMsgHelpJobSupport.waitFor(() -> HomeMsgHelpJobSupport.rowShown(page, R.id.layout));
        assertNotNull(cloud.lastRequest("getAllDeviceAlarmListWithNewestMsgNew"));
        RecyclerView list = HomeMsgHelpJobSupport.fullestList(page.getWindow().getDecorView());
        assertEquals(1, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        assertTrue(HomeMsgHelpJobSupport.findText(list.getChildAt(0), "Garden") != null);
        // Tapping the row's layout view starts MessageDeviceActivity; the intent is only read, and
        // that activity is never built.
        UserTaps.tap(HomeMsgHelpTapSupport.row(list, 0).findViewById(R.id.layout));
        Intent next = HomeMsgHelpJobSupport.nextStarted(page);
        assertEquals(MessageDeviceActivity.class.getName(), next.getComponent().getClassName());

        View fragment = page.getSupportFragmentManager().getFragments().get(0).getView();
        // Once edit mode is on, the list is fetched again from the window before the first row's
        // checkbox is tapped, rather than reusing the earlier reference.
        UserTaps.tap(fragment.findViewById(R.id.v_edit));
        AccountJobSupport.quiet(5);
        UserTaps.tap(HomeMsgHelpTapSupport.row(HomeMsgHelpJobSupport.fullestList(page.getWindow().getDecorView()), 0).findViewById(R.id.ll_checkbox));
        UserTaps.tap(fragment.findViewById(R.id.rl_bottom));
        // Tapping rl_bottom should raise a confirmation dialog; a false result from tapping OK in
        // it fails with the message "no delete confirmation".
        assertTrue("no delete confirmation", HomeMsgHelpTapSupport.tapInLatestDialog(page.getString(R.string.com_ok)));
        HomeMsgHelpJobSupport.waitFor(() -> cloud.lastRequest("deleteDevicesAlarmMessage") != null);
        assertNotNull("no delete reached the cloud", cloud.lastRequest("deleteDevicesAlarmMessage"));
        assertTrue(cloud.lastRequest("deleteDevicesAlarmMessage").getString("deviceIds").contains("1001"));
        // Beyond the request being sent, the stored message list for the user must now be empty.
        assertTrue("the alarms come back on the next load", cloud.list(HomeMsgHelpJobSupport.userId(), "message").isEmpty());
    }
}
