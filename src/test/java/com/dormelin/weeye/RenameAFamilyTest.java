/*
 * Renames the operating family from the family settings screen. Family F1, named Home and owned by
 * the signed-in user, is stored in Preference, and the name row opens a modify dialog. Confirming
 * Lake house must send updateFamily, change the name label and rename the stored family. withText
 * is a view search that finds a text view by its exact content. The After method stops the cloud
 * stubs and clears the operating family.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.view.widget.CustomModifyDialog;
import com.fenrofen.family.activity.FamilySettingsActivity;
import com.fenrofen.sdk.bean.FenrofenFamily;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** Family settings (rename, delete, leave). */
@RunWith(RobolectricTestRunner.class)
public class RenameAFamilyTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
        Preference.getPreference().setOperatingFamily(null);
    }

    /**
     * Searches depth first, checking the view itself before its children in index order, and
     * returns the first TextView whose text equals the given string, or null when none matches.
     * For a layout holding the labels Home then Lake house, a search for Lake house checks Home
     * first and returns the second label. contentEquals compares characters only, so styled text
     * matches as well.
     */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aNewNameReachesTheCloudAndShowsOnTheScreen() throws Exception {
        CloudStub cloud = CreateAFamilyTest.signIn();
        FenrofenFamily family = new FenrofenFamily();
        family.setFamilyId("F1");
        family.setFamilyName("Home");
        family.setLocation("Oslo");
        family.setOwner(true);
        family.setRoomList(new ArrayList<>());
        Preference.getPreference().setOperatingFamily(family);
        FamilySettingsActivity screen = Robolectric.buildActivity(FamilySettingsActivity.class).setup().get();

        UserTaps.tap(screen, R.id.layoutFamilyName);
        CustomModifyDialog dialog = (CustomModifyDialog) ShadowDialog.getLatestDialog();
        dialog.setMessage("Lake house");
        UserTaps.tapText(dialog.getWindow().getDecorView(), screen.getString(R.string.com_ok));

        // Waits for both the request and the label, so neither assertion below depends on which
        // update lands first.
        AccountJobSupport.idleUntil(() -> cloud.lastRequest("updateFamily") != null
                && "Lake house".contentEquals(((TextView) screen.findViewById(R.id.tvFamilyName)).getText()));
        JSONObject request = cloud.lastRequest("updateFamily");
        assertNotNull("no rename reached the cloud", request);
        assertEquals("Lake house", ((TextView) screen.findViewById(R.id.tvFamilyName)).getText().toString());
        // The stored family must be renamed as well, not only the label.
        assertEquals("Lake house", Preference.getPreference().getOperatingFamily().getFamilyName());
    }
}
