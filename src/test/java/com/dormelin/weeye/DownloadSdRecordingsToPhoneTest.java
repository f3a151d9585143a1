/*
 * Checks that downloading the selected part of an SD card recording from live view saves a
 * non-empty mp4 on the phone. The device gets today's recording on its card, and the camera info
 * gets ver 81 with avd, sd and allowControl set. The test then opens live view, switches to
 * Playback, opens the DownloadSdRecordView control and taps the bottom download button.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.fenrofen.base.util.FileUtil;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.fenrofen.base.view.widget.playcontrolview.DownloadSdRecordView;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** Download SD recordings to phone. */
@RunWith(RobolectricTestRunner.class)
public class DownloadSdRecordingsToPhoneTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void downloadingTheSelectedPartSavesAVideoOnThePhone() throws Exception {
        CameraJobSupport.signedIn();
        CameraJobSupport.sdCardWithTodaysRecording("CAM0071DL");
        com.fenrofen.sdk.bean.CameraInfo camera = CameraJobSupport.camera("CAM0071DL");
        camera.setVer(81);
        camera.setAvd(1);
        camera.setSd(1);
        camera.setAllowControl(true);
        SingleVideoPlayActivity live = CameraJobSupport.openLiveView(camera);
        UserTaps.tapText(live.getWindow().getDecorView(), "Playback");
        CameraJobSupport.waitFor(() -> false);

        // The control is looked up by class in the decor view first, so a missing button fails
        // with its own message before tapControl is tried.
        View download = CameraJobSupport.findView(live.getWindow().getDecorView(), DownloadSdRecordView.class);
        assertNotNull("no download button", download);
        LiveViewSupport.tapControl(live, DownloadSdRecordView.class);
        CameraJobSupport.waitFor(() -> false);
        UserTaps.tap(live, R.id.btn_download_bottom);

        File folder = new File(FileUtil.getInstance().getScreenshotsVideosPath(), "CAM0071DL");
        // The folder is named after the device id under the screenshots-videos path. listFiles
        // stays null until that folder exists, and only the first mp4 found must be non-empty.
        assertTrue("no video saved in " + folder, CameraJobSupport.waitFor(() -> {
            File[] files = folder.listFiles((dir, name) -> name.endsWith(".mp4"));
            return files != null && files.length > 0 && files[0].length() > 0;
        }));
    }
}
