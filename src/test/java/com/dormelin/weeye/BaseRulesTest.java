/*
 * Tests of base-library helpers the app relies on: CustomUiManager, ARouterUtil and
 * PreferenceUtils. signedInFrom saves a UserInfo with only a user id and a country into the
 * FenrofenUser singleton. brand rewrites UI_TYPE in the application metadata that Robolectric
 * holds and then calls CustomUiManager.init again, so the brand is only re-read after that call.
 * The tab-icon counts depend on the brand and on the country of whichever user is saved when they
 * are asked for. The family test shows that the chosen family is stored per signed-in account.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dormelin.weeye.view.activity.MainActivity;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The base library's rules the jobs rest on: brand and tabs from the manifest, routes to intents, the chosen family per account. */
@RunWith(RobolectricTestRunner.class)
public class BaseRulesTest {

    /**
     * Only the user id and country are filled in, which is all the tab and family rules checked
     * here read.
     */
    private static void signedInFrom(String country, long userId) {
        UserInfo user = new UserInfo();
        user.setUserID(userId);
        user.setCountryCode(country);
        FenrofenUser.getInstance().saveUser(user);
    }

    private static void brand(Integer uiType) {
        Context app = RuntimeEnvironment.getApplication();
        // This edits the metadata bundle inside Robolectric's package info in place, so later
        // reads of the application's metadata see the new value.
        Bundle metaData = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
        // A null brand removes the key, which tests the manifest with no UI_TYPE at all rather
        // than one with a value.
        if (uiType == null) metaData.remove("UI_TYPE"); else metaData.putInt("UI_TYPE", uiType);
        // CustomUiManager reads UI_TYPE when it is initialised, so it must be initialised again
        // after every metadata change.
        CustomUiManager.init(app);
    }

    @Test
    public void theBrandComesFromTheManifestAndDecidesTheMainTabs() {
        // The first init uses the manifest's own UI_TYPE, which must make isFenrofen true.
        CustomUiManager.init(RuntimeEnvironment.getApplication());
        assertTrue("the manifest's UI_TYPE is not read", CustomUiManager.isFenrofen());
        signedInFrom("DE", 1);
        // For the manifest's brand and a DE account, the main tab bar has 3 icons.
        assertEquals("no store tabs for this brand", 3, CustomUiManager.mainMenuNormalIcon().length);

        // For the UI_ARENTI brand the icon count follows the saved user's country: DE gives 5, BE
        // gives 4 and CN gives 3.
        brand(CustomUiManager.UI_ARENTI);
        assertEquals(5, CustomUiManager.mainMenuNormalIcon().length);
        // The normal and selected icon arrays must have the same length.
        assertEquals(CustomUiManager.mainMenuNormalIcon().length, CustomUiManager.mainMenuSelectIcon().length);
        signedInFrom("BE", 1);
        assertEquals(4, CustomUiManager.mainMenuSelectIcon().length);
        signedInFrom("CN", 1);
        assertEquals(3, CustomUiManager.mainMenuNormalIcon().length);

        // A UI_TYPE of 0 is kept as 0, while a removed key makes isDefaultUI true.
        brand(0);
        assertEquals("a UI_TYPE of 0 is kept", 0, CustomUiManager.getUIType());
        brand(null);
        assertTrue(CustomUiManager.isDefaultUI());
    }

    @Test
    public void aRouteBecomesAnIntentWithTheCallersFlagsAndBundle() throws Exception {
        AppHost.keepRouterOnThisApplication();
        Context app = RuntimeEnvironment.getApplication();
        // An unknown route gives null rather than an intent.
        assertNull(ARouterUtil.getIntent(app, "/app/no/such/route", null));

        Bundle extras = new Bundle();
        extras.putString("deviceID", "CAM1");
        Intent fromApp = ARouterUtil.getIntent(app, "/app/main/activity", extras);
        assertEquals(MainActivity.class.getName(), fromApp.getComponent().getClassName());
        // From an application context the intent carries FLAG_ACTIVITY_NEW_TASK, which Android
        // requires for starting an activity outside an activity; from an activity the flags stay
        // 0.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, fromApp.getFlags());
        assertEquals("CAM1", fromApp.getStringExtra("deviceID"));

        Activity screen = Robolectric.buildActivity(Activity.class).create().get();
        assertEquals(0, ARouterUtil.getIntent(screen, "/app/main/activity", null).getFlags());
        // The overload that takes flags uses exactly the caller's flags.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, ARouterUtil.getIntent(screen, "/app/main/activity", Intent.FLAG_ACTIVITY_CLEAR_TOP, null).getFlags());

        // The start is not seen at once, so the case idles until the screen has a
        // started-for-result intent; request code 7 is used for this call.
        ARouterUtil.goActivityForResult("/app/main/activity", extras, screen, 7);
        AccountJobSupport.idleUntil(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("CAM1", started.getStringExtra("deviceID"));
    }

    @Test
    public void theChosenFamilyIsKeptForTheAccountThatChoseIt() {
        // PreferenceUtils must be given a context before any get or set.
        PreferenceUtils.getInstance().init(RuntimeEnvironment.getApplication());
        signedInFrom("US", 41);
        PreferenceUtils.getInstance().setCurrentFamilyId("F9");
        assertEquals("F9", PreferenceUtils.getInstance().getCurrentFamilyId());
        signedInFrom("US", 52);
        // Account 52 gets an empty string, not F9, because the family id is kept per account.
        assertEquals("another account sees no chosen family", "", PreferenceUtils.getInstance().getCurrentFamilyId());
    }
}
