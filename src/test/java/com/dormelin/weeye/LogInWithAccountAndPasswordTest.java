package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.user.LoginActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** Log in with account and password. */
@RunWith(RobolectricTestRunner.class)
public class LogInWithAccountAndPasswordTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void accountAndPasswordSignInAndOpenTheMainScreen() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        cloud.createAccount("anna@example.com", "secret12");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        UserTaps.type(login.findViewById(R.id.et_account), "anna@example.com");
        UserTaps.type(login.findViewById(R.id.et_password), "secret12");
        // The policy box is ticked before the log-in tap.
        UserTaps.tap(login, R.id.cbx_user_policy);
        UserTaps.tap(login, R.id.tv_login);

        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity on the
        // next line still returns it.
        AccountJobSupport.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        JSONObject request = cloud.lastRequest("login2");
        assertNotNull("no log-in reached the cloud", request);
        assertNotNull("the log-in opened no screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The signed-in state is read from the user singleton after the main screen has been
        // started.
        assertEquals(true, FenrofenUser.getInstance().isLogin());
    }
}
