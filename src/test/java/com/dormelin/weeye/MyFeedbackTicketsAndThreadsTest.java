/*
 * Follows one feedback ticket from the help screen to its thread and on to being marked solved. A
 * ticket with topic T100 is added to the signed-in user's message list in the CloudStub. The
 * feedback entry on the help screen opens the list, and the list's first row opens the thread with
 * the topic in its intent. The solved button then sends setTopicFinish and closes the thread. Each
 * screen is built from the intent the previous one started, because Robolectric records started
 * activities without launching them.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.customer.HelpAndProblemFeedBackActivity;
import com.dormelin.weeye.view.activity.customer.ProblemFeedBackListActivity;
import com.dormelin.weeye.view.activity.customer.ProblemFeedBackTopicActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My feedback tickets and threads (solve, remind). */
@RunWith(RobolectricTestRunner.class)
public class MyFeedbackTicketsAndThreadsTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void aTicketIsListedAndOpensItsThread() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        // fastjson's JSONObject(true) keeps fields in insertion order.
        JSONObject ticket = new JSONObject(true);
        ticket.put("topic", "T100");
        ticket.put("status", "0");
        ticket.put("title", "Camera offline");
        ticket.put("problemType", "2");
        ticket.put("createTime", System.currentTimeMillis());
        cloud.add(HomeMsgHelpJobSupport.userId(), "message", ticket);
        HomeMsgHelpJobSupport.seedCamera(cloud, "CAM0001", "Garden");

        HelpAndProblemFeedBackActivity help = Robolectric.buildActivity(HelpAndProblemFeedBackActivity.class).setup().get();
        UserTaps.tap(help, R.id.tv_feedback);
        Intent next = HomeMsgHelpJobSupport.nextStarted(help);
        assertEquals(ProblemFeedBackListActivity.class.getName(), next.getComponent().getClassName());
        ProblemFeedBackListActivity list = Robolectric.buildActivity(ProblemFeedBackListActivity.class, next).setup().get();
        HomeMsgHelpJobSupport.waitFor(() -> HomeMsgHelpJobSupport.listedItems(list) > 0);
        assertNotNull(cloud.lastRequest("getTopicMsgList"));
        // Exactly one row is expected, matching the single seeded ticket.
        assertEquals(1, HomeMsgHelpJobSupport.listedItems(list));
        // The tap goes to layout_item inside row 0 of the fullest list in the window, not to the
        // row view itself.
        UserTaps.tap(HomeMsgHelpTapSupport.row(HomeMsgHelpJobSupport.fullestList(list.getWindow().getDecorView()), 0).findViewById(R.id.layout_item));
        Intent topic = HomeMsgHelpJobSupport.nextStarted(list);
        assertEquals(ProblemFeedBackTopicActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("T100", topic.getStringExtra("topic"));

        ProblemFeedBackTopicActivity thread = Robolectric.buildActivity(ProblemFeedBackTopicActivity.class, topic).setup().get();
        HomeMsgHelpJobSupport.waitFor(() -> cloud.lastRequest("getTopicDetailMsgList") != null);
        // The thread fetch carries the topic as topicId, while setTopicFinish below carries the
        // same value as orderId.
        assertEquals("T100", cloud.lastRequest("getTopicDetailMsgList").getString("topicId"));
        UserTaps.tap(thread, R.id.tv_solved);
        HomeMsgHelpJobSupport.waitFor(thread::isFinishing);
        assertEquals("T100", cloud.lastRequest("setTopicFinish").getString("orderId"));
        assertTrue("the solved thread stayed open", thread.isFinishing());
    }
}
