/*
 * Opens the plug screen for a plug record built in the test with status 2, and expects its help
 * entry to be visible. It follows that entry to ReceptacleHelperActivity and then to
 * ProblemFeedbackActivity. Each hop builds the next activity from the intent the previous one
 * recorded. The feedback intent must carry KEY_CUS_CLOUDTYPE 1.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dormelin.weeye.view.activity.customer.ProblemFeedbackActivity;
import com.fenrofen.device.receptacle.ReceptacleMainActivity;
import com.fenrofen.device.receptacle.ui.ReceptacleHelperActivity;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Plug help. */
@RunWith(RobolectricTestRunner.class)
public class GetHelpWithThePlugTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void anOfflinePlugOffersHelpThatLeadsToFeedback() throws Exception {
        CreateAFamilyTest.signIn();
        CameraInfo plug = new CameraInfo();
        plug.setSnNum("PLUG0001");
        plug.setDeviceName("Desk plug");
        // Status 2 is the state for which the test expects tv_helper to be visible.
        plug.setStatus(2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReceptacleMainActivity.class);
        intent.putExtra("cameraInfo", plug);
        ReceptacleMainActivity main = Robolectric.buildActivity(ReceptacleMainActivity.class, intent).setup().get();
        View help = main.findViewById(R.id.tv_helper);
        assertEquals(View.VISIBLE, help.getVisibility());

        UserTaps.tap(help);
        // getNextStartedActivity removes the intent it returns, so it is read once and kept.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("help opened nothing", next);
        assertEquals(ReceptacleHelperActivity.class.getName(), next.getComponent().getClassName());
        ReceptacleHelperActivity helper = Robolectric.buildActivity(ReceptacleHelperActivity.class, next).setup().get();

        UserTaps.tap(helper, R.id.btn_2);
        AccountJobSupport.quiet(1);
        // The feedback start may be recorded on the application or on the helper activity, so both
        // queues are checked, application first.
        Intent feedback = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (feedback == null) feedback = shadowOf(helper).getNextStartedActivity();
        assertNotNull("feedback did not open", feedback);
        assertEquals(ProblemFeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        // The default of 0 makes a missing extra fail the comparison with 1.
        assertEquals(1, feedback.getIntExtra("KEY_CUS_CLOUDTYPE", 0));
    }
}
