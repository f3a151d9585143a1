/*
 * Registers accounts through the login, account-input and register screens against CloudStub,
 * building each next activity from the intent the previous one started. In the phone test, run
 * under zh-rCN qualifiers, the test reads the verification code back from the cloud and types it
 * in. In the e-mail test, registration needs only a password and nickname, and the new account
 * then logs in from the same login screen to the home tab. idleUntil is inherited from
 * AccountJobSupport, and main screens are closed after each test.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.user.InputAccountActivity;
import com.dormelin.weeye.view.activity.user.LoginActivity;
import com.dormelin.weeye.view.activity.user.RegisterActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Register an account (a phone in China with a verification code, or an e-mail), from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class RegisterAnAccountTest extends AccountJobSupport {

    /**
     * The zh-rCN qualifiers apply to this test only, and the e-mail test below runs with the
     * default configuration.
     */
    @Test
    @Config(qualifiers = "zh-rCN-w360dp-h640dp-xxhdpi")
    public void aPhoneAccountIsRegisteredWithTheCodeTheCloudSent() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        FenrofenUser.getInstance().saveUser(null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        UserTaps.tap(login, R.id.tv_register);
        Intent open = shadowOf(login).getNextStartedActivity();
        assertEquals(InputAccountActivity.class.getName(), open.getComponent().getClassName());

        InputAccountActivity input = Robolectric.buildActivity(InputAccountActivity.class, open).setup().get();
        UserTaps.type(input.findViewById(R.id.et_account), "13800138000");
        // The policy box is ticked before Next in both tests, as well as before logging in.
        UserTaps.tap(input, R.id.cbx_user_policy);
        UserTaps.tap(input, R.id.tv_next);
        Intent next = shadowOf(input).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());

        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
        // The code exists only after RegisterActivity has requested it, so the test idles until
        // getVerifyCode returns it instead of reading it at once.
        idleUntil(() -> cloud.getVerifyCode("13800138000") != null);
        String code = cloud.getVerifyCode("13800138000");
        assertNotNull("no verification code was requested", code);
        UserTaps.type(screen.findViewById(R.id.verify_edit_text), code);
        UserTaps.type(screen.findViewById(R.id.et_nickname), "Anna");
        UserTaps.type(screen.findViewById(R.id.clear_et_pwd), "secret12");
        UserTaps.type(screen.findViewById(R.id.clear_et_pwd1), "secret12");
        UserTaps.tap(screen, R.id.tv_submit);

        idleUntil(screen::isFinishing);
        assertNotNull("the account was not created", cloud.getAccount("13800138000"));
        // The password is compared exactly as the cloud stored it, and the toast text below is
        // compared exactly as well.
        assertEquals("secret12", cloud.getAccount("13800138000").getString("password"));
        assertTrue("the register screen stayed open", screen.isFinishing());
        assertEquals("Registered. Please log in.", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Runs after each test in this class and closes the main screens a login may have opened.
     */
    @org.junit.After
    public void closeHome() {
        HomeMsgHelpJobSupport.closeMains();
    }

    @Test
    public void anEmailAccountIsRegisteredWithoutACodeAndLogsInToItsHome() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        FenrofenUser.getInstance().saveUser(null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        UserTaps.tap(login, R.id.tv_register);
        InputAccountActivity input = Robolectric.buildActivity(InputAccountActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        UserTaps.type(input.findViewById(R.id.et_account), "anna@example.com");
        UserTaps.tap(input, R.id.cbx_user_policy);
        UserTaps.tap(input, R.id.tv_next);
        Intent next = shadowOf(input).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();

        // No code is typed on the e-mail path: only both password fields and the nickname are
        // filled before submitting.
        UserTaps.type(screen.findViewById(R.id.clear_et_pwd), "secret12");
        UserTaps.type(screen.findViewById(R.id.clear_et_pwd1), "secret12");
        UserTaps.type(screen.findViewById(R.id.et_nickname), "Anna");
        UserTaps.tap(screen, R.id.tv_submit);
        AccountJobSupport.idleUntil(screen::isFinishing);
        assertNotNull("the e-mail account was not created", cloud.getAccount("anna@example.com"));

        // The login screen built at the start of the test is reused, and its fields take the newly
        // registered credentials.
        UserTaps.type(login.findViewById(R.id.et_account), "anna@example.com");
        UserTaps.type(login.findViewById(R.id.et_password), "secret12");
        UserTaps.tap(login, R.id.cbx_user_policy);
        UserTaps.tap(login, R.id.tv_login);
        // peekNextStartedActivity leaves the intent queued, so the getNextStartedActivity call
        // below can still read and check it.
        idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        TextView home = HomeMsgHelpJobSupport.mainTab(0).findViewById(R.id.tvFamilyName);
        // The family name must be both shown and non-empty, and idleUntil polls for that and
        // returns whether it happened.
        assertTrue("the home tab shows no home", idleUntil(() -> home.isShown() && home.getText().length() > 0));
    }
}
