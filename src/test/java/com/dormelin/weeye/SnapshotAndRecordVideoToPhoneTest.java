/*
 * Drives the live view's record control twice, to start and then to stop, and then looks in the
 * camera's folder under the screenshots-and-videos path for a non-empty .mp4 file. The folder is
 * named by the camera's serial, so the serial given to camera() and the folder name must match.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertTrue;

import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** Snapshot and record video to phone (the recording half; see the report for the snapshot half). */
@RunWith(RobolectricTestRunner.class)
public class SnapshotAndRecordVideoToPhoneTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void theRecordButtonSavesAVideoOfTheLiveViewOnThePhone() throws Exception {
        CameraJobSupport.signedIn();
        SingleVideoPlayActivity live = CameraJobSupport.openLiveView(CameraJobSupport.camera("CAM0001REC"));
        File folder = new File(FileUtil.getInstance().getScreenshotsVideosPath(), "CAM0001REC");

        LiveViewSupport.tapControl(live, com.fenrofen.base.view.widget.playcontrolview.RecordVideoView.class);
        // The condition never holds, so this call only lets time pass between the two taps while
        // the recording runs.
        CameraJobSupport.waitFor(() -> false);
        LiveViewSupport.tapControl(live, com.fenrofen.base.view.widget.playcontrolview.RecordVideoView.class);

        assertTrue("no video saved in " + folder, CameraJobSupport.waitFor(() -> {
            File[] files = folder.listFiles((dir, name) -> name.endsWith(".mp4"));
            // listFiles gives null while the folder does not exist yet, and a file can exist
            // before any bytes are in it, so all three checks are needed.
            return files != null && files.length > 0 && files[0].length() > 0;
        }));
    }
}
