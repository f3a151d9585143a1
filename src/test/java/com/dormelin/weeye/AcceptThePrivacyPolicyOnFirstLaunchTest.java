package com.dormelin.weeye;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.ILoginCallback;
import com.fenrofen.stub.cloud.CloudStub;
import com.dormelin.weeye.view.activity.user.LoginActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Job 2: accept the privacy policy on first launch (Chinese locale). */
@RunWith(RobolectricTestRunner.class)
public class AcceptThePrivacyPolicyOnFirstLaunchTest {

    @org.junit.Before
    public void enableClicks() throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    static void signIn(CloudStub cloud, String account, String password) throws Exception {
        FenrofenUser.getInstance().saveUser(null);
        cloud.createAccount(account, password);
        FenrofenUser.getInstance().loginWithAccount("US", "1", account, password, false, new ILoginCallback() {
            @Override
            public void onSuccess(UserInfo userInfo) {
            }

            @Override
            public void onError(int errorCode, String desc) {
            }
        });
        idleUntil(() -> FenrofenUser.getInstance().isLogin());
        assertTrue("could not sign in", FenrofenUser.getInstance().isLogin());
    }

    static void idleUntil(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    static boolean clickText(android.view.View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view.performClick();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (clickText(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
    @Test
    @org.robolectric.annotation.Config(qualifiers = "zh-rCN")
    public void agreeingSavesConsentAndTheAppGoesOnToLogin() throws Exception {
        AppHost.startStandIns();
        FenrofenUser.getInstance().saveUser(null);
        com.fenrofen.base.util.PreferenceUtils.getInstance().setConsentPolicy(false);
        SplashActivity splash = (SplashActivity) AppHost.launch();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no policy dialog", dialog);
        assertTrue(dialog.isShowing());
        assertTrue(clickText(dialog.getWindow().getDecorView(), splash.getString(R.string.com_agree)));
        assertTrue(com.fenrofen.base.util.PreferenceUtils.getInstance().getConsentPolicy());
        Intent next = null;
        for (int i = 0; i < 700 && next == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the splash opened no screen", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
