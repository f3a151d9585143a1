/*
 * Follows the clear-cache path from the settings screen. The clear-cache row must start
 * ClearCacheActivity. On that screen, confirming the dialog must delete a file the test wrote into
 * the app's cache directory.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dormelin.weeye.view.activity.user.ClearCacheActivity;
import com.dormelin.weeye.view.activity.user.SettingActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/** Clear cache / alarm image cache. */
@RunWith(RobolectricTestRunner.class)
public class ClearCacheAndAlarmImageCacheTest {

    @After
    public void stopStandIns() {
        // Stops every CloudStub, so no server outlives this test.
        CloudStub.stopAll();
    }

    @Test
    public void settingsOpenClearCacheAndConfirmingEmptiesTheCache() throws Exception {
        HomeMsgHelpJobSupport.signedIn();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        UserTaps.tap(settings, R.id.clear_cache_layout);
        Intent next = HomeMsgHelpJobSupport.nextStarted(settings);
        assertNotNull("settings opened no screen", next);
        assertEquals(ClearCacheActivity.class.getName(), next.getComponent().getClassName());

        ClearCacheActivity screen = Robolectric.buildActivity(ClearCacheActivity.class, next).setup().get();
        // A 4096-byte file in getCacheDir() gives the clear step something to delete. Whether it
        // still exists is the check made after confirming.
        File junk = new File(screen.getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[4096]);
        }
        UserTaps.tap(screen, R.id.layout_clear_cache);
        assertNotNull("no confirmation asked", org.robolectric.shadows.ShadowDialog.getLatestDialog());
        // Finds the dialog button by the com_ok string, looked up on the screen, so the match
        // follows the resources' current language.
        UserTaps.tapText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.com_ok));
        // The file is waited on before the assertion, so a deletion that completes after the tap
        // still counts.
        HomeMsgHelpJobSupport.waitFor(() -> !junk.exists());
        assertFalse("the cache file is still there", junk.exists());
    }
}
