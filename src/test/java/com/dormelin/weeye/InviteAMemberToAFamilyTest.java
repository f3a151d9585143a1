package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.setting.share.ContactSearchResultActivity;
import com.dormelin.weeye.view.activity.setting.share.InputShareAccountActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 146: invite a member / ask to join a family. */
@RunWith(RobolectricTestRunner.class)
public class InviteAMemberToAFamilyTest extends AccountJobSupport {

    @Test
    public void theFoundAccountIsInvitedToTheFamily() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        String bobId = cloud.createAccount("bob@example.com", "secret12").getString("userID");
        signIn(cloud, "anna@example.com", "secret12");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InputShareAccountActivity.class);
        intent.putExtra("key_share_type", 1);
        intent.putExtra("key_home_id", "F1");
        InputShareAccountActivity input = Robolectric.buildActivity(InputShareAccountActivity.class, intent).setup().get();

        UserTaps.type(input.findViewById(R.id.et_share_account), "bob@example.com");
        UserTaps.tap(input, R.id.tv_search);
        Intent[] next = {null};
        idleUntil(() -> (next[0] = shadowOf(input).getNextStartedActivity()) != null);
        assertNotNull("no search result opened", next[0]);
        ContactSearchResultActivity result = Robolectric.buildActivity(ContactSearchResultActivity.class, next[0]).setup().get();
        assertEquals("bob@example.com", ((TextView) result.findViewById(R.id.tv_account)).getText().toString());

        UserTaps.tap(result, R.id.tv_share);
        idleUntil(() -> cloud.lastRequest("addMemberToFamily") != null);
        JSONObject request = cloud.lastRequest("addMemberToFamily");
        assertNotNull("no invitation reached the cloud", request);
        assertEquals("F1", request.getString("familyId"));
        assertEquals(bobId, request.getString("account"));
    }
}
