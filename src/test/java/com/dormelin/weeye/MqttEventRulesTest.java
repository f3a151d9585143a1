/*
 * Checks that device online and offline messages sent through the MQTT broker reach the app as
 * fenrofen.camera.status local broadcasts. The test signs in with loginWithUid, registers a
 * receiver that records each such broadcast, and connects to the broker. It then has the CloudStub
 * report CAM77 online and then offline for the signed-in user's ID. The MQTT session is
 * disconnected and the CloudStub instances are stopped after the test.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.ILoginCallback;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Rules of the MQTT event path (com.fenrofen.sdk.mqtt into the app's MyMessageHandler) that the device list rests on. */
@RunWith(RobolectricTestRunner.class)
public class MqttEventRulesTest {

    @After
    public void stopStandIns() {
        FenrofenUser.getInstance().disConnectMqttService();
        CloudStub.stopAll();
    }

    @Test
    public void deviceOnlineAndOfflineThroughTheBrokerReachTheCameraStatusBroadcast() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        // Clearing the saved user first makes the log-in below start from a signed-out state.
        FenrofenUser.getInstance().saveUser(null);
        cloud.createAccount("fay@example.com", "secret12");
        // Each callback adds one entry, so a non-empty list means the log-in ended. A failure
        // leaves an Integer there, and the UserInfo cast below then throws.
        List<Object> answers = new ArrayList<>();
        FenrofenUser.getInstance().loginWithUid("fay@example.com", "secret12", "+8", new ILoginCallback() {
            public void onSuccess(UserInfo userInfo) { answers.add(userInfo); }
            public void onError(int errorCode, String desc) { answers.add(errorCode); }
        });
        CloudRequestRulesTest.idleUntil(() -> !answers.isEmpty());
        UserInfo user = (UserInfo) answers.get(0);

        List<Intent> status = new ArrayList<>();
        // The receiver is registered before the broker connection, so no status broadcast can
        // arrive unrecorded.
        LocalBroadcastManager.getInstance(FenrofenApplication.getInstance()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                status.add(intent);
            }
        }, new IntentFilter("fenrofen.camera.status"));
        FenrofenUser.getInstance().connectMqttServer(FenrofenApplication.getInstance());
        CloudRequestRulesTest.idleUntil(() -> FenrofenUser.getInstance().isMqttConnected(1));
        assertTrue("the app did not connect to the broker", FenrofenUser.getInstance().isMqttConnected(1));
        Thread.sleep(200);

        // The status is addressed to the signed-in user's ID. The offline report is sent only
        // after the first broadcast has arrived, so the list order matches the order sent.
        cloud.deviceStatus(user.getUserID(), "CAM77", true);
        CloudRequestRulesTest.idleUntil(() -> status.size() >= 1);
        cloud.deviceStatus(user.getUserID(), "CAM77", false);
        CloudRequestRulesTest.idleUntil(() -> status.size() >= 2);

        // Exactly two broadcasts must arrive, so a duplicate fails here. The state defaults are
        // the opposite of the expected values, so a missing extra also fails.
        assertEquals(2, status.size());
        assertEquals("CAM77", status.get(0).getStringExtra("deviceID"));
        assertTrue(status.get(0).getBooleanExtra("state", false));
        assertEquals("CAM77", status.get(1).getStringExtra("deviceID"));
        assertFalse(status.get(1).getBooleanExtra("state", true));
    }
}
