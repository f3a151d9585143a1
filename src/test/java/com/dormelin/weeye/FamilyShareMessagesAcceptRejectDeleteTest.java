package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.message.NewMsgActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Family-share (invitation) messages: accept/reject/delete. */
@RunWith(RobolectricTestRunner.class)
public class FamilyShareMessagesAcceptRejectDeleteTest {

    @After
    public void stopStandIns() {
        HomeMsgHelpJobSupport.closeMains();
        CloudStub.stopAll();
    }

    @Test
    public void aListedFamilyInvitationIsRejectedInTheCloud() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        JSONObject invitation = new JSONObject(true);
        invitation.put("msgID", "88");
        invitation.put("inviter", 4242);
        invitation.put("inviterName", "bob");
        invitation.put("familyName", "Bob's home");
        invitation.put("msgType", 1);
        invitation.put("dealFlag", 2);
        invitation.put("date", System.currentTimeMillis());
        cloud.add(HomeMsgHelpJobSupport.userId(), "message", invitation);
        // Cloning keeps inviter, names, type and date equal, so the second message differs only in
        // the two fields set next.
        JSONObject joined = (JSONObject) invitation.clone();
        joined.put("msgID", "89");
        joined.put("dealFlag", 1);
        cloud.add(HomeMsgHelpJobSupport.userId(), "message", joined);

        NewMsgActivity page = HomeMsgHelpTapSupport.shareMessages(R.id.v_home_share);
        HomeMsgHelpJobSupport.waitFor(() -> HomeMsgHelpJobSupport.rowShown(page, R.id.layout));
        assertNotNull(cloud.lastRequest("getHomeShareMessages"));
        // Both seeded messages must be listed, which also shows the list loaded from the
        // getHomeShareMessages request checked above.
        assertEquals(2, HomeMsgHelpJobSupport.listedItems(page));

        RecyclerView list = HomeMsgHelpJobSupport.fullestList(page.getWindow().getDecorView());
        // Row 0 is message "88", as the request's id below shows.
        UserTaps.tap(HomeMsgHelpTapSupport.row(list, 0).findViewById(R.id.layout));
        assertTrue("no accept/reject dialog", HomeMsgHelpTapSupport.tapInLatestDialog(page.getString(R.string.com_reject)));
        HomeMsgHelpJobSupport.waitFor(() -> cloud.lastRequest("dealHomeShareMessage") != null);
        JSONObject request = cloud.lastRequest("dealHomeShareMessage");
        assertNotNull("the answer did not reach the cloud", request);
        // The id travels as a JSON array string, so several messages could be answered in one
        // request.
        assertEquals("[\"88\"]", request.getString("id"));
        // Choosing reject sends type 0.
        assertEquals(0, request.getIntValue("type"));
        // The answer reloads the list; the user sees the invitation marked before editing the list.
        HomeMsgHelpJobSupport.waitFor(() -> HomeMsgHelpJobSupport.findShown(HomeMsgHelpJobSupport.fullestList(page.getWindow().getDecorView()), page.getString(R.string.home_message_share_failure)) != null);

        // Row 1 is message "89", the one whose id the delete request must carry.
        HomeMsgHelpTapSupport.deleteInEditMode(page, 1);
        HomeMsgHelpJobSupport.waitFor(() -> cloud.lastRequest("deleteHomeShareMessage") != null);
        assertNotNull("the delete did not reach the cloud", cloud.lastRequest("deleteHomeShareMessage"));
        assertEquals("[\"89\"]", cloud.lastRequest("deleteHomeShareMessage").getString("id"));
    }
}
