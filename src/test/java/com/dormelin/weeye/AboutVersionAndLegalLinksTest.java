/*
 * Robolectric tests for reaching the About screen and checking what it shows. Each test signs in
 * through HomeMsgHelpJobSupport, opens MainActivity with mainTab(-1), follows a tap or row click,
 * and checks which activity is started. The After method closes the main screens and stops all
 * CloudStub instances, so one test's state does not carry into the next.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.user.AboutActivity;
import com.dormelin.weeye.view.activity.user.AccountMoreActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** About (version, legal links), from the Me tab (which offers it to accounts of China). */
@RunWith(RobolectricTestRunner.class)
public class AboutVersionAndLegalLinksTest {

    /**
     * Runs after every test, even a failing one, so screens and cloud stubs are always torn down.
     */
    @After
    public void stopStandIns() {
        HomeMsgHelpJobSupport.closeMains();
        CloudStub.stopAll();
    }

    @Test
    public void aboutShowsTheAppVersion() throws Exception {
        HomeMsgHelpJobSupport.signedIn();
        com.fenrofen.sdk.bean.UserInfo user = com.fenrofen.sdk.FenrofenUser.getInstance().getUserInfo();
        // The country code is saved before mainTab builds the screen, so the Me tab is drawn for a
        // CN account.
        user.setCountryCode("CN");
        com.fenrofen.sdk.FenrofenUser.getInstance().saveUser(user);
        MainActivity main = HomeMsgHelpJobSupport.mainTab(-1);
        UserTaps.tapText(main.getWindow().getDecorView(), main.getString(R.string.user_about_us));
        // The intent started by the tap shows which screen the Me tab opened.
        Intent next = HomeMsgHelpJobSupport.nextStarted(main);
        assertNotNull("the Me tab opened no screen", next);
        assertEquals(AboutActivity.class.getName(), next.getComponent().getClassName());
        // About is built from that same intent, so it receives whatever extras the tap supplied.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, next).setup().get();
        String version = ((TextView) about.findViewById(R.id.tv_version)).getText().toString();
        // endsWith allows a label before the version number; the failure message shows the text
        // actually displayed.
        assertTrue(version, version.endsWith(CommonUtils.getVersion(about)));
    }

    /** The Me tab's More screen opens About from its about row. */
    @Test
    public void theMoreScreensAboutRowOpensAbout() throws Exception {
        HomeMsgHelpJobSupport.signedIn();
        HomeMsgHelpJobSupport.clicksEnabled();
        MainActivity main = HomeMsgHelpJobSupport.mainTab(-1);
        // Clicks more_layout on the main screen and expects AccountMoreActivity to be the screen
        // opened.
        AccountMoreActivity more = HomeMsgHelpJobSupport.open(main, R.id.more_layout, AccountMoreActivity.class);
        HomeMsgHelpJobSupport.clicksEnabled();
        HomeMsgHelpJobSupport.open(more, R.id.about_layout, AboutActivity.class);
    }
}
