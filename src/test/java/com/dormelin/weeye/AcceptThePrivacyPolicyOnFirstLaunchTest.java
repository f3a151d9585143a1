/*
 * Checks first launch with no saved user and no recorded consent in a Chinese-locale
 * configuration: the splash shows the privacy dialog with its tip and agreement texts, tapping
 * agree stores consent, and the splash then opens the login screen.
 */
package com.dormelin.weeye;

import static org.junit.Assert.*;

import android.content.Intent;

import com.fenrofen.sdk.FenrofenUser;
import com.dormelin.weeye.view.activity.user.LoginActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** Accept the privacy policy on first launch (Chinese locale). */
@RunWith(RobolectricTestRunner.class)
public class AcceptThePrivacyPolicyOnFirstLaunchTest extends AccountJobSupport {

    /**
     * Runs under the zh-rCN locale on a 360 by 640 dp xxhdpi screen.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "zh-rCN-w360dp-h640dp-xxhdpi")
    public void agreeingSavesConsentAndTheAppGoesOnToLogin() throws Exception {
        AppHost.startStandIns();
        // Clearing the saved user and the stored consent puts the app in its first-launch state.
        FenrofenUser.getInstance().saveUser(null);
        com.fenrofen.base.util.PreferenceUtils.getInstance().setConsentPolicy(false);
        SplashActivity splash = (SplashActivity) AppHost.launch();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no policy dialog", dialog);
        assertTrue(dialog.isShowing());
        for (int text : new int[]{R.string.privacy_policy_kind_tips, R.string.com_confirmation_agreement}) {
            assertNotNull("the dialog does not say what it asks", HomeMsgHelpJobSupport.findShown(dialog.getWindow().getDecorView(), splash.getString(text)));
        }
        UserTaps.tapText(dialog.getWindow().getDecorView(), splash.getString(R.string.com_agree));
        assertTrue(com.fenrofen.base.util.PreferenceUtils.getInstance().getConsentPolicy());
        // Waits up to 700 rounds, each a 20 ms sleep plus 100 ms of main-looper time.
        Intent next = AccountJobSupport.nextScreen(splash, 700);
        assertNotNull("the splash opened no screen", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
