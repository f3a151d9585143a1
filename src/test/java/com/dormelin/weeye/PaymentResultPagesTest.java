/*
 * Opens the cloud payment success page directly, with a device in its extras, and checks what
 * confirming the payment does. The test seeds the preference cache with two devices, the second
 * matching the paid serial. It then builds the activity, checks the tip text and the hidden back
 * arrow, and taps OK. Finally it reads back the cache and the broadcasts that Robolectric
 * recorded.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dormelin.weeye.view.activity.setting.CloudPaySuccessActivity;
import com.fenrofen.base.common.Preference;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Payment result pages. The paid result is played by this test: no stand-in answers paid. */
@RunWith(RobolectricTestRunner.class)
public class PaymentResultPagesTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void confirmingACloudPaymentMarksTheCachedDeviceActiveAndClosesThePayFlow() throws Exception {
        CameraJobSupport.signedIn();
        CameraInfo bought = CameraJobSupport.camera("DEV1");
        // Status 2 before payment. After OK, the test expects 3 for this device and 0 for DEV0.
        bought.setCloudStatus(2);
        List<CameraInfo> cached = new ArrayList<>();
        cached.add(CameraJobSupport.camera("DEV0"));
        cached.add(bought);
        Preference.getPreference().setCacheDeviceList(cached);
        Bundle bundle = new Bundle();
        bundle.putInt("servicePackageType", 0);
        // This is a separate CameraInfo with the same serial, so the update must reach the cached
        // entry by matching DEV1, not through the object in the extras.
        bundle.putSerializable("CameraInfo", CameraJobSupport.camera("DEV1"));
        CloudPaySuccessActivity screen = Robolectric.buildActivity(CloudPaySuccessActivity.class, new Intent().putExtras(bundle)).setup().get();

        assertEquals(screen.getString(R.string.cloud_pay_success_des_1), ((TextView) screen.findViewById(R.id.tv_pay_success_tip)).getText().toString());
        // The back arrow is hidden, which leaves OK as the visible way off the page.
        assertEquals(View.GONE, screen.ivBack.getVisibility());
        UserTaps.tap(screen.findViewById(R.id.btn_ok));

        // Index 1 is DEV1 in the order the cache was written. Index 0 checks that the other device
        // is left as it was.
        assertEquals(3, Preference.getPreference().getCacheDeviceList().get(1).getCloudStatus());
        assertEquals(0, Preference.getPreference().getCacheDeviceList().get(0).getCloudStatus());
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The close signal is the exit_app broadcast carrying msgId 1. A broadcast with another
        // msgId, or no broadcast, fails.
        assertTrue("the pay flow was not told to close", sent.stream().anyMatch(i -> "com.fenrofen.test.exit_app".equals(i.getAction()) && i.getIntExtra("msgId", 0) == 1));
    }
}
