/*
 * One Robolectric test signs in against a CloudStub, opens the family manager from the home tab's
 * family-name popup and creates a family through the name dialog and the save button. It then
 * checks that the cloud's createFamily request carries the name and that the same popup later
 * lists the new family. The signIn helper is static and package-visible, so other tests can call
 * it without an instance.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.MainActivity;
import com.fenrofen.family.activity.CreateFamilyActivity;
import com.fenrofen.family.activity.FamilyManagerActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Create a family (name, rooms). */
@RunWith(RobolectricTestRunner.class)
public class CreateAFamilyTest {

    @After
    public void stopStandIns() {
        // Main screens are closed before the stubs stop so that no open screen is left holding the
        // stopped cloud for the next test.
        HomeMsgHelpJobSupport.closeMains();
        CloudStub.stopAll();
    }

    static CloudStub signIn() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        AccountJobSupport.signIn(cloud, "anna@example.com", "secret12");
        return cloud;
    }

    @Test
    public void aNamedFamilyReachesTheCloudAndTheHomeTabsMenu() throws Exception {
        CloudStub cloud = signIn();
        MainActivity main = HomeMsgHelpJobSupport.mainTab(0);
        TextView family = main.findViewById(R.id.tvFamilyName);
        // The family name is filled in after sign-in; tapping it before it shows would not open
        // the popup the next line reads.
        assertTrue("the home tab shows no home", HomeMsgHelpJobSupport.waitFor(() -> family.isShown() && family.getText().length() > 0));
        UserTaps.tap(family);
        // The popup is taken as the latest one the application showed, so this must run right
        // after tapping the name, before anything else opens a popup.
        UserTaps.tap(shadowOf(main.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.layoutHomeManager));
        Intent next = HomeMsgHelpJobSupport.nextStarted(main);
        assertNotNull("the family menu opened no screen", next);
        FamilyManagerActivity manager = Robolectric.buildActivity(FamilyManagerActivity.class, next).setup().get();
        CreateFamilyActivity screen = HomeMsgHelpJobSupport.open(manager, R.id.layoutCreateFamily, CreateFamilyActivity.class);

        UserTaps.tap(screen, R.id.layoutFamilyName);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The name is entered in a dialog, and the positive button carries it into the screen
        // before save is tapped.
        UserTaps.type(dialog.findViewById(R.id.edtInput), "Maple Cabin");
        UserTaps.tap(dialog.findViewById(R.id.positiveButton));
        UserTaps.tap(screen, R.id.tvSave);

        // Waiting until the screen finishes gives the save time to send createFamily before the
        // request is read.
        AccountJobSupport.idleUntil(() -> screen.isFinishing());
        JSONObject request = cloud.lastRequest("createFamily");
        assertNotNull("no family reached the cloud", request);
        // The failure message is the whole request, so a failing run shows what was actually sent.
        assertTrue(request.toJSONString(), request.toJSONString().contains("Maple Cabin"));
        assertTrue("the screen stayed open", screen.isFinishing());
        AccountJobSupport.quiet(10);
        // Tapping the name again opens a new popup, so its content view is read afresh rather than
        // reused from the first tap.
        UserTaps.tap(family);
        View menu = shadowOf(main.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue("the home tab's family menu does not list the new family", HomeMsgHelpJobSupport.waitFor(() -> HomeMsgHelpJobSupport.findShown(menu, "Maple Cabin") != null));
    }
}
