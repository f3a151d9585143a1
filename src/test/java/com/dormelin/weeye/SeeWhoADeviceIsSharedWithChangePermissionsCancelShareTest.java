/*
 * Follows one camera's share list from display to cancellation against the cloud stub. A share for
 * a second account is seeded, and the list is opened from the settings row. The row's permission
 * sheet is checked for readable description text and then used to change the permission. The share
 * is finally deleted through the toolbar and a confirm dialog. Each step waits on a recorded cloud
 * request or on the list's item count before asserting, because the screens update asynchronously.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.setting.share.DeviceSettingShareActivity;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** See who a device is shared with; change permissions; cancel share. */
@RunWith(RobolectricTestRunner.class)
public class SeeWhoADeviceIsSharedWithChangePermissionsCancelShareTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void theShareIsListedItsPermissionChangedAndCancelled() throws Exception {
        HomeMsgHelpJobSupport.clicksEnabled();
        CloudStub cloud = DeviceSettingsSupport.signedIn();
        JSONObject friend = cloud.createAccount("friend@example.com", "secret34");
        CameraInfo camera = DeviceSettingsSupport.connectedCamera("SHR00002");
        // Passing true makes fastjson back the object with an ordered map, so the fields keep the
        // order they are put in.
        JSONObject share = new JSONObject(true);
        share.put("deviceID", camera.getDeviceID());
        share.put("userName", "friend");
        share.put("userAccount", "friend@example.com");
        share.put("shareStatus", "1");
        share.put("shareAccessSign", 0);
        share.put("shareUserID", friend.getLongValue("userID"));
        cloud.add(HomeMsgHelpJobSupport.userId(), "share", share);

        DeviceSettingShareActivity shares = SettingsTaps.row(DeviceSettingsSupport.openSettings(camera), R.string.device_setting_share, DeviceSettingShareActivity.class);
        RecyclerView list = shares.findViewById(R.id.rv_share);
        // The adapter is set and filled asynchronously; a count of one matches the single seeded
        // share.
        DeviceSettingsSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Rows exist only after layout, so the window is measured and laid out at 1080x1920 before
        // the account text is searched for.
        SettingsTaps.laidOut(list);
        assertNotNull("the friend is not listed", HomeMsgHelpJobSupport.findShown(list, "friend@example.com"));

        UserTaps.tap(list.findViewById(R.id.card));
        int description = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_1_desc)).getCurrentTextColor();
        // The text colour is blended over white first, so a translucent colour counts at its
        // visible strength; opaque black on white scores 21, and anything below 3 fails.
        assertTrue("an unchosen permission's description does not show on the white sheet", ColorUtils.calculateContrast(ColorUtils.compositeColors(description, Color.WHITE), Color.WHITE) >= 3);
        UserTaps.tap(ShadowDialog.getLatestDialog().findViewById(R.id.layout_control));
        DeviceSettingsSupport.waitFor(() -> cloud.lastRequest("updateSharePermissionNew") != null);
        assertEquals(1, cloud.lastRequest("updateSharePermissionNew").getIntValue("channel"));
        assertEquals(friend.getLongValue("userID"), cloud.lastRequest("updateSharePermissionNew").getLongValue("userId"));
        // This reads the test's own share object, which was seeded with 0, so it holds only if the
        // cloud stub changed that stored record in place.
        assertEquals(1, share.getIntValue("shareAccessSign"));

        UserTaps.tap(shares.findViewById(R.id.toolbar).findViewById(R.id.iv_submit));
        SettingsTaps.laidOut(list);
        UserTaps.tap(list.findViewById(R.id.ll_checkbox));
        HomeMsgHelpJobSupport.clicksEnabled();
        UserTaps.tap(shares.findViewById(R.id.ll_delete));
        // Confirms the deletion by tapping the OK text in the most recent dialog, after that
        // dialog's window is laid out.
        SettingsTaps.tapInLatestDialog(shares.getString(R.string.com_ok));
        DeviceSettingsSupport.waitFor(() -> cloud.lastRequest("cancelShare") != null);
        assertEquals("friend@example.com", cloud.lastRequest("cancelShare").getString("content"));
        DeviceSettingsSupport.waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("the share is still listed", 0, list.getAdapter().getItemCount());
    }
}
