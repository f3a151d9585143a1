package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.message.NewMsgActivity;
import com.dormelin.weeye.view.fragment.MainMsgShareFragment_1;
import com.dormelin.weeye.view.fragment.NewMsgSquareFragment;
import com.fenrofen.base.common.Preference;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** See the message centre (its tabs and red dots). */
@RunWith(RobolectricTestRunner.class)
public class SeeTheMessageCentreTest {

    @After
    public void stopStandIns() {
        HomeMsgHelpJobSupport.closeMains();
        CloudStub.stopAll();
        Preference.getPreference().setCacheDeviceList(new java.util.ArrayList<>());
    }

    @Test
    public void theTabsShowEachKindAndTheRedDotsFollowUnreadMessages() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        HomeMsgHelpJobSupport.seedUnreadNewestAlarm(cloud, "1001", "Garden");
        // The true argument makes the fastjson object keep its fields in insertion order.
        JSONObject share = new JSONObject(true);
        share.put("msgID", "77");
        share.put("state", "2");
        share.put("shareName", "bob");
        share.put("deviceName", "Porch");
        share.put("date", "2026-12-01 10:00:00");
        cloud.add(HomeMsgHelpJobSupport.userId(), "share", share);

        // Opens the main screen on the tab at index 1, where the message centre fragment is found.
        MainActivity main = HomeMsgHelpJobSupport.mainTab(1);
        NewMsgSquareFragment centre = (NewMsgSquareFragment) HomeMsgHelpTapSupport.page(main, NewMsgSquareFragment.class);
        // By the time the alarm shows, the startup requests checked next are expected to have been
        // sent.
        HomeMsgHelpJobSupport.waitFor(() -> HomeMsgHelpJobSupport.findShown(centre.getView(), "Garden") != null);
        assertNotNull(cloud.lastRequest("getCurrentAnnouncement"));
        assertNotNull(cloud.lastRequest("getSearchBoxStatus"));
        assertNotNull(cloud.lastRequest("getMessageHas"));
        assertTrue("the messages tab shows no red dot", messagesTabDot(main).getVisibility() == View.VISIBLE);
        assertNotNull("the alarm list does not show the device", HomeMsgHelpJobSupport.findShown(centre.getView(), "Garden"));
        View alarmRow = HomeMsgHelpTapSupport.row(HomeMsgHelpJobSupport.findList(centre.getView()), 0);
        assertEquals("the unread alarm has no red dot", View.VISIBLE, alarmRow.findViewById(R.id.v_red_dot).getVisibility());

        UserTaps.tapText(centre.getView(), main.getString(R.string.msg_share));
        ViewPager2 pager = centre.getView().findViewById(R.id.view_pager);
        // Tapping the share label moves the pager to page 1 asynchronously, so the test waits for
        // it.
        HomeMsgHelpJobSupport.waitFor(() -> pager.getCurrentItem() == 1);
        assertEquals(1, pager.getCurrentItem());
        View sharePage = HomeMsgHelpTapSupport.page(main, MainMsgShareFragment_1.class).getView();
        assertEquals("no red dot for the unread share", View.VISIBLE, sharePage.findViewById(R.id.v_red_dot_device).getVisibility());
        // The seeded record names a device, and only the device-share dot is expected; the home
        // dot stays gone.
        assertEquals(View.GONE, sharePage.findViewById(R.id.v_red_dot_home).getVisibility());

        UserTaps.tap(sharePage.findViewById(R.id.v_device_share));
        Intent next = HomeMsgHelpJobSupport.nextStarted(main);
        assertEquals(NewMsgActivity.class.getName(), next.getComponent().getClassName());
        NewMsgActivity shares = Robolectric.buildActivity(NewMsgActivity.class, next).setup().get();
        HomeMsgHelpJobSupport.waitFor(() -> HomeMsgHelpJobSupport.rowShown(shares, R.id.layout));
        assertEquals(1, HomeMsgHelpJobSupport.listedItems(shares));
        // Opening the share list showed the one share; the checks after the rebuild expect this to
        // have marked it read.
        shares.finish();

        // The main screen is closed and built again so the red dots are worked out afresh from the
        // cloud.
        HomeMsgHelpJobSupport.closeMains();
        MainActivity again = HomeMsgHelpJobSupport.mainTab(1);
        View readPage = HomeMsgHelpTapSupport.page(again, MainMsgShareFragment_1.class).getView();
        HomeMsgHelpJobSupport.waitFor(() -> readPage.findViewById(R.id.v_red_dot_device).getVisibility() == View.GONE);
        assertEquals("the read share still has a red dot", View.GONE, readPage.findViewById(R.id.v_red_dot_device).getVisibility());
        // The alarm is still unread, so the messages tab dot stays visible after the share dot
        // goes away.
        assertEquals("the unread alarm no longer marks the messages tab", View.VISIBLE, messagesTabDot(again).getVisibility());
    }

    /** The hint dot of the bottom bar's messages tab. */
    private static View messagesTabDot(MainActivity main) {
        // Child 1 of the navigation layout is the messages tab; its first child holds the dot as
        // its child 1, so a change to the bottom bar's view tree breaks this lookup.
        ViewGroup tab = (ViewGroup) main.nv_bottom_tap.getNavigationLayout().getChildAt(1);
        return ((ViewGroup) tab.getChildAt(0)).getChildAt(1);
    }
}
