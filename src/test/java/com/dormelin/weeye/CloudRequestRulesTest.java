/*
 * Checks the request layer through FenrofenUser calls and the login and about screens, with
 * CloudStub as the server. The callback helpers push each answer into the shared answers list: a
 * UserInfo or String on success, and the Integer code on error. await idles until an answer
 * arrives and removes it, so answers are consumed in arrival order. The tests cover a wrong
 * password, an expired token, an unreachable server, a call made without a token, and the parsing
 * of answers into beans.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dormelin.weeye.view.activity.user.AboutActivity;
import com.dormelin.weeye.view.activity.user.LoginActivity;
import com.fenrofen.sdk.FenrofenSdk;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.FenrofenFamily;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IFamilyListCallback;
import com.fenrofen.sdk.callback.ILoginCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Rules of the cloud request layer (UserRequestManager and http/) that the account and device jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class CloudRequestRulesTest {

    /**
     * Shared by every callback a test makes. Each await takes the oldest entry. JUnit builds a new
     * instance for each test, so the list starts empty every time.
     */
    private final List<Object> answers = new ArrayList<>();

    @After
    public void stopStandIns() {
        // Resets the static offsite-login flag, which outlives the test instance, before the
        // servers are stopped.
        FenrofenSmartSdk.isOffsiteLogin = false;
        CloudStub.stopAll();
    }

    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        AccountJobSupport.idleUntil(done);
    }

    private ILoginCallback loginAnswer() {
        // Success adds the UserInfo and failure adds the error code as an Integer, so callers tell
        // the two apart with instanceof.
        return new ILoginCallback() {
            public void onSuccess(UserInfo userInfo) { answers.add(userInfo); }
            public void onError(int errorCode, String desc) { answers.add(errorCode); }
        };
    }

    private IStringResultCallback stringAnswer() {
        return new IStringResultCallback() {
            public void onSuccess(String result) { answers.add(result); }
            public void onError(int errorCode, String errorMsg) { answers.add(errorCode); }
        };
    }

    /**
     * If idleUntil returns with the list still empty, the assertion reports the missing callback.
     * Otherwise the oldest answer is removed and returned.
     */
    private Object await() throws InterruptedException {
        idleUntil(() -> !answers.isEmpty());
        assertFalse("the callback got no answer", answers.isEmpty());
        return answers.remove(0);
    }

    private UserInfo signIn(CloudStub cloud, String account) throws InterruptedException {
        // Clears any saved user first, so the login starts signed out. The account is created with
        // the same password the login uses.
        FenrofenUser.getInstance().saveUser(null);
        cloud.createAccount(account, "secret12");
        FenrofenUser.getInstance().loginWithUid(account, "secret12", "+8", loginAnswer());
        // The cast expects success; an error answer is an Integer and makes this cast throw
        // ClassCastException.
        return (UserInfo) await();
    }

    @Test
    public void wrongPasswordStaysOnTheLoginScreenAndShowsThePasswordError() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        FenrofenUser.getInstance().saveUser(null);
        cloud.createAccount("bob@example.com", "secret12");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_account)).setText("bob@example.com");
        ((EditText) login.findViewById(R.id.et_password)).setText("wrong999");
        ((CheckBox) login.findViewById(R.id.cbx_user_policy)).setChecked(true);
        // The policy box is ticked before tv_login is clicked.
        login.findViewById(R.id.tv_login).performClick();

        String wanted = login.getString(R.string.toast_account_password_error);
        // The wait ends when the latest toast equals the password-error string, looked up from
        // resources so it matches the current language.
        idleUntil(() -> wanted.equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull("no log-in reached the cloud", cloud.lastRequest("login2"));
        assertEquals(wanted, ShadowToast.getTextOfLatestToast());
        // No started screen and isLogin false together show that the failed login left the user
        // signed out on the same screen.
        assertNull("a failed log-in opened a screen", shadowOf(login).getNextStartedActivity());
        assertFalse(FenrofenUser.getInstance().isLogin());
    }

    @Test
    public void expiredTokenMarksTheLoginElsewhereAndShowsTheExpiryDialog() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        signIn(cloud, "carl@example.com");
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Tokens expire only after sign-in and after AboutActivity is up. That makes the next
        // authenticated call the first to fail, and the dialog has a screen to appear over.
        cloud.expireTokens();

        FenrofenUser.getInstance().getUserInfo(stringAnswer());
        // onError receives CloudStub.TOKEN_EXPIRED as the Integer answer.
        assertEquals(CloudStub.TOKEN_EXPIRED, await());
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no expiry dialog on " + about, dialog);
        assertTrue(AppHost.visibleTexts(dialog.getWindow().getDecorView()).contains(about.getString(R.string.toast_login_expire)));

        View ok = HomeMsgHelpJobSupport.findText(dialog.getWindow().getDecorView(), about.getString(R.string.com_ok));
        assertNotNull("the expiry dialog has no OK button", ok);
        ok.performClick();
        // A one-element array lets the lambda keep the intent it found, because locals captured by
        // a lambda must be effectively final.
        Intent[] started = {null};
        // Read from the application's shadow rather than the about screen's, so a start made from
        // any context is seen.
        idleUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Intent next = started[0];
        assertNotNull("OK on the expiry dialog opened no screen", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The about screen is finishing, so it is left behind when the login screen opens.
        assertTrue(about.isFinishing());
    }

    @Test
    public void unreachableServerGivesTheCallbackANetworkError() throws Exception {
        AppHost.startStandIns();
        FenrofenUser.getInstance().saveUser(null);
        // Points the private cloud URL at port 1 on the loopback address, where the test expects
        // nothing to be listening.
        FenrofenSdk.getInstance().setPrivateCloudUrl("http://127.0.0.1:1/");
        FenrofenUser.getInstance().loginWithUid("dan@example.com", "secret12", "+8", loginAnswer());
        Object answer = await();
        assertTrue("expected an error code, got " + answer, answer instanceof Integer);
        assertFalse(FenrofenUser.getInstance().isLogin());
    }

    @Test
    public void requestWithoutTokenHandsTheServerCodeToOnError() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        FenrofenUser.getInstance().saveUser(null);
        // With no saved user, createFamily still reaches the server, and the server answers
        // NOT_LOGIN through onError.
        FenrofenUser.getInstance().createFamily("Home", "Street 1", new ArrayList<>(), stringAnswer());
        assertEquals(CloudStub.NOT_LOGIN, await());
        assertNotNull(cloud.lastRequest("createFamily"));
        // The family list under user id 0 must stay empty, showing the rejected call stored
        // nothing.
        assertTrue(cloud.list(0, "family").isEmpty());
    }

    @Test
    public void answersAreParsedIntoTheSdkBeans() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        UserInfo user = signIn(cloud, "eva@example.com");
        assertEquals(cloud.getAccount("eva@example.com").getLongValue("userID"), user.getUserID());
        assertEquals("eva", user.getNickName());
        // The token in the returned UserInfo must match the one FenrofenUser now holds.
        assertEquals(user.getUserToken(), FenrofenUser.getInstance().getUserInfo().getUserToken());

        FenrofenUser.getInstance().createFamily("Lake house", "Shore 2", new ArrayList<>(), stringAnswer());
        assertTrue(await() instanceof String);
        FenrofenUser.getInstance().getFamilyList(new IFamilyListCallback() {
            public void onSuccess(List<FenrofenFamily> familyList) { answers.add(familyList); }
            public void onError(int errorCode, String errorMsg) { answers.add(errorCode); }
        });
        Object families = await();
        assertTrue("family list failed: " + families, families instanceof List);
        // Takes the last family in the list as the one just created, which relies on a new family
        // being appended at the end.
        FenrofenFamily family = (FenrofenFamily) ((List<?>) families).get(((List<?>) families).size() - 1);
        assertEquals("Lake house", family.getFamilyName());
        assertNotNull(family.getFamilyId());
    }
}
