/*
 * Opens the help and feedback centre for a signed-in user whose device list holds one camera,
 * waits until the my-devices section is visible, and checks that the camera topic opens
 * CommonWebViewActivity. seedCamera puts the camera in the getDeviceList_1 answer shape before the
 * screen is built, so its first load can find it.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.fenrofen.stub.cloud.CloudStub;
import com.dormelin.weeye.view.activity.customer.HelpAndProblemFeedBackActivity;
import com.dormelin.weeye.view.CommonWebViewActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Help & feedback centre (device topics, help pages). */
@RunWith(RobolectricTestRunner.class)
public class HelpAndFeedbackCentreTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void theCameraTopicOpensItsHelpPage() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        HomeMsgHelpJobSupport.seedCamera(cloud, "CAM0001", "Garden");
        HelpAndProblemFeedBackActivity help = Robolectric.buildActivity(HelpAndProblemFeedBackActivity.class).setup().get();
        // The section can become visible after the device list arrives, so the test waits before
        // asserting.
        HomeMsgHelpJobSupport.waitFor(() -> help.findViewById(R.id.ll_my_device).getVisibility() == View.VISIBLE);
        assertEquals("my devices are not listed", View.VISIBLE, help.findViewById(R.id.ll_my_device).getVisibility());
        UserTaps.tap(help, R.id.tv_camera);
        // Returns the intent the topic tap queued, or null if the bounded wait ends first.
        Intent next = HomeMsgHelpJobSupport.nextStarted(help);
        assertNotNull("the topic opened no page", next);
        assertEquals(CommonWebViewActivity.class.getName(), next.getComponent().getClassName());
    }
}
