/*
 * Signs an account in to CloudStub, opens AccountDeleteActivity, taps delete and confirms with the
 * OK text in the dialog that the tap brings up. It then expects a deleteAccount request in the
 * stub, the account gone from it, the local user signed out and LoginActivity as the next started
 * screen. The dialog is taken as the latest one shown, so it has to be read right after the delete
 * tap.
 */
package com.dormelin.weeye;

import static org.junit.Assert.*;

import android.content.Intent;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.stub.cloud.CloudStub;
import com.dormelin.weeye.view.activity.setting.AccountDeleteActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Delete the account. */
@RunWith(RobolectricTestRunner.class)
public class DeleteTheAccountTest extends AccountJobSupport {

    @Test
    public void confirmingDeletionRemovesTheAccountFromTheCloud() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        signIn(cloud, "gina@example.com", "secret12");
        AccountDeleteActivity screen = Robolectric.buildActivity(AccountDeleteActivity.class, new Intent()).setup().get();
        idleUntil(() -> false);
        UserTaps.tap(screen, R.id.tv_delete);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no confirmation was shown", dialog);
        UserTaps.tapText(dialog.getWindow().getDecorView(), screen.getString(R.string.com_ok));
        // Waits on both things the asserts below read: the account missing from the stub and the
        // local session ended.
        idleUntil(() -> cloud.getAccount("gina@example.com") == null && !FenrofenUser.getInstance().isLogin());
        assertNotNull("no deletion reached the cloud", cloud.lastRequest("deleteAccount"));
        assertNull("the account is still in the cloud", cloud.getAccount("gina@example.com"));
        assertFalse(FenrofenUser.getInstance().isLogin());
        Intent next = nextScreen(screen, 100);
        assertNotNull("the app stayed on Delete account", next);
        assertEquals(com.dormelin.weeye.view.activity.user.LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
