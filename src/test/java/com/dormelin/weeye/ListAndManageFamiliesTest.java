package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.fenrofen.base.common.Preference;
import com.fenrofen.family.activity.FamilyManagerActivity;
import com.fenrofen.family.activity.FamilySettingsActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** List/manage families. */
@RunWith(RobolectricTestRunner.class)
public class ListAndManageFamiliesTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
        // The row tap sets the operating family as global Preference state, so it is reset for
        // later tests.
        Preference.getPreference().setOperatingFamily(null);
    }

    @Test
    public void myFamiliesAreListedAndARowOpensItsSettings() throws Exception {
        CloudStub cloud = CreateAFamilyTest.signIn();
        HomeMsgHelpJobSupport.seedHome(cloud, JSON.parseObject("{\"familyId\":\"F1\",\"familyName\":\"Home\",\"owner\":true,\"roomList\":[]}"));
        HomeMsgHelpJobSupport.seedHome(cloud, JSON.parseObject("{\"familyId\":\"F2\",\"familyName\":\"Lake house\",\"owner\":true,\"roomList\":[]}"));
        FamilyManagerActivity screen = Robolectric.buildActivity(FamilyManagerActivity.class).setup().get();

        RecyclerView list = screen.findViewById(R.id.recyclerViewFamily);
        // The list fills in after the cloud answers, so the test waits for two items before
        // checking that there are exactly 2.
        AccountJobSupport.idleUntil(() -> list.getAdapter().getItemCount() >= 2);
        assertNotNull("no family list was asked of the cloud", cloud.lastRequest("getFamilyList"));
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 1 is expected to be Lake house, the second family seeded, so the list must keep
        // the order in which the families were seeded.
        View row = SmartHomeJobSupport.row(list, 1);
        assertEquals("Lake house", ((TextView) row.findViewById(R.id.tvFamilyName)).getText().toString());

        UserTaps.tap(row);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull("the row opened nothing", next);
        assertEquals(FamilySettingsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("F2", Preference.getPreference().getOperatingFamily().getFamilyId());
    }
}
