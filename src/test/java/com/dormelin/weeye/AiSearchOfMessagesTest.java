package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.message.MessageSearchActivityNew;
import com.dormelin.weeye.view.fragment.NewMsgSquareFragment;
import com.dormelin.weeye.view.fragment.MessageSearchFragment;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** AI search of messages by keyword, from the messages tab's search entry. */
@RunWith(RobolectricTestRunner.class)
public class AiSearchOfMessagesTest {

    @After
    public void stopStandIns() {
        HomeMsgHelpJobSupport.closeMains();
        CloudStub.stopAll();
    }

    @Test
    public void aKeywordIsSearchedOnTheAiCamerasInTheCloud() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        HomeMsgHelpJobSupport.seedUnreadNewestAlarm(cloud, "1001", "Garden");
        HomeMsgHelpJobSupport.seedCamera(cloud, "1001", "Garden");
        // Only alarm 601 carries the red car tag; 602 is seeded without one, and the assertions
        // below look for 601 among the results.
        HomeMsgHelpJobSupport.seedAlarm(cloud, 601, "1001").put("aiInfoTypeList", new com.alibaba.fastjson.JSONArray(java.util.Arrays.asList("red car")));
        HomeMsgHelpJobSupport.seedAlarm(cloud, 602, "1001");
        // The saved keyword is what the search screen shows as a tappable entry, and every test
        // taps it by its text, red car.
        cloud.add(HomeMsgHelpJobSupport.userId(), "aiSearchKeyword", com.alibaba.fastjson.JSON.parseObject("{\"k\":\"red car\",\"t\":\"2\"}"));
        // dueDate is now plus 86400000 ms, one day, so the AI record for device 1001 runs into the
        // future.
        cloud.add(HomeMsgHelpJobSupport.userId(), "ai", com.alibaba.fastjson.JSON.parseObject("{\"deviceId\":\"1001\",\"dueDate\":" + (System.currentTimeMillis() + 86400000L) + "}"));
        // The device list as the main screen loads it before messages are searched.
        com.fenrofen.sdk.FenrofenUser.getInstance().getDeviceList(new com.fenrofen.sdk.callback.IDevListCallback() {
            // Both callbacks are empty; the wait below polls the SDK cache instead of relying on
            // them.
            public void onSuccess(com.fenrofen.sdk.bean.FenrofenDevice dev) {}
            public void onError(int code, String error) {}
        });
        HomeMsgHelpJobSupport.waitFor(() -> !com.fenrofen.sdk.utils.SdkCacheUtil.getInstance().getMyDevices().isEmpty());
        // The messages tab offers the search, as the account has a camera with the AI service.
        MainActivity main = HomeMsgHelpJobSupport.mainTab(1);
        // The search entry is looked for inside the NewMsgSquareFragment's view and may only
        // appear after loading, hence the wait before the tap.
        View centre = HomeMsgHelpTapSupport.page(main, NewMsgSquareFragment.class).getView();
        HomeMsgHelpJobSupport.waitFor(() -> HomeMsgHelpJobSupport.findShown(centre, main.getString(R.string.ai_search)) != null);
        UserTaps.tapText(centre, main.getString(R.string.ai_search));
        // The tap's intent is captured and the search activity is built from it, so it carries
        // whatever extras the tab passed.
        Intent intent = AccountJobSupport.nextScreen(main, 100);
        assertEquals(MessageSearchActivityNew.class.getName(), intent.getComponent().getClassName());
        MessageSearchActivityNew search = Robolectric.buildActivity(MessageSearchActivityNew.class, intent).setup().get();
        // The decor view is laid out again on each poll, so text added after loading becomes
        // findable.
        HomeMsgHelpJobSupport.waitFor(() -> {
            SmartHomeJobSupport.laidOut(search.getWindow().getDecorView());
            return HomeMsgHelpJobSupport.findText(search.getWindow().getDecorView(), "red car") != null;
        });

