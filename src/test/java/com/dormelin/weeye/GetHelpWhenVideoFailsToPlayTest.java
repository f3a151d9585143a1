/*
 * Starts the play-failure help screen directly with a camera's serial, type and name as extras,
 * then taps its feedback entry. It checks both the getJudge request sent to CloudStub and the
 * ProblemFeedbackActivity intent the screen queues. The serial CAM0081HELP must travel as the
 * getJudge topicId and as the snNum extra, and the name Porch as KEY_CUS_NAME.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.dormelin.weeye.view.activity.customer.PlayVideoFailedHelpActivity;
import com.dormelin.weeye.view.activity.customer.ProblemFeedbackActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Get help when video fails to play. */
@RunWith(RobolectricTestRunner.class)
public class GetHelpWhenVideoFailsToPlayTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void theHelpPageAsksTheCloudAndOpensTheFeedbackFormForTheCamera() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PlayVideoFailedHelpActivity.class);
        start.putExtra("device_sn", "CAM0081HELP");
        start.putExtra("device_tp", "1");
        start.putExtra("device_name", "Porch");
        start.putExtra("buildDefault", "N");
        PlayVideoFailedHelpActivity help = Robolectric.buildActivity(PlayVideoFailedHelpActivity.class, start).setup().get();

        // A single tap must both send the request and start the next screen.
        UserTaps.tap(help, R.id.tv_to_feedback);

        // The intent is awaited first, so the looper has run before the cloud request is checked.
        Intent next = HomeMsgHelpJobSupport.nextStarted(help);
        assertNotNull("the cloud was not asked", cloud.lastRequest("getJudge"));
        assertEquals("CAM0081HELP", cloud.lastRequest("getJudge").getString("topicId"));
        assertNotNull("no feedback screen opened", next);
        assertEquals(ProblemFeedbackActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("CAM0081HELP", next.getStringExtra("snNum"));
        assertEquals("Porch", next.getStringExtra("KEY_CUS_NAME"));
    }
}
