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

/** Job 231: simple feedback (text + photos). */
@RunWith(RobolectricTestRunner.class)
public class SimpleFeedbackTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void theOfflineHelpOpensFeedbackWhichSendsTheTextToTheCloud() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        DeviceOfflineHelpActivity help = Robolectric.buildActivity(DeviceOfflineHelpActivity.class).setup().get();
        help.findViewById(R.id.tv_feedback).performClick();
        Intent next = HomeMsgHelpJobSupport.nextStarted(help);
        assertNotNull("no feedback screen opened", next);
        assertEquals(FeedbackActivity.class.getName(), next.getComponent().getClassName());

        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, next).setup().get();
        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("The camera goes offline at night");
        ((EditText) feedback.findViewById(R.id.et_contact)).setText("home@example.com");
        feedback.findViewById(R.id.tv_submit).performClick();
        HomeMsgHelpJobSupport.waitFor(() -> cloud.lastRequest("uploadFeedback") != null);
        JSONObject request = cloud.lastRequest("uploadFeedback");
        assertNotNull("no feedback reached the cloud", request);
        assertTrue(request.toJSONString(), request.containsValue("The camera goes offline at night"));
    }
}