        UserTaps.tapText(search.getWindow().getDecorView(), "red car");
        HomeMsgHelpJobSupport.waitFor(() -> cloud.lastRequest("searchAiMessage") != null);
        assertNotNull("the search did not reach the cloud", cloud.lastRequest("searchAiMessage"));
        assertTrue("the keyword was not sent", "red car".equals(cloud.lastRequest("searchAiMessage").getString("keyword")));
        // deviceIDs must be exactly 1001, the one camera seeded with an AI record.
        assertEquals("the AI camera was not searched", "1001", cloud.lastRequest("searchAiMessage").getString("deviceIDs"));
        MessageSearchFragment fragment = (MessageSearchFragment) search.getSupportFragmentManager().getFragments().get(0);
        // The results are read through the fragment's pull-to-refresh view; its adapter's getData
        // holds the DeviceAlarmMessage items.
        BaseQuickAdapter<?, ?> found = (BaseQuickAdapter<?, ?>) fragment.mPullToRefreshListView.getRefreshableView().getAdapter();
        HomeMsgHelpJobSupport.waitFor(() -> found.getData().size() > 0);
        assertTrue("the found message is not listed", found.getData().stream().anyMatch(m -> ((DeviceAlarmMessage) m).getMsgID() == 601L));
    }

    @Test
    public void aFoundMessageWithAPngImageDoesNotHideTheOthers() throws Exception {
        HomeMsgHelpJobSupport.freshFileRoots();
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        HomeMsgHelpJobSupport.seedCamera(cloud, "1001", "Garden");
        HomeMsgHelpJobSupport.seedAlarm(cloud, 601, "1001").put("aiInfoTypeList", new com.alibaba.fastjson.JSONArray(java.util.Arrays.asList("red car")));
        HomeMsgHelpJobSupport.seedAlarm(cloud, 603, "1001").fluentPut("aiInfoTypeList", new com.alibaba.fastjson.JSONArray(java.util.Arrays.asList("red car"))).put("imageUrl", cloud.getBaseUrl() + "files/603.png");
        cloud.add(HomeMsgHelpJobSupport.userId(), "aiSearchKeyword", com.alibaba.fastjson.JSON.parseObject("{\"k\":\"red car\",\"t\":\"2\"}"));
        cloud.add(HomeMsgHelpJobSupport.userId(), "ai", com.alibaba.fastjson.JSON.parseObject("{\"deviceId\":\"1001\",\"dueDate\":" + (System.currentTimeMillis() + 86400000L) + "}"));
        MessageSearchActivityNew search = Robolectric.buildActivity(MessageSearchActivityNew.class).setup().get();
        HomeMsgHelpJobSupport.waitFor(() -> {
            SmartHomeJobSupport.laidOut(search.getWindow().getDecorView());
            return HomeMsgHelpJobSupport.findText(search.getWindow().getDecorView(), "red car") != null;
        });

        UserTaps.tapText(search.getWindow().getDecorView(), "red car");
        MessageSearchFragment fragment = (MessageSearchFragment) search.getSupportFragmentManager().getFragments().get(0);
        BaseQuickAdapter<?, ?> found = (BaseQuickAdapter<?, ?>) fragment.mPullToRefreshListView.getRefreshableView().getAdapter();
        // The wait asks for more than one item and the assertion then demands exactly two: alarms
        // 601 and 603.
        HomeMsgHelpJobSupport.waitFor(() -> found.getData().size() > 1);
        assertEquals("the messages found are not all listed", 2, found.getData().size());
    }

    @Test
    public void aFoundMessageShowsItsAlertTypeInTheTypeLine() throws Exception {
        HomeMsgHelpJobSupport.freshFileRoots();
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        HomeMsgHelpJobSupport.seedCamera(cloud, "1001", "Garden");
        HomeMsgHelpJobSupport.seedAlarm(cloud, 601, "1001").put("aiInfoTypeList", new com.alibaba.fastjson.JSONArray(java.util.Arrays.asList("red car")));
        cloud.add(HomeMsgHelpJobSupport.userId(), "aiSearchKeyword", com.alibaba.fastjson.JSON.parseObject("{\"k\":\"red car\",\"t\":\"2\"}"));
        cloud.add(HomeMsgHelpJobSupport.userId(), "ai", com.alibaba.fastjson.JSON.parseObject("{\"deviceId\":\"1001\",\"dueDate\":" + (System.currentTimeMillis() + 86400000L) + "}"));
        MessageSearchActivityNew search = Robolectric.buildActivity(MessageSearchActivityNew.class).setup().get();
        HomeMsgHelpJobSupport.waitFor(() -> {
            SmartHomeJobSupport.laidOut(search.getWindow().getDecorView());
            return HomeMsgHelpJobSupport.findText(search.getWindow().getDecorView(), "red car") != null;
        });

        UserTaps.tapText(search.getWindow().getDecorView(), "red car");
        MessageSearchFragment fragment = (MessageSearchFragment) search.getSupportFragmentManager().getFragments().get(0);
        View list = fragment.mPullToRefreshListView.getRefreshableView();
        // The motion-detection string is the text expected for alarm 601's alert type; the list is
        // laid out on each poll until that text is drawn.
        String motion = search.getString(R.string.device_setting_motion_detection);
        HomeMsgHelpJobSupport.waitFor(() -> {
            SmartHomeJobSupport.laidOut(list);
            return HomeMsgHelpJobSupport.findText(list, motion) != null;
        });
        // The match must sit in the view whose id is text_type_v, so finding the text elsewhere in
        // the row does not pass.
        assertEquals("the alert type is not in the type line", R.id.text_type_v, HomeMsgHelpJobSupport.findText(list, motion).getId());
    }
}
