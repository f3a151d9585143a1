/*
 * Walks the share flow from the device's share list to a sent share: the add entry, the
 * account-share type, then typing and searching a registered account. It then chooses the first
 * permission and shares from the search result. The result screen is built from the intent the
 * input screen started once the search request was recorded. The final request must name the
 * account, the camera's device ID and channel 1.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;


import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.setting.share.ContactSearchResultActivity;
import com.dormelin.weeye.view.activity.setting.share.DeviceSettingShareActivity;
import com.dormelin.weeye.view.activity.setting.share.InputShareAccountActivity;
import com.dormelin.weeye.view.activity.setting.share.ShareTypeActivity;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Share a device with another account. */
@RunWith(RobolectricTestRunner.class)
public class ShareADeviceWithAnotherAccountTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void searchingTheAccountAndSharingSendsTheShareWithTheChosenPermission() throws Exception {
        HomeMsgHelpJobSupport.clicksEnabled();
        CloudStub cloud = DeviceSettingsSupport.signedIn();
        // The account is created in the cloud stub so the search has a record to return; the
        // returned object is not used here.
        cloud.createAccount("friend@example.com", "secret34");
        CameraInfo camera = DeviceSettingsSupport.connectedCamera("SHR00001");
        DeviceSettingShareActivity shares = SettingsTaps.row(DeviceSettingsSupport.openSettings(camera), R.string.device_setting_share, DeviceSettingShareActivity.class);
        ShareTypeActivity type = SettingsTaps.open(shares, R.id.layoutAdd, ShareTypeActivity.class);
        InputShareAccountActivity input = SettingsTaps.open(type, R.id.tv_account_share, InputShareAccountActivity.class);
        UserTaps.type(input.findViewById(R.id.et_share_account), "friend@example.com");
        HomeMsgHelpJobSupport.clicksEnabled();
        UserTaps.tap(input.findViewById(R.id.tv_search));
        DeviceSettingsSupport.waitFor(() -> cloud.lastRequest("searchShareContactInfo") != null);
        ContactSearchResultActivity result = org.robolectric.Robolectric.buildActivity(ContactSearchResultActivity.class, HomeMsgHelpJobSupport.nextStarted(input)).setup().get();
        // The result screen fills the account field asynchronously, so the test waits for it
        // before choosing a permission.
        DeviceSettingsSupport.waitFor(() -> "friend@example.com".contentEquals(((android.widget.TextView) result.findViewById(R.id.tv_account)).getText()));
        UserTaps.tap(result.findViewById(R.id.v_permission_1));
        assertEquals("Share", ((android.widget.TextView) result.findViewById(R.id.tv_share)).getText().toString());
        HomeMsgHelpJobSupport.clicksEnabled();
        UserTaps.tap(result.findViewById(R.id.tv_share));
        DeviceSettingsSupport.waitFor(() -> cloud.lastRequest("shareDevice") != null);

        JSONObject share = cloud.lastRequest("shareDevice");
        assertNotNull("no share was sent", share);
        assertEquals("friend@example.com", share.getString("content"));
        assertEquals(camera.getDeviceID(), share.getString("devId"));
        // Channel 1 is what the share carries after the first permission was tapped.
        assertEquals(1, share.getIntValue("channel"));
    }
}
