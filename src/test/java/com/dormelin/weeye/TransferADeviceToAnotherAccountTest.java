package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.EditText;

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

/** Job 141: transfer a device to another account (make QR). */
@RunWith(RobolectricTestRunner.class)
public class TransferADeviceToAnotherAccountTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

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

        GeneralSettingActivity general = DeviceSettingsSupport.clickRow(DeviceSettingsSupport.openSettings(camera), R.string.com_general_set, GeneralSettingActivity.class);
        general.findViewById(R.id.layout_transfer).performClick();
        TransferIllustrationActivity illustration = next(general, TransferIllustrationActivity.class);
        com.fenrofen.base.util.NoDoubleClickUtil.initLastClickTime();
        illustration.findViewById(R.id.tvNext).performClick();
        AccountVerificationActivity verification = next(illustration, AccountVerificationActivity.class);
        assertEquals(camera.getDeviceID(), cloud.lastRequest("getTransferCheck").getString("snNum"));
        ((EditText) verification.findViewById(R.id.et_password)).setText("secret12");
        verification.findViewById(R.id.tvGetCode).performClick();
        TransferAccountActivity account = next(verification, TransferAccountActivity.class);
        assertEquals("secret12", cloud.lastRequest("getValidateCodeTransfer").getString("extra"));
        ((EditText) account.findViewById(R.id.et_account)).setText("buyer@example.com");
        com.fenrofen.base.util.NoDoubleClickUtil.initLastClickTime();
        account.findViewById(R.id.tv_next).performClick();
        TransferQRCodeActivity qr = next(account, TransferQRCodeActivity.class);
        JSONObject transfer = cloud.list(HomeMsgHelpJobSupport.userId(), "transfer").get(0);
        assertEquals("buyer@example.com", transfer.getString("toAccount"));
        assertEquals(camera.getDeviceID(), transfer.getString("deviceId"));
        assertEquals(transfer.getString("deviceTransferToken"), qr.getIntent().getStringExtra("deviceTransferToken"));
        assertNotNull("no QR code drawn", ((android.widget.ImageView) qr.findViewById(R.id.iv_qr_code)).getDrawable());
    }
}
