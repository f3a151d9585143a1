/*
 * Sends AI feedback on an alarm image from the image feedback screen, reached through each of its
 * two start methods. One start method takes a single alarm from an activity, and the other takes a
 * fragment, an index and a list of alarms. Both tests pick the first offered reason, tick the
 * policy box and tap the add button, then wait for feedbackAlarmImage to reach the cloud stub. The
 * first test checks the device ID, the alarm's message ID and that picture_error appears in the
 * request. The second checks that the alarm at the given index is the one sent.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.message.ImageFeedbackActivity;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Report a wrong alarm image (AI feedback). */
@RunWith(RobolectricTestRunner.class)
public class ReportAWrongAlarmImageTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void aChosenReasonIsSentForTheAlarm() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        DeviceAlarmMessage alarm = alarm(cloud, 701);
        // A plain activity acts as the caller, and only the intent it is asked to start is used.
        Activity video = Robolectric.buildActivity(Activity.class).setup().get();
        ImageFeedbackActivity.startImageFeedback(video, alarm, false, 16f / 9, false);
        // Robolectric records the start instead of launching, so the screen is built from that
        // intent.
        Intent intent = shadowOf(video).getNextStartedActivity();
        ImageFeedbackActivity feedback = Robolectric.buildActivity(ImageFeedbackActivity.class, intent).setup().get();

        // The reasons list is whichever RecyclerView fullestList returns from the whole window.
        RecyclerView reasons = HomeMsgHelpJobSupport.fullestList(feedback.getWindow().getDecorView());
        // Fails early if no reasons loaded, since the next step taps the first row.
        assertTrue("no reasons offered", reasons.getAdapter().getItemCount() > 0);
        UserTaps.tap(HomeMsgHelpTapSupport.row(reasons, 0));
        UserTaps.tap(feedback, R.id.cbPolicy);
        UserTaps.tap(feedback, R.id.btnAdd);
        HomeMsgHelpJobSupport.waitFor(() -> cloud.lastRequest("feedbackAlarmImage") != null);
        JSONObject request = cloud.lastRequest("feedbackAlarmImage");
        assertNotNull("the feedback did not reach the cloud", request);
        // fastjson's getString also turns a numeric value into text, so 1001 passes whether it is
        // sent as a number or a string.
        assertEquals("1001", request.getString("deviceID"));
        assertTrue("the alarm is not named", "701".equals(request.getString("msgID")));
        // picture_error is looked for anywhere in the serialized request, so the test does not fix
        // which field holds the reason.
        assertTrue("the reason is not sent", request.toJSONString().contains("picture_error"));
    }

    @Test
    public void theTappedAlarmOfAListIsSent() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        DeviceAlarmMessage first = alarm(cloud, 701);
        DeviceAlarmMessage second = alarm(cloud, 702);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment messages = new Fragment();
        // commitNow attaches the view-less fragment at once, so it can start the feedback screen,
        // and that start is recorded on the host's shadow.
        host.getSupportFragmentManager().beginTransaction().add(messages, "messages").commitNow();
        // Index 1 selects from the list [701, 702], so alarm 702 is the one expected in the
        // request.
        ImageFeedbackActivity.startImageFeedback(messages, 1, Arrays.asList(first, second));
        Intent intent = shadowOf(host).getNextStartedActivity();
        ImageFeedbackActivity feedback = Robolectric.buildActivity(ImageFeedbackActivity.class, intent).setup().get();
        assertTrue("the screen closed without the alarm", !feedback.isFinishing());

        RecyclerView reasons = HomeMsgHelpJobSupport.fullestList(feedback.getWindow().getDecorView());
        UserTaps.tap(HomeMsgHelpTapSupport.row(reasons, 0));
        UserTaps.tap(feedback, R.id.cbPolicy);
        UserTaps.tap(feedback, R.id.btnAdd);
        HomeMsgHelpJobSupport.waitFor(() -> cloud.lastRequest("feedbackAlarmImage") != null);
        assertNotNull("the feedback did not reach the cloud", cloud.lastRequest("feedbackAlarmImage"));
        assertEquals("702", cloud.lastRequest("feedbackAlarmImage").getString("msgID"));
    }

    /** An alarm of camera 1001 whose image the cloud stand-in serves. */
    private static DeviceAlarmMessage alarm(CloudStub cloud, int msgId) {
        // Each alarm gets its own image path, files/<msgId>.jpg, under the stub's base URL, so the
        // two alarms in the list test differ.
        DeviceAlarmMessage alarm = new DeviceAlarmMessage();
        alarm.setMsgID(msgId);
        alarm.setDeviceID(1001);
        alarm.setImageUrl(cloud.getBaseUrl() + "files/" + msgId + ".jpg");
        return alarm;
    }
}
