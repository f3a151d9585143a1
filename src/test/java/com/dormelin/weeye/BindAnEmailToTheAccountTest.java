/*
 * Tests of the e-mail screens that read verification codes straight from the CloudStub, so no mail
 * is sent. One case fills BindingEmailActivity with an e-mail, the code the stub issued for it and
 * a password. It then checks the bindThirdLoginEmail request and that the screen finishes with
 * RESULT_OK. The other case reaches EmailVerificationActivity from MyInformationActivity and
 * checks that a wrong code is refused. It then checks that the issued code returns to the
 * information screen and sets emailAuthFlag on the account.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.user.BindingEmailActivity;
import com.dormelin.weeye.view.activity.user.EmailVerificationActivity;
import com.dormelin.weeye.view.activity.user.MyInformationActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An account signed in another way binds an e-mail with the code the cloud sent to it and a password; an e-mail account verifies its e-mail with the code mailed to it. */
@RunWith(RobolectricTestRunner.class)
public class BindAnEmailToTheAccountTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void theEmailIsBoundWithItsCode() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        BindingEmailActivity screen = Robolectric.buildActivity(BindingEmailActivity.class).setup().get();
        // Submit is tapped once with the form empty, and the flow has to carry on normally after
        // that.
        UserTaps.tap(screen, R.id.tv_submit);
        AccountJobSupport.quiet(2);
        UserTaps.type(screen.findViewById(R.id.et_email), "bound@example.com");
        UserTaps.tap(screen, R.id.tvGetCode);
        // The code exists only after the get-code request reaches the stub, so the case polls for
        // it.
        HomeMsgHelpJobSupport.waitFor(() -> cloud.getVerifyCode("bound@example.com") != null);
        String code = cloud.getVerifyCode("bound@example.com");
        assertNotNull("no code was sent to the e-mail", code);

        UserTaps.type(screen.findViewById(R.id.etCode), code);
        UserTaps.type(screen.findViewById(R.id.et_password), "Secret123");
        UserTaps.tap(screen, R.id.tv_done);
        // Done only finishes the screen after the bind reply, so the case waits for isFinishing
        // before reading the request.
        HomeMsgHelpJobSupport.waitFor(screen::isFinishing);

        JSONObject sent = cloud.lastRequest("bindThirdLoginEmail");
        assertNotNull("nothing reached the cloud", sent);
        assertEquals("bound@example.com", sent.getString("email"));
        assertEquals(code, sent.getString("code"));
        assertEquals("Secret123", sent.getString("pwd"));
        assertTrue(screen.isFinishing());
        // The caller learns of success from RESULT_OK together with bindSuccess true in the result
        // intent.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra("bindSuccess", false));
    }

    @Test
    public void theEmailIsVerifiedOnlyWithTheCodeMailedToIt() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        MyInformationActivity info = Robolectric.buildActivity(MyInformationActivity.class).setup().get();
        // The to-certify text on the information screen opens the verification screen.
        AddDeviceSupport.tapText(info, info.getString(R.string.user_mine_to_certified));
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(EmailVerificationActivity.class.getName(), next.getComponent().getClassName());
        EmailVerificationActivity verify = Robolectric.buildActivity(EmailVerificationActivity.class, next).setup().get();
        // Nothing is tapped after the screen is built, so opening it alone must make the cloud
        // issue a code for the account's e-mail.
        HomeMsgHelpJobSupport.waitFor(() -> cloud.getVerifyCode("home@example.com") != null);
        String code = cloud.getVerifyCode("home@example.com");
        assertNotNull("no code was mailed to the account", code);

        // A wrong six-digit code is made so that it always differs from the real one: 111111 if
        // the issued code is 000000, otherwise 000000.
        UserTaps.type(verify.findViewById(R.id.verify_edit_text), code.equals("000000") ? "111111" : "000000");
        AccountJobSupport.quiet(3);
        assertTrue("a wrong code was not refused", verify.findViewById(R.id.tv_error).isShown());
        assertEquals(verify.getString(R.string.toast_code_error), ((TextView) verify.findViewById(R.id.tv_error)).getText().toString());
        // A refused code must start no screen.
        assertEquals(null, shadowOf(verify).getNextStartedActivity());
        UserTaps.type(verify.findViewById(R.id.verify_edit_text), code);
        // Typing the right code is enough, with no extra tap, for the screen to start the
        // information screen again.
        Intent back = HomeMsgHelpJobSupport.nextStarted(verify);
        assertNotNull("the mailed code did not verify the e-mail", back);
        assertEquals(MyInformationActivity.class.getName(), back.getComponent().getClassName());
        // The check is made on the stub's account record, so it shows the cloud was told, not just
        // the screen.
        assertEquals("the next user info does not say verified", 1, cloud.getAccount("home@example.com").getIntValue("emailAuthFlag"));
    }
}
