/*
 * Walks the device transfer flow from general settings through the illustration, password check
 * and target account screens to the QR code screen. It checks the cloud stub's requests and the
 * transfer record the stub creates. The owner has an email binding stored, and the buyer's account
 * is created in the stub so the target account exists.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.device.transfer.AccountVerificationActivity;
import com.dormelin.weeye.view.activity.device.transfer.TransferAccountActivity;
import com.dormelin.weeye.view.activity.device.transfer.TransferIllustrationActivity;
import com.dormelin.weeye.view.activity.device.transfer.TransferQRCodeActivity;
import com.dormelin.weeye.view.activity.setting.GeneralSettingActivity;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Transfer a device to another account (make QR). */
@RunWith(RobolectricTestRunner.class)
public class TransferADeviceToAnotherAccountTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    /**
     * Asserts that from started an activity of the expected class, then builds that activity from
     * the same intent so its extras reach it. If nothing was started, the failure message names
     * the screen that opened nothing.
     */
    private static <T extends android.app.Activity> T next(android.app.Activity from, Class<T> expected) throws Exception {
        Intent intent = HomeMsgHelpJobSupport.nextStarted(from);
        assertNotNull("nothing opened from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    @Test
    public void afterThePasswordCheckTheTransferQrCodeIsMadeForTheOtherAccount() throws Exception {
        HomeMsgHelpJobSupport.clicksEnabled();
        CloudStub cloud = DeviceSettingsSupport.signedIn();
        cloud.createAccount("buyer@example.com", "secret34");
        JSONObject email = new JSONObject(true);
        email.put("bindEnable", true);
        email.put("bindState", true);
        email.put("emailAccount", "owner@example.com");
        cloud.add(HomeMsgHelpJobSupport.userId(), "thirdLoginEmailStatu", email);
        CameraInfo camera = DeviceSettingsSupport.camera("TRF00001");
        camera.setFlit(1);
        DeviceSettingsSupport.connect(camera);

        GeneralSettingActivity general = SettingsTaps.row(DeviceSettingsSupport.openSettings(camera), R.string.com_general_set, GeneralSettingActivity.class);
        UserTaps.tap(general.findViewById(R.id.layout_transfer));
        TransferIllustrationActivity illustration = next(general, TransferIllustrationActivity.class);
        UserTaps.tap(illustration.findViewById(R.id.tvNext));
        AccountVerificationActivity verification = next(illustration, AccountVerificationActivity.class);
        // Opening the verification screen has already sent getTransferCheck with the camera's
        // device id as snNum.
        assertEquals(camera.getDeviceID(), cloud.lastRequest("getTransferCheck").getString("snNum"));
        UserTaps.type(verification.findViewById(R.id.et_password), "secret12");
        UserTaps.tap(verification.findViewById(R.id.tvGetCode));
        TransferAccountActivity account = next(verification, TransferAccountActivity.class);
        // The password typed on the verification screen travels as the extra field of
        // getValidateCodeTransfer.
        assertEquals("secret12", cloud.lastRequest("getValidateCodeTransfer").getString("extra"));
        UserTaps.type(account.findViewById(R.id.et_account), "buyer@example.com");
        UserTaps.tap(account.findViewById(R.id.tv_next));
        TransferQRCodeActivity qr = next(account, TransferQRCodeActivity.class);
        // get(0) reads the first transfer stored under the signed-in user's id, the one just made.
        JSONObject transfer = cloud.list(HomeMsgHelpJobSupport.userId(), "transfer").get(0);
        assertEquals("buyer@example.com", transfer.getString("toAccount"));
        assertEquals(camera.getDeviceID(), transfer.getString("deviceId"));
        // The QR screen must receive, through its starting intent, the same deviceTransferToken
        // the cloud stored.
        assertEquals(transfer.getString("deviceTransferToken"), qr.getIntent().getStringExtra("deviceTransferToken"));
        // A drawable on the image view is taken as proof that the QR image was drawn.
        assertNotNull("no QR code drawn", ((android.widget.ImageView) qr.findViewById(R.id.iv_qr_code)).getDrawable());
    }
}
