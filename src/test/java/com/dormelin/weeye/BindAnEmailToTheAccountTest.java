package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.user.BindingEmailActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 23: an account signed in another way binds an e-mail with the code the cloud sent to it and a password. */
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
        UserTaps.tap(screen, R.id.tv_submit);
        AccountJobSupport.quiet(2);
        UserTaps.type(screen.findViewById(R.id.et_email), "bound@example.com");
        UserTaps.tap(screen, R.id.tvGetCode);
        HomeMsgHelpJobSupport.waitFor(() -> cloud.getVerifyCode("bound@example.com") != null);
        String code = cloud.getVerifyCode("bound@example.com");
        assertNotNull("no code was sent to the e-mail", code);

        UserTaps.type(screen.findViewById(R.id.etCode), code);
        UserTaps.type(screen.findViewById(R.id.et_password), "Secret123");
        UserTaps.tap(screen, R.id.tv_done);
        HomeMsgHelpJobSupport.waitFor(screen::isFinishing);

        JSONObject sent = cloud.lastRequest("bindThirdLoginEmail");
        assertNotNull("nothing reached the cloud", sent);
        assertEquals("bound@example.com", sent.getString("email"));
        assertEquals(code, sent.getString("code"));
        assertEquals("Secret123", sent.getString("pwd"));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra("bindSuccess", false));
    }
}
