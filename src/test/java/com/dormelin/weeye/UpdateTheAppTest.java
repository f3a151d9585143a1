package com.dormelin.weeye;

import static org.junit.Assert.*;

import android.content.Intent;

import com.fenrofen.stub.cloud.CloudStub;
import com.dormelin.weeye.view.activity.user.SettingActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 10: update the app (version check; the stand-in offers no newer version). */
@RunWith(RobolectricTestRunner.class)
public class UpdateTheAppTest extends AccountJobSupport {

    @Test
    public void theVersionCheckAsksTheCloudAndReportsUpToDate() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        signIn(cloud, "nina@example.com", "secret12");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, new Intent()).setup().get();
        idleUntil(() -> false);
        UserTaps.tap(settings, R.id.app_version_layout);
        idleUntil(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        assertNotNull("no version check reached the cloud", cloud.lastRequest("checkAppVersion1"));
        assertEquals(settings.getString(R.string.toast_up_to_date), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
