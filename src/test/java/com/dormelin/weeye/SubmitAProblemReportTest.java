/*
 * Drives two parts of the problem report flow. The first test opens the report screen for one
 * camera, picks a question category from its popup list, types a text and submits, then checks the
 * fields of the uploadProblemFeedback request. The second starts the short video screen on a
 * camera view that cannot record, and checks that the failure is shown and no finish control
 * appears.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.customer.ProblemFeedbackActivity;
import com.dormelin.weeye.view.activity.customer.ShortVideoActivity;
import com.fenrofen.base.view.VideoCameraView;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Submit a problem report with photos/short video. */
@RunWith(RobolectricTestRunner.class)
public class SubmitAProblemReportTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void aReportWithItsCategoryAndTextReachesTheCloud() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        // snNum must come back as sn in the request; the other extras are passed as they stand.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProblemFeedbackActivity.class)
                .putExtra("snNum", "CAM0001").putExtra("KEY_CUS_TP", "1").putExtra("is4G", false).putExtra("KEY_CUS_CLOUDTYPE", 1);
        ProblemFeedbackActivity report = Robolectric.buildActivity(ProblemFeedbackActivity.class, intent).setup().get();

        UserTaps.tap(report, R.id.ll_select_question);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView questions = HomeMsgHelpJobSupport.fullestList(pop.getContentView().getRootView());
        assertEquals(6, questions.getAdapter().getItemCount());
        UserTaps.tap(HomeMsgHelpTapSupport.row(questions, 1));
        UserTaps.type(report.findViewById(R.id.et_feedback), "The live view stays black");
        UserTaps.tap(report, R.id.tv_submit);

        // Submitting closes the screen, so the wait for finishing marks the point where the
        // request has been sent.
        HomeMsgHelpJobSupport.waitFor(report::isFinishing);
        JSONObject sent = cloud.lastRequest("uploadProblemFeedback");
        assertNotNull("the report did not reach the cloud", sent);
        assertEquals("CAM0001", sent.getString("sn"));
        // Tapping the row at position 1 must send question 2, so a row's position and its question
        // number differ by one.
        assertEquals(2, sent.getIntValue("question"));
        assertEquals("The live view stays black", sent.getString("content"));
        assertTrue("the report screen stayed open", report.isFinishing());
    }

    @Test
    public void aShortVideoThatCannotStartIsNotOfferedAsDone() throws Exception {
        HomeMsgHelpJobSupport.signedIn();
        // Both permissions are granted up front, so the screen can try to record without asking
        // for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ShortVideoActivity video = Robolectric.buildActivity(ShortVideoActivity.class).setup().get();
        VideoCameraView camera = video.findViewById(R.id.camera);
        camera.surfaceCreated(camera.getHolder()); // the preview is up; this camera has no 480p profile

        // The first tap tries to start recording and must raise the start-failure toast. The
        // second tap must not reveal layout_finish, since nothing was recorded.
        UserTaps.tap(video, R.id.record);
        HomeMsgHelpJobSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(video.getString(R.string.toast_start_record_fail), ShadowToast.getTextOfLatestToast());
        UserTaps.tap(video, R.id.record);
        assertEquals(View.GONE, video.findViewById(R.id.layout_finish).getVisibility());
    }
}
