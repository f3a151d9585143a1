package com.dormelin.weeye;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.fragment.NewMsgSquareFragment;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A system announcement the cloud keeps is pushed to the open messages tab's banner; the tab opened afterwards shows it in a dialog, which the user closes. */
@RunWith(RobolectricTestRunner.class)
public class ReadSystemAnnouncementsTest {

    @After
    public void stopStandIns() {
        HomeMsgHelpJobSupport.closeMains();
        FenrofenUser.getInstance().disConnectMqttService();
        CloudStub.stopAll();
    }

    @Test
    public void theCurrentAnnouncementIsShown() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        MainActivity open = HomeMsgHelpJobSupport.mainTab(1);
        HomeMsgHelpJobSupport.waitFor(() -> FenrofenUser.getInstance().isMqttConnected(1));
        AccountJobSupport.quiet(5);

        // The cloud keeps an announcement and pushes it over MQTT to the open messages tab, whose banner shows it.
        JSONObject announcement = new JSONObject(true);
        announcement.put("announcementId", (int) (System.currentTimeMillis() % 100000));
        announcement.put("announcementContent", "Maintenance tonight from 2 to 3");
        announcement.put("appProtocolVersion", 1);
        announcement.put("start", System.currentTimeMillis() - 3600_000L);
        announcement.put("end", System.currentTimeMillis() + 3600_000L);
        cloud.addPublic("currentAnnouncement", announcement);
        String text = "Maintenance tonight from 2 to 3";
        android.view.View centre = HomeMsgHelpTapSupport.page(open, NewMsgSquareFragment.class).getView();
        HomeMsgHelpJobSupport.waitFor(() -> HomeMsgHelpJobSupport.findShown(centre, text) != null);
        assertNotNull("the pushed announcement does not show on the messages tab", HomeMsgHelpJobSupport.findShown(centre, text));

        // The messages tab opened afterwards shows the current announcement in a dialog, which the user closes.
        MainActivity main = HomeMsgHelpJobSupport.mainTab(1);
        HomeMsgHelpJobSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && HomeMsgHelpJobSupport.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        assertNotNull("the announcement was not asked of the cloud", cloud.lastRequest("getCurrentAnnouncement"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no announcement dialog", dialog);
        assertNotNull("the dialog does not show the announcement", HomeMsgHelpJobSupport.findText(dialog.getWindow().getDecorView(), text));
        assertTrue(dialog.isShowing());
        UserTaps.tapText(dialog.getWindow().getDecorView(), main.getString(R.string.alert_know));
        assertFalse("the announcement cannot be closed", dialog.isShowing());
    }
}
