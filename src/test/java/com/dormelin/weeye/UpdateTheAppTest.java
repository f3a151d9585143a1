package com.dormelin.weeye;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.dormelin.weeye.view.pop.VersionUpdateTipDialog;
import com.fenrofen.stub.cloud.CloudStub;
import com.dormelin.weeye.view.activity.user.SettingActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Update the app (version check: up to date, or an optional update the user can put off). */
@RunWith(RobolectricTestRunner.class)
public class UpdateTheAppTest extends AccountJobSupport {

    @Test
    public void theVersionCheckAsksTheCloudAndReportsUpToDate() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        signIn(cloud, "nina@example.com", "secret12");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, new Intent()).setup().get();
        // The condition is never true, so this only lets the screen's start-up work run for the
        // helper's whole wait before the row is tapped.
        idleUntil(() -> false);
        UserTaps.tap(settings, R.id.app_version_layout);
        // The toast is the visible end of the check, so waiting for it also waits for the request
        // to the cloud.
        idleUntil(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        assertNotNull("no version check reached the cloud", cloud.lastRequest("checkAppVersion1"));
        assertEquals(settings.getString(R.string.toast_up_to_date), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** Signs in, lets the cloud offer this app version and taps the version row in Settings: the update dialog it shows. */
    private Dialog updateOffered(String appVersion) throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        signIn(cloud, "nina@example.com", "secret12");
        // The published appVersion object is what the stub returns for the version check, so each
        // caller chooses between an optional and a forced offer.
        cloud.addPublic("appVersion", com.alibaba.fastjson.JSON.parseObject(appVersion));
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, new Intent()).setup().get();
        idleUntil(() -> false);
        UserTaps.tap(settings, R.id.app_version_layout);
        // Waiting on the dialog's type rather than on any dialog skips unrelated dialogs that may
        // be shown first.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof VersionUpdateTipDialog);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void anOptionalUpdateShowsALaterThatReadsOnTheDialog() throws Exception {
        Dialog update = updateOffered("{\"isUpgrade\":1,\"versionCode\":999999}");
        assertTrue("no optional update offered", update instanceof VersionUpdateTipDialog && update.isShowing());
        TextView later = update.findViewById(R.id.tv_2);
        // Later's colour is not set on the text view itself but on its parent, a GradientDrawable,
        // so the contrast is measured against that parent.
        int background = ((GradientDrawable) ((View) later.getParent()).getBackground()).getColor().getDefaultColor();
        // A contrast ratio of 4.5 is the usual minimum for body text to be readable.
        assertTrue("Later does not read on the dialog", ColorUtils.calculateContrast(later.getCurrentTextColor(), background) >= 4.5);
        UserTaps.tap(later);
        assertFalse(update.isShowing());
    }

    @Test
    public void aForcedUpdateShowsAnUpdateThatReadsOnItsButton() throws Exception {
        // Adding isForceUpdate "Y" makes it a forced offer, whose tv_1 button carries its own
        // GradientDrawable background.
        TextView update = updateOffered("{\"isUpgrade\":1,\"isForceUpdate\":\"Y\",\"versionCode\":999999}").findViewById(R.id.tv_1);
        int background = ((GradientDrawable) update.getBackground()).getColor().getDefaultColor();
        assertTrue("Update does not read on its button", ColorUtils.calculateContrast(update.getCurrentTextColor(), background) >= 4.5);
    }
}
