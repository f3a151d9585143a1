package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.setting.share.ContactSearchResultActivity;
import com.dormelin.weeye.view.activity.setting.share.InputShareAccountActivity;
import com.dormelin.weeye.view.activity.setting.share.ShareTypeActivity;
import com.fenrofen.base.common.Preference;
import com.fenrofen.family.activity.FamilySettingsActivity;
import com.fenrofen.sdk.bean.FenrofenFamily;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Invite a member / ask to join a family. */
@RunWith(RobolectricTestRunner.class)
public class InviteAMemberToAFamilyTest extends AccountJobSupport {

    /**
     * The operating family and the cached family list live in the Preference singleton, and
     * without this reset they would carry into later tests.
     */
    @After
    public void forgetFamily() {
        Preference.getPreference().setOperatingFamily(null);
        Preference.getPreference().setCacheFamilyList(null);
    }

    @Test
    public void theFoundAccountIsInvitedToTheFamilyAndItsDevices() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        // The invitee's userID is kept because the invite request is expected to carry that ID,
        // not the email typed into the search box.
        String bobId = cloud.createAccount("bob@example.com", "secret12").getString("userID");
        signIn(cloud, "anna@example.com", "secret12");
        JSONObject home = HomeMsgHelpJobSupport.seedFamily(cloud, "F1", "Cottage", JSON.parseObject("{\"deviceID\":\"4711\",\"snNum\":\"4711\",\"deviceName\":\"Porch\",\"devTypeID\":1,\"master\":true,\"familyId\":\"F1\"}"));
        Preference.getPreference().setOperatingFamily(JSON.toJavaObject(home, FenrofenFamily.class));
        // Both the operating family and a one-entry cached list are set, from separate conversions
        // of the same JSON, before the settings screen is built.
        Preference.getPreference().setCacheFamilyList(java.util.Collections.singletonList(JSON.toJavaObject(home, FenrofenFamily.class)));
        FamilySettingsActivity settings = Robolectric.buildActivity(FamilySettingsActivity.class).setup().get();

        UserTaps.tap(settings, R.id.layoutAddMember);
        Intent type = nextScreen(settings, 100);
        assertNotNull("adding a member opened no screen", type);
        ShareTypeActivity share = Robolectric.buildActivity(ShareTypeActivity.class, type).setup().get();
        InputShareAccountActivity input = SettingsTaps.open(share, R.id.tv_account_share, InputShareAccountActivity.class);
        UserTaps.type(input.findViewById(R.id.et_share_account), "bob@example.com");
        UserTaps.tap(input, R.id.tv_search);
        Intent next = nextScreen(input, 250);
        assertNotNull("no search result opened", next);
        ContactSearchResultActivity result = Robolectric.buildActivity(ContactSearchResultActivity.class, next).setup().get();
        assertEquals("bob@example.com", ((TextView) result.findViewById(R.id.tv_account)).getText().toString());
        // The device list fills in after the screen appears, so the test idles until the seeded
        // device name is shown instead of reading it at once.
        assertTrue("the family's camera is not offered", idleUntil(() -> HomeMsgHelpJobSupport.findShown(SettingsTaps.laidOut(result), "Porch") != null));
        String nickname = ((TextView) result.findViewById(R.id.tv_nickname)).getText().toString();
        // The description is built from the nickname the screen shows and the seeded family name,
        // so the nickname is read back rather than written into the test.
        assertEquals("Invite " + nickname + " to join the home Cottage", ((TextView) result.findViewById(R.id.tv_share_desc)).getText().toString());

        UserTaps.tap(result, R.id.tv_share);
        idleUntil(() -> cloud.lastRequest("addMemberToFamily") != null);
        JSONObject request = cloud.lastRequest("addMemberToFamily");
        assertNotNull("no invitation reached the cloud", request);
        assertEquals("F1", request.getString("familyId"));
        assertEquals(bobId, request.getString("account"));
        // The seeded device's deviceID and snNum are both 4711, so finding that text anywhere in
        // the request shows the device was included.
        assertTrue(request.toJSONString(), request.toJSONString().contains("4711"));
    }
}
