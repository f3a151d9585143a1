package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.device.transfer.TransferReceiveActivity;
import com.fenrofen.base.common.Preference;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.FenrofenFamily;
import com.fenrofen.sdk.bean.FenrofenRoom;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** Job 142: receive a transferred device (the scanner opens the receive route with the scanned deviceTransferToken). */
@RunWith(RobolectricTestRunner.class)
public class ReceiveATransferredDeviceTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void theReceiverAcceptsTheTransferAndPutsTheDeviceInAFamily() throws Exception {
        HomeMsgHelpJobSupport.clicksEnabled();
        CloudStub cloud = DeviceSettingsSupport.signedIn();
        cloud.createAccount("buyer@example.com", "secret34");
        String[] token = {null};
        FenrofenUser.getInstance().getTransferQRtoken("720001", "buyer@example.com", new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                token[0] = JSONObject.parseObject(result).getJSONObject("result").getString("deviceTransferToken");
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
        DeviceSettingsSupport.waitFor(() -> token[0] != null);
        AccountJobSupport.signIn(cloud, "buyer@example.com", "secret34");
        CameraInfo camera = DeviceSettingsSupport.camera("TRR00001");
        camera.setDeviceID("720001");
        FenrofenRoom room = new FenrofenRoom();
        room.setRoomId("R9");
        FenrofenFamily family = new FenrofenFamily();
        family.setFamilyId("F9");
        family.setFamilyName("Buyer home");
        family.setRoomList(Collections.singletonList(room));
        Preference.getPreference().setCacheDeviceList(Collections.singletonList(camera));
        Preference.getPreference().setCacheFamilyList(Collections.singletonList(family));

        TransferReceiveActivity receive = Robolectric.buildActivity(TransferReceiveActivity.class, new Intent().putExtra("deviceTransferToken", token[0])).setup().get();
        DeviceSettingsSupport.waitFor(() -> receive.findViewById(R.id.rl_success).getVisibility() == View.VISIBLE);
        assertEquals("the transfer was not accepted", View.VISIBLE, receive.findViewById(R.id.rl_success).getVisibility());
        assertEquals(token[0], cloud.lastRequest("getDeviceTransfer").getString("snNum"));
        assertEquals("720001", cloud.lastRequest("getTransferStatus").getString("deviceId"));
        assertEquals("Buyer home", ((TextView) receive.findViewById(R.id.tv_family)).getText().toString());

        com.fenrofen.base.util.NoDoubleClickUtil.initLastClickTime();
        UserTaps.tap(receive.findViewById(R.id.tv_done));
        DeviceSettingsSupport.waitFor(() -> cloud.lastRequest("addDeviceToRoom") != null);
        JSONObject added = cloud.lastRequest("addDeviceToRoom");
        assertNotNull(added);
        assertEquals("F9", added.getString("homeId"));
        assertEquals("R9", added.getString("roomId"));
    }
}
