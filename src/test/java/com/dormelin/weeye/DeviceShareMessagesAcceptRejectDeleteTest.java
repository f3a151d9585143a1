/*
 * Seeds two device-share messages in CloudStub, opens the share list and expects both rows.
 * Accepting the first row in its dialog must send dealShareMessage for message 77 with accept 1.
 * After the list reloads, deleting in edit mode must send deleteShareAccept for message 78.
 */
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

/** Device-share messages: accept/reject/delete. */
@RunWith(RobolectricTestRunner.class)
public class DeviceShareMessagesAcceptRejectDeleteTest {

    @After
    public void stopStandIns() {
        HomeMsgHelpJobSupport.closeMains();
        CloudStub.stopAll();
    }

    @Test
    public void aListedShareRequestIsAcceptedInTheCloud() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        // JSONObject(true) keeps the keys in insertion order.
        JSONObject share = new JSONObject(true);
        share.put("msgID", "77");
        share.put("state", "2");
        share.put("shareName", "bob");
        share.put("deviceName", "Garden");
        share.put("date", "2026-12-01 10:00:00");
        cloud.add(HomeMsgHelpJobSupport.userId(), "share", share);
        // The clone keeps shareName, deviceName and date and gets its own msgID and state, so the
        // two rows differ only there.
        JSONObject accepted = (JSONObject) share.clone();
        accepted.put("msgID", "78");
        accepted.put("state", "1");
        cloud.add(HomeMsgHelpJobSupport.userId(), "share", accepted);

        NewMsgActivity page = HomeMsgHelpTapSupport.shareMessages(R.id.v_device_share);
        HomeMsgHelpJobSupport.waitFor(() -> HomeMsgHelpJobSupport.rowShown(page, R.id.layout));
        assertTrue("the message is not listed", HomeMsgHelpJobSupport.rowShown(page, R.id.layout));
        assertEquals(2, HomeMsgHelpJobSupport.listedItems(page));

        RecyclerView list = HomeMsgHelpJobSupport.fullestList(page.getWindow().getDecorView());
        // Counts the list requests made so far, the baseline the reload wait below compares
        // against.
        long lists = cloud.getRequests().stream().filter(r -> "getShareAcceptList".equals(r.getString("path"))).count();
        UserTaps.tap(HomeMsgHelpTapSupport.row(list, 0).findViewById(R.id.layout));
        assertTrue("no accept dialog", HomeMsgHelpTapSupport.tapInLatestDialog(page.getString(R.string.com_accept)));
        HomeMsgHelpJobSupport.waitFor(() -> cloud.lastRequest("dealShareMessage") != null);
        JSONObject request = cloud.lastRequest("dealShareMessage");
        assertNotNull("the answer did not reach the cloud", request);
        // Row 0 is expected to be message 77, the one with state 2.
        assertEquals(77L, request.getLongValue("messageId"));
        assertEquals(1, request.getIntValue("accept"));
        // The accept reloads the list; the edit waits until the reloaded rows are shown.
        android.view.View refresh = list;
        while (!(refresh instanceof androidx.swiperefreshlayout.widget.SwipeRefreshLayout)) refresh = (android.view.View) refresh.getParent();
        // The nearest SwipeRefreshLayout above the list, found by climbing parents; its refreshing
        // flag shows when the reload is done.
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout reload = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) refresh;
        // Waits for a new getShareAcceptList request and for the refresh to stop, so the delete
        // acts on the reloaded rows.
        HomeMsgHelpJobSupport.waitFor(() -> cloud.getRequests().stream().filter(r -> "getShareAcceptList".equals(r.getString("path"))).count() > lists && !reload.isRefreshing());

        HomeMsgHelpTapSupport.deleteInEditMode(page, 1);
        HomeMsgHelpJobSupport.waitFor(() -> cloud.lastRequest("deleteShareAccept") != null);
        assertNotNull("the delete did not reach the cloud", cloud.lastRequest("deleteShareAccept"));
        // messageIds is a JSON array string holding just 78.
        assertEquals("[\"78\"]", cloud.lastRequest("deleteShareAccept").getString("messageIds"));
    }
}
