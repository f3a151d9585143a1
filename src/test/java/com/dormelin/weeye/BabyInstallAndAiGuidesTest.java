/*
 * Covers two baby monitor guides on the live view. The first test opens BABY02 and expects the
 * install guide dialog with its first tip. It pages through three more tips, closes the guide with
 * the last button, and expects a stored flag that keeps the guide from returning on a second
 * visit. The second test opens BABY03 with mrda 1 and stc set, then taps the smart care entry. It
 * finds the cry detection tile in the dialog by its label, taps it, and waits for the device's
 * cryDetEnable to reach 1 and for the tile's image to change.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormelin.standin.StandInDevice;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.dormelin.weeye.view.pop.BabyQuickEntranceDialog;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.base.view.dialog.BabyInstallGuideDialogView;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Baby install / AI guides. */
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
        // The latest dialog is checked by type and by isShowing, and the message includes it so
        // that a wrong dialog is named.
        assertTrue("no install guide on the first visit: " + guide, guide instanceof BabyInstallGuideDialogView && guide.isShowing());
        TextView tip = guide.findViewById(R.id.tv_tip);
        TextView next = guide.findViewById(R.id.tv_end);
        assertEquals(guide.getContext().getString(R.string.device_baby_guide_des_1), tip.getText().toString());

        // Each tap on tv_end moves the tip one page: des_1 to des_2, then des_3, then des_4.
        int[] pages = {R.string.device_baby_guide_des_2, R.string.device_baby_guide_des_3, R.string.device_baby_guide_des_4};
        for (int page : pages) {
            UserTaps.tap(next);
            CameraJobSupport.waitFor(() -> false);
            assertEquals(guide.getContext().getString(page), tip.getText().toString());
        }
        // On the last page tv_end reads alert_know, and that tap closes the guide instead of
        // paging.
        assertEquals(guide.getContext().getString(R.string.alert_know), next.getText().toString());
        UserTaps.tap(next);
        assertFalse("the guide stayed open", guide.isShowing());
        // The flag key ends with the device id, so the guide is remembered per device.
        assertTrue(MMKVUtil.getDataBool("IS_SHOW_BABY_INSTALL_GUIDE_BABY02"));

        PlayLullabiesOnTheCameraTest.openBabyMonitor("BABY02");
        // Passes if the latest dialog is still the closed guide, meaning none opened, or if it is
        // any dialog that is not an install guide.
        assertTrue("the guide came back on the second visit", ShadowDialog.getLatestDialog() == guide || !(ShadowDialog.getLatestDialog() instanceof BabyInstallGuideDialogView));
    }

    @Test
    public void aSmartCareTileTurnsCryDetectionOnAndShowsItOn() throws Exception {
        CameraJobSupport.signedIn();
        CameraInfo monitor = CameraJobSupport.camera("BABY03");
        monitor.setMrda(1);
        monitor.setStc("[\"3\"]");
        FenrofenUser.getInstance().setCameraInfo(monitor);
        StandInDevice.device("BABY03").params.put("cryDetEnable", 0);
        SingleVideoPlayActivity live = CameraJobSupport.openLiveView(monitor);
        UserTaps.tap(live, R.id.ll_intelligent_care);
        Dialog care = ShadowDialog.getLatestDialog();
        assertTrue("no Smart care dialog: " + care, care instanceof BabyQuickEntranceDialog && care.isShowing());
        View label = HomeMsgHelpJobSupport.findShown(care.getWindow().getDecorView(), live.getString(R.string.device_setting_cry_detection));
        // The tile is taken as the first child of the label's parent, so this relies on the image
        // coming before the text in that layout.
        ImageView tile = (ImageView) ((ViewGroup) label.getParent()).getChildAt(0);
        // The drawable from before the tap is kept so the change can be detected by identity.
        Drawable off = tile.getDrawable();
        // A constant-false wait whose result is ignored; it only gives the dialog time before the
        // tile is tapped.
        HomeMsgHelpJobSupport.waitFor(() -> false, 30);
        UserTaps.tap(tile);
        // waitFor's result is asserted here, so a timeout fails with this message.
        assertTrue("cry detection did not reach the camera", CameraJobSupport.waitFor(() -> Integer.valueOf(1).equals(StandInDevice.device("BABY03").params.getInteger("cryDetEnable"))));
        assertTrue("the tile still looks off", CameraJobSupport.waitFor(() -> tile.getDrawable() != off));
    }
}
