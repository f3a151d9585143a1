/*
 * Seeds one family holding one camera whose closePush is 0, opens the first main tab, and taps the
 * bell on that camera's card. After the confirmation dialog is accepted, the test checks that
 * closeDeviceAlarmPush carries the device id and status 1. It then looks the card up again to see
 * the muted icon. The After method closes main screens and stops CloudStub between tests.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.MainActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bell on a camera card turns its alarm push off after a confirmation, and the card shows it muted. */
@RunWith(RobolectricTestRunner.class)
public class QuickTogglesOnADeviceCardTest {

    @After
    public void stopStandIns() {
        HomeMsgHelpJobSupport.closeMains();
        CloudStub.stopAll();
    }

    @Test
    public void theBellOnACardTurnsAlarmPushOff() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        HomeMsgHelpJobSupport.seedFamily(cloud, "F1", "Cottage",
                JSON.parseObject("{\"deviceID\":\"CAM001\",\"deviceName\":\"Porch\",\"devTypeID\":1,\"master\":true,\"familyId\":\"F1\",\"closePush\":0}"));
        MainActivity main = HomeMsgHelpJobSupport.mainTab(0);
        // Two items are expected for the one seeded camera, and the camera card is taken at
        // position 1.
        HomeMsgHelpJobSupport.waitFor(() -> HomeMsgHelpJobSupport.homeList(main).getAdapter().getItemCount() == 2);
        View card = HomeMsgHelpTapSupport.row(main.findViewById(R.id.recyclerViewDevice), 1);
        // With closePush 0 the muted marker starts hidden, so the final check shows a real change.
        assertEquals(View.GONE, card.findViewById(R.id.ivNoticeOff).getVisibility());

        UserTaps.tap(card.findViewById(R.id.ivSwitchPush));
        assertTrue("no confirmation was asked", HomeMsgHelpTapSupport.tapInLatestDialog(main.getString(R.string.com_ok)));
        HomeMsgHelpJobSupport.waitFor(() -> cloud.lastRequest("closeDeviceAlarmPush") != null);

        JSONObject sent = cloud.lastRequest("closeDeviceAlarmPush");
        assertNotNull("nothing reached the cloud", sent);
        assertEquals("CAM001", sent.getString("devId"));
        assertEquals(1, sent.getIntValue("status"));
        // Lets pending work settle before the row is fetched again. The card may have been
        // rebound, so it is looked up afresh instead of reusing the earlier view.
        AccountJobSupport.quiet(5);
        View updated = HomeMsgHelpTapSupport.row(main.findViewById(R.id.recyclerViewDevice), 1);
        assertTrue("the card does not show push as off", UserTaps.showsWordOrImage(updated.findViewById(R.id.ivNoticeOff)));
    }
}
