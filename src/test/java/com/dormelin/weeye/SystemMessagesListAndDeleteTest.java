/*
 * Checks the system messages page against the cloud stub. Messages are seeded per user, and the
 * page is opened at its system tab through the bundle_key_page extra. Rows are chosen in edit mode
 * and deleted after OK in the confirmation dialog. The first test deletes one message and checks
 * the request and the cloud store. The second deletes two messages one at a time and checks that
 * each request carries only the message picked in that round.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.message.CommonMsgWrapperActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** System messages list and delete. */
@RunWith(RobolectricTestRunner.class)
public class SystemMessagesListAndDeleteTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void theSystemPageListsTheCloudsSystemMessagesAndDeletesAChosenOne() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        // JSONObject(true) makes fastjson keep keys in insertion order.
        JSONObject message = new JSONObject(true);
        message.put("msgID", "sys1");
        message.put("msgTypeID", 10);
        message.put("deviceID", 1001);
        message.put("deviceName", "Garden");
        message.put("updateDate", System.currentTimeMillis());
        // The message is stored under the signed-in user's id, so the page's getSystemMessage call
        // returns it.
        cloud.add(HomeMsgHelpJobSupport.userId(), "message", message);

        Bundle bundle = new Bundle();
        bundle.putInt("bundle_key_page", CommonMsgWrapperActivity.PAGE_SYSTEM);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonMsgWrapperActivity.class).putExtras(bundle);
        CommonMsgWrapperActivity page = Robolectric.buildActivity(CommonMsgWrapperActivity.class, intent).setup().get();
        HomeMsgHelpJobSupport.waitFor(() -> HomeMsgHelpJobSupport.rowShown(page, R.id.layout));
        assertTrue("the message is not listed", HomeMsgHelpJobSupport.rowShown(page, R.id.layout));
        assertNotNull("no system messages asked", cloud.lastRequest("getSystemMessage"));
        assertEquals(1, HomeMsgHelpJobSupport.listedItems(page));

        // The first fragment's view owns the edit and delete controls, so they are looked up there
        // rather than on the activity.
        View fragment = page.getSupportFragmentManager().getFragments().get(0).getView();
        UserTaps.tap(fragment.findViewById(R.id.v_edit));
        // quiet(5) lets the switch into edit mode settle before the checkbox rows are looked up.
        AccountJobSupport.quiet(5);
        // fullestList searches the whole window rather than the fragment; its row 0 is the only
        // message here.
        RecyclerView list = HomeMsgHelpJobSupport.fullestList(page.getWindow().getDecorView());
        UserTaps.tap(HomeMsgHelpTapSupport.row(list, 0).findViewById(R.id.ll_checkbox));
        UserTaps.tap(fragment.findViewById(R.id.layout_msg_bottom));
        assertTrue("no delete confirmation", HomeMsgHelpTapSupport.tapInLatestDialog(page.getString(R.string.com_ok)));
        HomeMsgHelpJobSupport.waitFor(() -> cloud.lastRequest("deleteSystemMessage") != null);
        assertNotNull("no delete reached the cloud", cloud.lastRequest("deleteSystemMessage"));
        // messageIds is a JSON array in string form, so one chosen message gives ["sys1"].
        assertEquals("[\"sys1\"]", cloud.lastRequest("deleteSystemMessage").getString("messageIds"));
        assertTrue("the message comes back on the next load", cloud.list(HomeMsgHelpJobSupport.userId(), "message").isEmpty());
    }

    @Test
    public void aSecondDeleteSendsOnlyTheNewlyChosenMessage() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        for (String id : new String[]{"sys1", "sys2"}) {
            JSONObject message = new JSONObject(true);
            message.put("msgID", id);
            message.put("msgTypeID", 10);
            message.put("deviceID", 1001);
            message.put("deviceName", "Garden");
            message.put("updateDate", System.currentTimeMillis());
            cloud.add(HomeMsgHelpJobSupport.userId(), "message", message);
        }

        Bundle bundle = new Bundle();
        bundle.putInt("bundle_key_page", CommonMsgWrapperActivity.PAGE_SYSTEM);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonMsgWrapperActivity.class).putExtras(bundle);
        CommonMsgWrapperActivity page = Robolectric.buildActivity(CommonMsgWrapperActivity.class, intent).setup().get();
        // Both messages must be listed before edit mode is entered, or row 0 could still be
        // missing.
        HomeMsgHelpJobSupport.waitFor(() -> HomeMsgHelpJobSupport.listedItems(page) == 2);
        View fragment = page.getSupportFragmentManager().getFragments().get(0).getView();

        UserTaps.tap(fragment.findViewById(R.id.v_edit));
        AccountJobSupport.quiet(5);
        UserTaps.tap(HomeMsgHelpTapSupport.row(HomeMsgHelpJobSupport.fullestList(page.getWindow().getDecorView()), 0).findViewById(R.id.ll_checkbox));
        UserTaps.tap(fragment.findViewById(R.id.layout_msg_bottom));
        assertTrue("no delete confirmation", HomeMsgHelpTapSupport.tapInLatestDialog(page.getString(R.string.com_ok)));
        // Waiting for both the request and the shorter list ensures the first delete has finished
        // before edit mode is entered again.
        HomeMsgHelpJobSupport.waitFor(() -> cloud.lastRequest("deleteSystemMessage") != null && HomeMsgHelpJobSupport.listedItems(page) == 1);
        // The test does not fix the row order, so the id sent first is kept to work out which one
        // the second delete must send.
        String first = cloud.lastRequest("deleteSystemMessage").getString("messageIds");
        assertEquals(1, HomeMsgHelpJobSupport.listedItems(page));

        UserTaps.tap(fragment.findViewById(R.id.v_edit));
        AccountJobSupport.quiet(5);
        UserTaps.tap(HomeMsgHelpTapSupport.row(HomeMsgHelpJobSupport.fullestList(page.getWindow().getDecorView()), 0).findViewById(R.id.ll_checkbox));
        UserTaps.tap(fragment.findViewById(R.id.layout_msg_bottom));
        assertTrue("no delete confirmation", HomeMsgHelpTapSupport.tapInLatestDialog(page.getString(R.string.com_ok)));
        HomeMsgHelpJobSupport.waitFor(() -> cloud.list(HomeMsgHelpJobSupport.userId(), "message").isEmpty());
        // The second request must hold just the remaining id: if the first was ["sys1"] it must be
        // ["sys2"], and the other way round. A selection left over from round one would add a
        // second id and fail here.
        assertEquals("[\"sys1\"]".equals(first) ? "[\"sys2\"]" : "[\"sys1\"]", cloud.lastRequest("deleteSystemMessage").getString("messageIds"));
    }
}
