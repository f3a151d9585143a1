/*
 * Opens the settings screen for a signed-in user and taps the privacy policy row. It checks that
 * the started intent names the privacy policy screen and that the screen can be built and set up
 * from it. @After stops the stubs.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.fenrofen.stub.cloud.CloudStub;
import com.dormelin.weeye.view.activity.user.PrivacyPolicyActivity;
import com.dormelin.weeye.view.activity.user.SettingActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Privacy policy management, user agreement, data collection lists. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyManagementAndUserAgreementTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void settingsOpenThePrivacyPolicyScreen() throws Exception {
        HomeMsgHelpJobSupport.signedIn();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        UserTaps.tap(settings, R.id.com_privacy_policy);
        Intent next = HomeMsgHelpJobSupport.nextStarted(settings);
        assertNotNull("no screen opened", next);
        assertEquals(PrivacyPolicyActivity.class.getName(), next.getComponent().getClassName());
        // setup runs the screen's lifecycle up to visible with the extras the settings screen
        // sent, so this mainly checks that doing so does not fail.
        assertNotNull(Robolectric.buildActivity(PrivacyPolicyActivity.class, next).setup().get());
    }
}
