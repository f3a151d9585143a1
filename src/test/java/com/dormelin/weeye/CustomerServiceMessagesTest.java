/*
 * Two Robolectric tests open the message wrapper screen on its customer-service page. The first
 * seeds one agent message, switches to the customer tab, waits for the request, the row and the
 * pager's scroll, then checks the single row's title and that tapping it opens the chat with the
 * work order number. The second taps the edit icon and checks that the select-all row appears.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.customer.CustomerServiceActivity;
import com.dormelin.weeye.view.activity.message.CommonMsgWrapperActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Customer-service messages. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceMessagesTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void anAgentsMessageIsListedAndOpensItsChat() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        // The row title is expected to show deviceName, and the chat is expected to receive
        // workOrderNo; the other fields fill out the message record.
        JSONObject message = new JSONObject(true);
        message.put("workOrderNo", "wo7");
        message.put("customerNo", "cs7");
        message.put("brand", "home");
        message.put("cloudType", "2");
        message.put("licenseId", "CAM0001");
        message.put("deviceName", "Garden");
        message.put("time", System.currentTimeMillis());
        cloud.add(HomeMsgHelpJobSupport.userId(), "message", message);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonMsgWrapperActivity.class)
                .putExtra("bundle_key_page", CommonMsgWrapperActivity.PAGE_CUSTOMER_SERVICE);
        CommonMsgWrapperActivity page = Robolectric.buildActivity(CommonMsgWrapperActivity.class, intent).setup().get();
        AccountJobSupport.quiet(5);
        // The customer tab is selected by its label text.
        UserTaps.tapText(page.getWindow().getDecorView(), page.getString(R.string.com_customer_msg));
        // Both the list request and a shown title row are needed, since either can come first.
        HomeMsgHelpJobSupport.waitFor(() -> cloud.lastRequest("getCustomerMsgList") != null && HomeMsgHelpJobSupport.rowShown(page, R.id.tv_title));
        // Robolectric draws no frames: the pager's scroll to the tapped tab runs frame by frame as a drawn screen runs it.
        ViewPager pager = page.findViewById(R.id.view_pager);
        HomeMsgHelpJobSupport.waitFor(() -> {
            pager.computeScroll();
            // A page is settled when scrollX equals currentItem × width, e.g. item 1 at width 480
            // needs scrollX 480; the width check stops a 0 == 0 match before layout.
            return pager.getWidth() > 0 && pager.getScrollX() == pager.getCurrentItem() * pager.getWidth();
        });
        RecyclerView list = HomeMsgHelpJobSupport.fullestList(page.getWindow().getDecorView());
        // Exactly one row is expected, matching the single seeded message.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Garden", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        UserTaps.tap(HomeMsgHelpTapSupport.row(list, 0));
        Intent chat = HomeMsgHelpJobSupport.nextStarted(page);
        assertNotNull("the message opened no chat", chat);
        assertEquals(CustomerServiceActivity.class.getName(), chat.getComponent().getClassName());
        // The work order number reaches the chat under the activity's own key constant.
        assertEquals("wo7", chat.getStringExtra(CustomerServiceActivity.KEY_CUS_WONO));
    }

    @Test
    public void theEditButtonOpensTheSelectMode() throws Exception {
        HomeMsgHelpJobSupport.signedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonMsgWrapperActivity.class)
                .putExtra("bundle_key_page", CommonMsgWrapperActivity.PAGE_CUSTOMER_SERVICE);
        CommonMsgWrapperActivity page = Robolectric.buildActivity(CommonMsgWrapperActivity.class, intent).setup().get();
        AccountJobSupport.quiet(5);

        UserTaps.tap(page, R.id.iv_multi_choose);
        // Edit mode is checked through the select-all row, which must be shown and not merely
        // present.
        assertTrue("the select-all row did not appear", page.findViewById(R.id.rl_checkbox).isShown());
    }
}
