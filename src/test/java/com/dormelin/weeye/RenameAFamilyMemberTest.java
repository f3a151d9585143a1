/*
 * Renames a family member from the member info screen as the family owner. The operating family F1
 * is stored in Preference, and the member is passed in the intent with isMineOwner set. The edit
 * icon's dialog is then filled with Uncle Bob and confirmed. The test waits for the member name
 * label to change, then checks that updateFamilyMemberNickname carried the family ID, the member's
 * user ID and the new nickname. forgetFamily clears the operating family after each test.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.view.widget.CustomModifyDialog;
import com.fenrofen.family.activity.MemberInfoActivity;
import com.fenrofen.sdk.bean.FamilyMember;
import com.fenrofen.sdk.bean.FenrofenFamily;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** Member info: nickname, per-device permissions, remove, revoke invite. */
@RunWith(RobolectricTestRunner.class)
public class RenameAFamilyMemberTest extends AccountJobSupport {

    @After
    public void forgetFamily() {
        // Without this, the next test would start with family F1 still selected.
        Preference.getPreference().setOperatingFamily(null);
    }

    @Test
    public void theOwnerRenamesAMemberInTheCloudAndOnTheScreen() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        signIn(cloud, "anna@example.com", "secret12");
        FenrofenFamily family = new FenrofenFamily();
        family.setFamilyId("F1");
        family.setFamilyName("Home");
        // The family flag and the isMineOwner extra both mark the signed-in user as the owner.
        family.setOwner(true);
        family.setRoomList(new ArrayList<>());
        Preference.getPreference().setOperatingFamily(family);
        FamilyMember member = new FamilyMember();
        member.setUserId("77");
        member.setNickName("Bob");
        member.setUserAccount("bob@example.com");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberInfoActivity.class);
        intent.putExtra("member", member);
        intent.putExtra("isMineOwner", true);
        MemberInfoActivity screen = Robolectric.buildActivity(MemberInfoActivity.class, intent).setup().get();

        UserTaps.tap(screen, R.id.ivEdit);
        CustomModifyDialog dialog = (CustomModifyDialog) ShadowDialog.getLatestDialog();
        // The text is set on the dialog directly instead of typed, and OK is then tapped by its
        // localized label.
        dialog.setMessage("Uncle Bob");
        UserTaps.tapText(dialog.getWindow().getDecorView(), screen.getString(R.string.com_ok));

        TextView name = screen.findViewById(R.id.tvMemberName);
        // Waits on the label rather than the request, so the later assertions also cover the
        // screen's own update.
        idleUntil(() -> "Uncle Bob".contentEquals(name.getText()));
        JSONObject request = cloud.lastRequest("updateFamilyMemberNickname");
        assertNotNull("no nickname reached the cloud", request);
        assertEquals("F1", request.getString("familyId"));
        // memberId carries the member's user ID, 77, not the account name.
        assertEquals("77", request.getString("memberId"));
        assertEquals("Uncle Bob", request.getString("nickName"));
        assertEquals("Uncle Bob", name.getText().toString());
    }
}
