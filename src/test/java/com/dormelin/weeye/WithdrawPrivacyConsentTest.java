/*
 * Robolectric test of withdrawing privacy consent. From the privacy policy screen, the withdraw
 * row must open the withdrawal screen. Its logout row must send a logout request, leave the user
 * signed out, open the splash screen, and finish the withdrawal screen.
 */
package com.dormelin.weeye;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.stub.cloud.CloudStub;
import com.dormelin.weeye.view.activity.user.PrivacyPolicyActivity;
import com.dormelin.weeye.view.activity.user.WithdrawalAgreeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Withdraw privacy consent (= log out). */
@RunWith(RobolectricTestRunner.class)
public class WithdrawPrivacyConsentTest extends AccountJobSupport {

    @Test
    public void withdrawingConsentSignsOutAndReturnsToTheSplash() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        signIn(cloud, "ivan@example.com", "secret12");
        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class, new Intent()).setup().get();
        UserTaps.tap(privacy, R.id.layout_withdraw_agree);
        Intent open = shadowOf(privacy).getNextStartedActivity();
        assertEquals(WithdrawalAgreeActivity.class.getName(), open.getComponent().getClassName());
        // Clicks are enabled only after the first screen, just before the withdrawal screen is
        // built and tapped.
        clicksEnabled();
        WithdrawalAgreeActivity screen = Robolectric.buildActivity(WithdrawalAgreeActivity.class, open).setup().get();
        // The condition never holds, so this only idles for the full wait and lets the new screen
        // settle before the tap.
        idleUntil(() -> false);
        UserTaps.tap(screen, R.id.logout_layout);
        // Waits until the screen starts finishing, which comes after the logout reply is handled.
        idleUntil(screen::isFinishing);
        assertNotNull("no log-out reached the cloud", cloud.lastRequest("logout"));
        assertFalse(FenrofenUser.getInstance().isLogin());
        // The splash intent is read from the withdrawal screen, which started it, not from the
        // privacy screen.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull("no screen was opened", next);
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
