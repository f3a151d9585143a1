/*
 * Drives the change-password path against the CloudStub. It signs in, taps the reset entry on the
 * information screen, and fills the password screen with the verification code that the stub
 * recorded for the account. It ends by checking the stored account and the login screen. idleUntil
 * from AccountJobSupport lets queued work finish between steps.
 */
package com.dormelin.weeye;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.fenrofen.stub.cloud.CloudStub;
import com.dormelin.weeye.view.activity.user.MyInformationActivity;
import com.dormelin.weeye.view.activity.user.PasswordActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Change password. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest extends AccountJobSupport {

    @Test
    public void theSignedInUserSetsANewPasswordWithTheEmailedCode() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        signIn(cloud, "dora@example.com", "secret12");
        MyInformationActivity info = Robolectric.buildActivity(MyInformationActivity.class).setup().get();
        // The condition never holds, so this idles for the helper's full bound and lets the
        // screen's start-up requests settle.
        idleUntil(() -> false);
        UserTaps.tap(info, R.id.reset_password_layout);
        // Robolectric only records the started intent; the password screen is built by hand from
        // it on the next step.
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(PasswordActivity.class.getName(), next.getComponent().getClassName());

        PasswordActivity screen = Robolectric.buildActivity(PasswordActivity.class, next).setup().get();
        // Opening the password screen asks for a code, so the test waits until the stub holds one
        // for this address.
        idleUntil(() -> cloud.getVerifyCode("dora@example.com") != null);
        String code = cloud.getVerifyCode("dora@example.com");
        assertNotNull("no verification code was requested", code);
        UserTaps.type(screen.findViewById(R.id.verify_edit_text), code);
        UserTaps.type(screen.findViewById(R.id.clear_ec_pwd), "changed56");
        // Both password fields get the same value, so the two entries match when the form is
        // submitted.
        UserTaps.type(screen.findViewById(R.id.clear_ec_pwd_1), "changed56");
        UserTaps.tap(screen, R.id.tv_submit);
        // The screen finishes only after the submit has been answered, so waiting for that orders
        // the cloud check after the change.
        idleUntil(screen::isFinishing);
        assertEquals("changed56", cloud.getAccount("dora@example.com").getString("password"));
        assertTrue("the password screen stayed open", screen.isFinishing());
        // On a fresh login screen, typing just the account address is expected to fill in the new
        // password.
        com.dormelin.weeye.view.activity.user.LoginActivity login = Robolectric.buildActivity(com.dormelin.weeye.view.activity.user.LoginActivity.class).setup().get();
        UserTaps.type(login.findViewById(R.id.et_account), "dora@example.com");
        assertEquals("changed56", ((android.widget.TextView) login.findViewById(R.id.et_password)).getText().toString());
    }
}
