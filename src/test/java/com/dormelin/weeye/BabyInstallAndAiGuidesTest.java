package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.base.view.dialog.BabyInstallGuideDialogView;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 189: baby install / AI guides. */
@RunWith(RobolectricTestRunner.class)
public class BabyInstallAndAiGuidesTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void theFirstLiveViewOfABabyMonitorWalksThroughTheInstallGuideOnce() throws Exception {
        CameraJobSupport.signedIn();
        PlayLullabiesOnTheCameraTest.openBabyMonitor("BABY02");
        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue("no install guide on the first visit: " + guide, guide instanceof BabyInstallGuideDialogView && guide.isShowing());
        TextView tip = guide.findViewById(R.id.tv_tip);
        TextView next = guide.findViewById(R.id.tv_end);
        assertEquals(guide.getContext().getString(R.string.device_baby_guide_des_1), tip.getText().toString());

        int[] pages = {R.string.device_baby_guide_des_2, R.string.device_baby_guide_des_3, R.string.device_baby_guide_des_4};
        for (int page : pages) {
            UserTaps.tap(next);
            CameraJobSupport.waitFor(() -> false);
            assertEquals(guide.getContext().getString(page), tip.getText().toString());
        }
        assertEquals(guide.getContext().getString(R.string.alert_know), next.getText().toString());
        UserTaps.tap(next);
        assertFalse("the guide stayed open", guide.isShowing());
        assertTrue(MMKVUtil.getDataBool("IS_SHOW_BABY_INSTALL_GUIDE_BABY02"));

        PlayLullabiesOnTheCameraTest.openBabyMonitor("BABY02");
        assertTrue("the guide came back on the second visit", ShadowDialog.getLatestDialog() == guide || !(ShadowDialog.getLatestDialog() instanceof BabyInstallGuideDialogView));
    }
}
