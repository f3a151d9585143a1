/*
 * Signs in, opens settings and its language row, and picks Deutsch from the list. It then checks
 * that the application's resources now list German first and that the main screen is started
 * again.
 */
package com.dormelin.weeye;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenrofen.stub.cloud.CloudStub;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.user.LanguageChangeActivity;
import com.dormelin.weeye.view.activity.user.SettingActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Switch app language. */
@RunWith(RobolectricTestRunner.class)
public class SwitchAppLanguageTest extends AccountJobSupport {

    @Test
    public void pickingGermanSwitchesTheTextsAndRestartsTheMainScreen() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        signIn(cloud, "kate@example.com", "secret12");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, new Intent()).setup().get();
        // The condition never holds, so this call only lets the sign-in and the settings screen's
        // loading run before the tap.
        idleUntil(() -> false);
        UserTaps.tap(settings, R.id.language_layout);
        Intent open = shadowOf(settings).getNextStartedActivity();
        assertNotNull("the language list did not open", open);
        assertEquals(LanguageChangeActivity.class.getName(), open.getComponent().getClassName());

        LanguageChangeActivity screen = Robolectric.buildActivity(LanguageChangeActivity.class, open).setup().get();
        UserTaps.tapText(screen.findViewById(R.id.recyclerview), "Deutsch");
        // The language screen closes after the pick, so waiting for it to finish means the new
        // locale is in place for the check below.
        idleUntil(screen::isFinishing);
        // Only the first locale of the application's configuration is checked, read as the
        // language code de.
        assertEquals("de", screen.getApplicationContext().getResources().getConfiguration().getLocales().get(0).getLanguage());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull("no screen was opened", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
