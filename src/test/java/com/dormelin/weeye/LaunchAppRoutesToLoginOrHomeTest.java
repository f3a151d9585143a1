/*
 * Puts the app in a signed-out state and launches it. The splash screen with its image must appear
 * first, and it must then start LoginActivity.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import com.dormelin.weeye.view.activity.user.LoginActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** Launch the app and route to login or home. */
@RunWith(RobolectricTestRunner.class)
public class LaunchAppRoutesToLoginOrHomeTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void signedOutLaunchShowsTheSplashThenOpensLogin() throws Exception {
        AppHost.startStandIns();
        // Saves a null user so the launch sees no signed-in account to route home.
        FenrofenUser.getInstance().saveUser(null);
        Activity splash = AppHost.launch();
        assertEquals(SplashActivity.class, splash.getClass());
        assertNotNull(splash.findViewById(R.id.splash_img));

        // The login intent is started by the splash rather than at launch, so it is awaited
        // through nextScreen.
        Intent next = AccountJobSupport.nextScreen(splash, 700);
        assertNotNull("the splash opened no screen", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
