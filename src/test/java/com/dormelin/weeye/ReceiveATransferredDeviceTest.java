/*
 * Walks a device transfer end to end against CloudStub. The first signed-in account asks for a
 * transfer token for its camera 650018. A second account then signs in, gets a family holding its
 * own camera, and feeds the token as a QR payload to the scan screen. The intent that screen
 * starts builds TransferReceiveActivity, which must show success and name the camera and the
 * receiver's family. Tapping Done must then ask addDeviceToRoom to put 650018 into that family's
 * room.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.device.transfer.TransferReceiveActivity;
import com.elvifen.module_add_device.view.ScanAddDeviceActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Receive a transferred device: the new owner scans the transfer code on the scan screen, which opens the receive route. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveATransferredDeviceTest {

    @After
    public void stopStandIns() {
        HomeMsgHelpJobSupport.closeMains();
        FenrofenUser.getInstance().disConnectMqttService();
        CloudStub.stopAll();
    }

    @Test
    public void theReceiverGetsTheTransferredDeviceAndPutsItInAFamily() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        HomeMsgHelpJobSupport.seedCamera(cloud, "650018", "Porch Cam");
        cloud.createAccount("buyer@example.com", "secret34");
        // An array slot lets the anonymous callback hand the token back. The wait below polls
        // until onSuccess fills it.
        String[] token = {null};
        FenrofenUser.getInstance().getTransferQRtoken("650018", "buyer@example.com", new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                // The token sits at result.deviceTransferToken in the reply. onError does nothing,
                // so a failed request leaves the slot null for the wait below.
                token[0] = JSONObject.parseObject(result).getJSONObject("result").getString("deviceTransferToken");
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
        DeviceSettingsSupport.waitFor(() -> token[0] != null);
        // The token is requested while the first account is signed in, and only afterwards does
        // the test switch to the receiver.
        AccountJobSupport.signIn(cloud, "buyer@example.com", "secret34");
        // The receiver gets family F9 holding its own camera, so the receive screen has a family
        // to show and a room to add into.
        HomeMsgHelpJobSupport.seedFamily(cloud, "F9", "Buyer home", HomeMsgHelpJobSupport.seedCamera(cloud, "660021", "Den Cam"));
        HomeMsgHelpJobSupport.mainTab(0);
        HomeMsgHelpJobSupport.waitFor(() -> FenrofenUser.getInstance().isMqttConnected(1));

        // The camera permission is granted before the scan screen is built. The code itself is
        // supplied through pickQrFromAlbum, not through the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        Activity scan = Robolectric.buildActivity(ScanAddDeviceActivity.class, new Intent().putExtra("deviceTypeID", 0)).setup().get();
        AddDeviceSupport.pickQrFromAlbum(scan, "{\"deviceTransferToken\":\"" + token[0] + "\"}");
        Intent opened = AccountJobSupport.nextScreen(scan, 250);
        assertNotNull("the scanned transfer code opened no screen", opened);
        TransferReceiveActivity receive = Robolectric.buildActivity(TransferReceiveActivity.class, opened).setup().get();
        DeviceSettingsSupport.waitFor(() -> receive.findViewById(R.id.rl_success).getVisibility() == View.VISIBLE);
        assertEquals("the transfer was not accepted", View.VISIBLE, receive.findViewById(R.id.rl_success).getVisibility());
        // The token is what getDeviceTransfer carries as snNum, while getTransferStatus is keyed
        // by the transferred device's id.
        assertEquals(token[0], cloud.lastRequest("getDeviceTransfer").getString("snNum"));
        assertEquals("650018", cloud.lastRequest("getTransferStatus").getString("deviceId"));
        assertEquals("Porch Cam", ((TextView) receive.findViewById(R.id.tv_device)).getText().toString());
        assertEquals("Buyer home", ((TextView) receive.findViewById(R.id.tv_family)).getText().toString());

        UserTaps.tap(receive.findViewById(R.id.tv_done));
        DeviceSettingsSupport.waitFor(() -> cloud.lastRequest("addDeviceToRoom") != null);
        JSONObject added = cloud.lastRequest("addDeviceToRoom");
        assertNotNull(added);
        assertEquals("F9", added.getString("homeId"));
        // The expected room id is the family id with R appended, so family F9 gives F9R.
        assertEquals("F9R", added.getString("roomId"));
        assertEquals("the transferred device was not the one put in the room", "650018", added.getJSONArray("cameraInfoList").getJSONObject(0).getString("deviceID"));
    }
}
