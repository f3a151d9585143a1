/*
 * Opens the offline-help screen, follows its feedback link, and submits a description and a
 * contact address. It then checks that the cloud stub received both in its uploadFeedback request.
 * The wait polls for that request because the submit goes out asynchronously.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.user.DeviceOfflineHelpActivity;
import com.dormelin.weeye.view.activity.user.FeedbackActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Simple feedback (text + photos). */
@RunWith(RobolectricTestRunner.class)
public class SimpleFeedbackTest {

    /**
     * Stops every cloud stub after the test so none carries over into the next one.
     */
    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void theOfflineHelpOpensFeedbackWhichSendsTheTextToTheCloud() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        DeviceOfflineHelpActivity help = Robolectric.buildActivity(DeviceOfflineHelpActivity.class).setup().get();
        FeedbackActivity feedback = HomeMsgHelpTapSupport.open(help, help.findViewById(R.id.tv_feedback), FeedbackActivity.class);
        UserTaps.type(feedback.findViewById(R.id.et_feedback), "The camera goes offline at night");
        UserTaps.type(feedback.findViewById(R.id.et_contact), "home@example.com");
        UserTaps.tap(feedback, R.id.tv_submit);
        HomeMsgHelpJobSupport.waitFor(() -> cloud.lastRequest("uploadFeedback") != null);
        JSONObject request = cloud.lastRequest("uploadFeedback");
        assertNotNull("no feedback reached the cloud", request);
        // The whole request JSON is the failure message, so a mismatch shows every field that was
        // sent.
        assertEquals(request.toJSONString(), "The camera goes offline at night", request.getString("content"));
        assertEquals(request.toJSONString(), "home@example.com", request.getString("email"));
    }
}
