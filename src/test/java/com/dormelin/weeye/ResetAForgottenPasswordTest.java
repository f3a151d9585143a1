package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dormelin.weeye.view.activity.user.InputAccountActivity;
import com.dormelin.weeye.view.activity.user.LoginActivity;
import com.dormelin.weeye.view.activity.user.PasswordActivity;
import com.dormelin.weeye.view.activity.user.VerificationCodeHelpActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Reset a forgotten password from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class ResetAForgottenPasswordTest extends AccountJobSupport {

    @Test
    public void theCodeTheCloudSentSetsANewPassword() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        // Clearing the saved user first makes the login screen start signed out, so no account
        // left by an earlier test prefills or skips it.
        FenrofenUser.getInstance().saveUser(null);
        cloud.createAccount("bob@example.com", "oldpass12");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        UserTaps.tap(login, R.id.tv_forget_password);
        Intent open = shadowOf(login).getNextStartedActivity();
        assertEquals(InputAccountActivity.class.getName(), open.getComponent().getClassName());

        InputAccountActivity input = Robolectric.buildActivity(InputAccountActivity.class, open).setup().get();
        UserTaps.type(input.findViewById(R.id.et_account), "bob@example.com");
        UserTaps.tap(input, R.id.tv_next);
        Intent next = shadowOf(input).getNextStartedActivity();
        assertEquals(PasswordActivity.class.getName(), next.getComponent().getClassName());

        PasswordActivity screen = Robolectric.buildActivity(PasswordActivity.class, next).setup().get();
        UserTaps.tap(screen, R.id.tips_no_receive);
        // The help screen is built from the code screen's next started intent and only its text is
        // checked; the flow then carries on in the code screen, which stays live.
        android.app.Activity help = Robolectric.buildActivity(VerificationCodeHelpActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals("Look in your spam folder. If no code arrives, contact support at support@vendor.example.", ((android.widget.TextView) help.findViewById(R.id.text4)).getText().toString());
        // The code request completes asynchronously, so the test idles until the stub holds a
        // code; the assertNotNull below turns a timeout into a clear message.
        idleUntil(() -> cloud.getVerifyCode("bob@example.com") != null);
        String code = cloud.getVerifyCode("bob@example.com");
        assertNotNull("no verification code was requested", code);
        UserTaps.type(screen.findViewById(R.id.verify_edit_text), code);
        UserTaps.type(screen.findViewById(R.id.clear_ec_pwd), "newpass34");
        UserTaps.type(screen.findViewById(R.id.clear_ec_pwd_1), "newpass34");
        UserTaps.tap(screen, R.id.tv_submit);

        // The screen finishes only after the submit has been handled, so the stored password is
        // read only after waiting for that.
        idleUntil(screen::isFinishing);
        assertEquals("newpass34", cloud.getAccount("bob@example.com").getString("password"));
        assertTrue("the password screen stayed open", screen.isFinishing());
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        UserTaps.type(again.findViewById(R.id.et_account), "bob@example.com");
        // Only the account is typed into the new login screen, yet the password field is expected
        // to show the new password, which shows the app remembered it for that account.
        assertEquals("newpass34", ((android.widget.TextView) again.findViewById(R.id.et_password)).getText().toString());
    }
}
