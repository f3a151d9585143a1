/*
 * Drives the log-in screen through a WeChat sign-in. A local broadcast carries the WeChat identity
 * to the open screen. The test then checks three things: the third-party sign-in request that the
 * CloudStub recorded, the screen started next, and the stored session. The CloudStub instances
 * started by the test are stopped after it, so the next test begins with none running.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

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

/** Once WeChat has answered with the user's identity, the log-in signs in with it and opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LogInWithWeChatTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void theWeChatIdentitySignsIn() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        // Clearing the saved user first means the screen opens signed out, so a true isLogin at
        // the end can only come from this sign-in.
        FenrofenUser.getInstance().saveUser(null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        // The action string must match the one the log-in screen listens for, spelling included,
        // and the screen reads the extras under these keys.
        Intent wechat = new Intent("fenrofen.user.wechart.login")
                .putExtra("openid", "wx-open-42").putExtra("access_token", "wx-token").putExtra("nickname", "Lin").putExtra("headimgurl", "");
        LocalBroadcastManager.getInstance(login).sendBroadcast(wechat);
        Intent next = HomeMsgHelpJobSupport.nextStarted(login);

        // The request is checked field by field: the openid has to arrive as platId and the access
        // token as accessToken, and plat is pinned to "3" as it stands.
        JSONObject sent = cloud.lastRequest("loginWithThird");
        assertNotNull("no sign-in reached the cloud", sent);
        assertEquals("wx-open-42", sent.getString("platId"));
        assertEquals("wx-token", sent.getString("accessToken"));
        assertEquals("3", sent.getString("plat"));
        assertNotNull("the sign-in opened no screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(FenrofenUser.getInstance().isLogin());
    }
}
