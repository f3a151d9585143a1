package com.dormelin.weeye;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenrofen.sdk.FenrofenUser;
import com.dormelin.weeye.view.activity.user.LoginActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Job 2: accept the privacy policy on first launch (Chinese locale). */
@RunWith(RobolectricTestRunner.class)
public class AcceptThePrivacyPolicyOnFirstLaunchTest extends AccountJobSupport {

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
