/*
 * Opens the cloud status screen with a seven-day trial offer and checks the offer text and the
 * not-activated status. It then taps the offer and checks three things: a free trial request for
 * DEV1 reaches CloudStub, the upload row appears, and the status shows a due date seven days from
 * today.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.dormelin.weeye.view.activity.setting.CloudStatus2Activity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

/** Start a free trial (cloud/AI/plan). */
@RunWith(RobolectricTestRunner.class)
public class StartAFreeTrialTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void theOfferedCloudTrialIsAskedForTheDeviceAndTheServiceShowsActive() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        CloudStatus2Activity screen = SeeCloudServiceStatusAndTurnCloudUploadOnOffTest.openCloudStatus(cloud, 1,
                "{\"did\":\"DEV1\",\"tryUnit\":\"D\",\"tryTime\":7,\"storageTime\":7,\"dueDate\":\"" + new java.util.Date() + "\"}");
        TextView offer = screen.findViewById(R.id.tv_cloud_operation);
        CameraJobSupport.waitFor(() -> offer.getText().length() > 0);
        // The expected offer text nests two strings: the days string filled with 7, then the trial
        // string filled with that result. Locale.CHINA fixes how String.format writes the number.
        String days = String.format(Locale.CHINA, screen.getString(R.string.cloud_service_days), 7);
        assertEquals(String.format(Locale.CHINA, screen.getString(R.string.cloud_service_try), days), offer.getText().toString());
        assertEquals(screen.getString(R.string.device_cloud_nonactivated), ((TextView) screen.findViewById(R.id.tv_cloud_status)).getText().toString());

        UserTaps.tap(offer);
        View upload = screen.findViewById(R.id.ll_cloud_upload);
        CameraJobSupport.waitFor(() -> upload.getVisibility() == View.VISIBLE);
        assertEquals("DEV1", cloud.lastRequest("freeTrialCloudService").getString("did"));
        assertEquals(View.VISIBLE, upload.getVisibility());
        assertTrue(((TextView) screen.findViewById(R.id.tv_cloud_status)).getText().toString().endsWith(screen.getString(R.string.device_cloud_expire)));
        // Today plus 7 times 86400000 ms (one day in milliseconds), formatted as yyyy/MM/dd and
        // followed by the expire text, must equal the whole status line.
        String due = new java.text.SimpleDateFormat("yyyy/MM/dd", Locale.CHINA).format(new java.util.Date(System.currentTimeMillis() + 7L * 86400000));
        assertEquals("the trial does not run 7 days from today", due + screen.getString(R.string.device_cloud_expire), ((TextView) screen.findViewById(R.id.tv_cloud_status)).getText().toString());
    }
}
