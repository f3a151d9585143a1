/*
 * A test that opens the SDK bench, taps the button that starts TestBleActivity, and checks that
 * the token it shows equals the one pairingToken record the cloud stored for the user.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.dormelin.weeye.view.activity.TestActivity;
import com.dormelin.weeye.view.activity.TestBleActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** BLE SDK test. */
@RunWith(RobolectricTestRunner.class)
public class BleSdkTestTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void theBenchShowsTheCloudsPairingToken() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        TestActivity sdkBench = Robolectric.buildActivity(TestActivity.class).setup().get();
        // btn_test5 is the bench button that must start TestBleActivity.
        UserTaps.tap(sdkBench, R.id.btn_test5);
        android.content.Intent next = HomeMsgHelpJobSupport.nextStarted(sdkBench);
        assertEquals(TestBleActivity.class.getName(), next.getComponent().getClassName());
        TestBleActivity bench = Robolectric.buildActivity(TestBleActivity.class, next).setup().get();
        TextView token = bench.findViewById(R.id.tv_info_2);
        // The token arrives from the cloud asynchronously, so the case waits until the text is
        // non-empty.
        HomeMsgHelpJobSupport.waitFor(() -> token.getText().length() > 0);
        // Exactly one pairing token must have been created for the user, and that token is the one
        // shown.
        assertEquals(1, cloud.list(HomeMsgHelpJobSupport.userId(), "pairingToken").size());
        assertEquals(cloud.list(HomeMsgHelpJobSupport.userId(), "pairingToken").get(0).getString("token"), token.getText().toString());
    }
}
