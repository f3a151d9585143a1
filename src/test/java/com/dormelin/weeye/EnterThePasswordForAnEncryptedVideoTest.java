package com.dormelin.weeye;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.dormelin.standin.StandInDevice;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Enter the password for an encrypted video. */
@RunWith(RobolectricTestRunner.class)
public class EnterThePasswordForAnEncryptedVideoTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void theRightVideoPasswordUnlocksTheEncryptedCamerasVideo() throws Exception {
        CameraJobSupport.signedIn();
        StandInDevice.device("CAM0076PWD").password = "Secret2026";
        SingleVideoPlayActivity live = CameraJobSupport.openLiveView(CameraJobSupport.camera("CAM0076PWD"));
        assertTrue("no password prompt", CameraJobSupport.waitFor(() -> live.findViewById(R.id.ll_input_pwd).getVisibility() == View.VISIBLE));
        // No previewing session may exist before the password is entered.
        assertFalse("encrypted video played without the password", streaming());

        UserTaps.tap(live, R.id.ll_input_pwd);
        Dialog dialog = ShadowDialog.getLatestDialog();
        UserTaps.type((EditText) dialog.findViewById(R.id.et_password), "Secret2026");
        UserTaps.tap(dialog.findViewById(R.id.positiveButton));

        assertTrue("the video does not play with the right password", CameraJobSupport.waitFor(EnterThePasswordForAnEncryptedVideoTest::streaming));
    }

    private static boolean streaming() {
        try {
            return CameraJobSupport.deviceSession(s -> s.loggedIn && s.previewing && "CAM0076PWD".equals(s.device.id));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
