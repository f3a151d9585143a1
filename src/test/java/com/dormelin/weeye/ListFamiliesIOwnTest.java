/*
 * Fills the cached family list with one owned and one shared family and opens the home-share
 * fragment in a plain FragmentActivity. It checks that only the owned family is listed, and that
 * tapping its row starts FamilySettingsActivity with that family stored as the operating family.
 * family builds a bare FenrofenFamily and is also used by the scenes test to set its current
 * family. forgetFamilies clears both preferences after each test.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.dormelin.weeye.view.fragment.HomeShareFragment;
import com.fenrofen.base.common.Preference;
import com.fenrofen.family.activity.FamilySettingsActivity;
import com.fenrofen.sdk.bean.FenrofenFamily;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** List families I own (home-share view). */
@RunWith(RobolectricTestRunner.class)
public class ListFamiliesIOwnTest extends AccountJobSupport {

    @After
    public void forgetFamilies() {
        // The family cache and the operating family live in shared preference state, so both are
        // cleared for the next test.
        Preference.getPreference().setCacheFamilyList(null);
        Preference.getPreference().setOperatingFamily(null);
    }

    static FenrofenFamily family(String id, String name, boolean owner) {
        FenrofenFamily family = new FenrofenFamily();
        family.setFamilyId(id);
        family.setFamilyName(name);
        family.setOwner(owner);
        // Each built family gets an empty, non-null room list.
        family.setRoomList(new ArrayList<>());
        return family;
    }

    @Test
    public void onlyOwnedFamiliesAreListedAndOneOpensItsSettings() throws Exception {
        AppHost.startStandIns();
        // F1 is owned and F2 is not, so the owned-only list should hold one row.
        Preference.getPreference().setCacheFamilyList(Arrays.asList(family("F1", "Lake house", true), family("F2", "Friends' flat", false)));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeShareFragment fragment = HomeShareFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idleUntil(() -> fragment.recyclerView.getAdapter().getItemCount() > 0);

        // One row out of two cached families shows that F2 was left out.
        assertEquals(1, fragment.recyclerView.getAdapter().getItemCount());
        // Laying out the window makes the list create its child views, so getChildAt(0) returns
        // the row.
        SmartHomeJobSupport.laidOut(host.getWindow().getDecorView());
        List<String> row = AppHost.visibleTexts(fragment.recyclerView.getChildAt(0));
        assertTrue("the family is not shown: " + row, row.contains("Lake house"));
        UserTaps.tap(SmartHomeJobSupport.row(fragment.recyclerView, 0));

        // The lambda can only write to an effectively final holder, so a one-slot array keeps the
        // intent it finds.
        Intent[] started = {null};
        // getNextStartedActivity removes the intent it returns, so the lambda stores it rather
        // than asking a second time.
        idleUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Intent next = started[0];
        assertNotNull("no family settings opened", next);
        assertEquals(FamilySettingsActivity.class.getName(), next.getComponent().getClassName());
        // Tapping the row also stores F1 as the operating family for the settings screen.
        assertEquals("F1", Preference.getPreference().getOperatingFamily().getFamilyId());
    }
}
