/*
 * Launches CustomerServiceActivity through its static start helper from a plain caller activity
 * and builds the chat from the intent the helper started. The user types and sends a message. The
 * test checks that iotSendCustomerMsg carries client id cs1 and the text, that setCustomerJudge is
 * sent and that the chat gains one item. With no agent online it waits for one more item, then
 * sends again and checks that the second text reaches the cloud.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.customer.CustomerServiceActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Live chat with customer service (text/images). */
@RunWith(RobolectricTestRunner.class)
public class LiveChatWithCustomerServiceTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void typedMessagesAreSentToTheAgentAndShownInTheChat() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        // The caller exists only so start has an activity to launch from; building the chat from
        // the intent it recorded gives the chat exactly the extras start puts.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CustomerServiceActivity.start(caller, "cs1", "wo1", 1, "home", "CAM0001", "1");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        CustomerServiceActivity chat = Robolectric.buildActivity(CustomerServiceActivity.class, intent).setup().get();
        // Waiting for the customer status request lets the first items appear before the baseline
        // is counted.
        HomeMsgHelpJobSupport.waitFor(() -> cloud.lastRequest("iotGetCustomerStatus") != null);
        // The items shown before sending are the baseline for the counts below.
        int shown = HomeMsgHelpJobSupport.listedItems(chat);

        UserTaps.type(chat.findViewById(R.id.et_content), "My camera is offline");
        UserTaps.tap(chat, R.id.tv_send);
        // The wait is on setCustomerJudge; the send request is then read and must already be
        // there.
        HomeMsgHelpJobSupport.waitFor(() -> cloud.lastRequest("setCustomerJudge") != null);
        JSONObject sent = cloud.lastRequest("iotSendCustomerMsg");
        assertNotNull("the message did not reach the cloud", sent);
        // The clientId equals the first argument given to start.
        assertEquals("cs1", sent.getString("clientId"));
        assertTrue(sent.getString("msg").contains("My camera is offline"));
        assertNotNull("the work order was not marked", cloud.lastRequest("setCustomerJudge"));
        // Exactly one item more than the baseline: the message just sent.
        assertEquals(shown + 1, HomeMsgHelpJobSupport.listedItems(chat));

        // No agent is online: the chat adds its offline tip, and the user writes again.
        HomeMsgHelpJobSupport.waitFor(() -> HomeMsgHelpJobSupport.listedItems(chat) == shown + 2);
        UserTaps.type(chat.findViewById(R.id.et_content), "It blinks red");
        UserTaps.tap(chat, R.id.tv_send);
        // lastRequest returns the newest send, so its text changing to the second message proves
        // the second send went out.
        HomeMsgHelpJobSupport.waitFor(() -> cloud.lastRequest("iotSendCustomerMsg").getString("msg").contains("It blinks red"));
        assertTrue("the second message did not reach the cloud", cloud.lastRequest("iotSendCustomerMsg").getString("msg").contains("It blinks red"));
    }
}
