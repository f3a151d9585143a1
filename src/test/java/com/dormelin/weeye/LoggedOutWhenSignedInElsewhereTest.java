/*
 * Checks how the main screen ends a session the cloud no longer honours, in two cases. In the
 * first, another phone signs in to the same account while this one is connected to MQTT. In the
 * second, the CloudStub's tokens expire before a device refresh. Both tests wait for a showing
 * dialog that holds the toast_login_expire text, tap its OK, and expect the log-in screen to be
 * started and the main screen to finish. Main screens are closed and CloudStub instances stopped
 * after each test.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.dormelin.weeye.view.activity.MainActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** When the account signs in on another phone, the main screen says so and its button ends the session and returns to the log-in. */
@RunWith(RobolectricTestRunner.class)
public class LoggedOutWhenSignedInElsewhereTest {

    @After
    public void stopStandIns() {
        HomeMsgHelpJobSupport.closeMains();
        CloudStub.stopAll();
    }

    @Test
    public void aLogInOnAnotherPhoneEndsThisSession() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        MainActivity main = HomeMsgHelpJobSupport.mainTab(0);
        // The broker link must be up before the second sign-in, because the test sends nothing
        // else that could bring the notice to this screen.
        HomeMsgHelpJobSupport.waitFor(() -> FenrofenUser.getInstance().isMqttConnected(1));
        AccountJobSupport.logInOnAnotherPhone(cloud, "home@example.com", "secret12");

        String expired = main.getString(R.string.toast_login_expire);
        // getLatestDialog may return an earlier dialog, so the condition also requires the dialog
        // to be showing and to hold the expired text.
        HomeMsgHelpJobSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && HomeMsgHelpJobSupport.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), expired) != null, 750);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no signed-out notice", dialog != null && HomeMsgHelpJobSupport.findText(dialog.getWindow().getDecorView(), expired) != null);

        UserTaps.tapText(dialog.getWindow().getDecorView(), main.getString(R.string.com_ok));
        // A one-element array lets the lambda store the started intent, since a lambda may only
        // capture effectively final locals.
        final Intent[] next = {null};
        // getNextStartedActivity takes the intent off Robolectric's queue, so it is captured once
        // here rather than called again in the asserts.
        HomeMsgHelpJobSupport.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 50);
        assertNotNull("the log-in did not open", next[0]);
        assertEquals("com.dormelin.weeye.view.activity.user.LoginActivity", next[0].getComponent().getClassName());
        assertTrue("the main screen stayed open", main.isFinishing());
        // A false isLogin shows that the stored session was cleared as well as the screen changed.
        assertFalse("the next start would skip the log-in", FenrofenUser.getInstance().isLogin());
    }

    @Test
    public void anExpiredSessionLeadsBackToTheLogIn() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        MainActivity main = HomeMsgHelpJobSupport.mainTab(0);
        // After expireTokens, posting RefreshDevices on the RxBus is the test's only trigger for a
        // fresh cloud call that meets the refusal.
        cloud.expireTokens();

        com.fenrofen.base.common.RxBus.getInstance().post(new com.fenrofen.base.common.RxEvent.RefreshDevices(true));
        String expired = main.getString(R.string.toast_login_expire);
        HomeMsgHelpJobSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && HomeMsgHelpJobSupport.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), expired) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no session-expired notice", HomeMsgHelpJobSupport.findText(dialog.getWindow().getDecorView(), expired));

        UserTaps.tapText(dialog.getWindow().getDecorView(), main.getString(R.string.com_ok));
        final Intent[] next = {null};
        HomeMsgHelpJobSupport.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 50);
        assertNotNull("the log-in did not open", next[0]);
        assertEquals("com.dormelin.weeye.view.activity.user.LoginActivity", next[0].getComponent().getClassName());
        assertTrue("the main screen stayed open", main.isFinishing());
    }
}
