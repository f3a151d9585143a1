/*
 * Signs in, opens the account move screen and taps its move button. The test then expects a
 * setAccountMove request at the CloudStub and the log-in screen as the next started screen.
 */
package com.dormelin.weeye;

import static org.junit.Assert.*;

import android.content.Intent;

import com.fenrofen.stub.cloud.CloudStub;
import com.dormelin.weeye.view.activity.user.AccountMoveActivity;
import com.dormelin.weeye.view.activity.user.LoginActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** Migrate account to another data region. */
@RunWith(RobolectricTestRunner.class)
public class MigrateTheAccountToAnotherRegionTest extends AccountJobSupport {

    @Test
    public void startingTheMoveTellsTheCloudAndReturnsToLogin() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        signIn(cloud, "olga@example.com", "secret12");
        AccountMoveActivity screen = Robolectric.buildActivity(AccountMoveActivity.class, new Intent()).setup().get();
        // The condition never holds, so the call returns only at its own limit, which lets the
        // screen finish loading before the tap.
        idleUntil(() -> false);
        UserTaps.tap(screen, R.id.tv_move);
        Intent next = AccountJobSupport.nextScreen(screen, 100);
        // The request is checked only after the next screen is reported, by which point the move's
        // cloud call has had time to go out.
        assertNotNull("the move did not reach the cloud", cloud.lastRequest("setAccountMove"));
        assertNotNull("the move opened no screen", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
