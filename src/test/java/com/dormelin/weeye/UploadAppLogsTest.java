/*
 * Walks the log-collection flow from Settings through to the object store. The log screen is
 * opened, collection is switched on, one log file is written into each of two folders under the
 * app's file root, and the upload is confirmed. The test then waits for the upload-token request
 * and for a single uploaded object. It opens that object as a zip and expects one inner zip for
 * each folder.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.dormelin.weeye.view.activity.user.LogCollectActivity;
import com.dormelin.weeye.view.activity.user.SettingActivity;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Upload app logs / collect logs. */
@RunWith(RobolectricTestRunner.class)
public class UploadAppLogsTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void collectingLogsAndConfirmingTheUploadAsksTheCloudForAnUploadToken() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        UserTaps.tap(settings, R.id.layout_log_collect);
        // Settings only starts an intent, so the log screen is built from that same intent.
        Intent next = HomeMsgHelpJobSupport.nextStarted(settings);
        assertNotNull("no log screen opened", next);
        assertEquals(LogCollectActivity.class.getName(), next.getComponent().getClassName());

        LogCollectActivity logs = Robolectric.buildActivity(LogCollectActivity.class, next).setup().get();
        CompoundButton collect = logs.findViewById(R.id.switch_log_collect);
        // A tap toggles the switch, so it is tapped only when off; tapping an already checked
        // switch would turn collection off.
        if (!collect.isChecked()) UserTaps.tap(collect);
        View upload = logs.findViewById(R.id.tv_upload_log);
        // The upload control is expected to be visible once collection is on; the tap below would
        // fail on a hidden view.
        assertEquals(View.VISIBLE, upload.getVisibility());
        // A log file is written into each folder so the upload has content for both; mkdirs
        // handles folders that do not exist yet.
        for (String folder : new String[]{"AndroidJNI", "AndroidLog"}) {
            java.io.File dir = new java.io.File(FileUtil.getInstance().getFileRootPath(), folder);
            dir.mkdirs();
            try (java.io.FileWriter out = new java.io.FileWriter(new java.io.File(dir, "app.log"))) {
                out.write("log line\n");
            }
        }
        UserTaps.tap(upload);
        // The upload waits on a confirmation dialog, so OK must be pressed before any request goes
        // out.
        assertTrue("no upload confirmation", HomeMsgHelpTapSupport.tapInLatestDialog(logs.getString(R.string.com_ok)));
        HomeMsgHelpJobSupport.waitFor(() -> cloud.lastRequest("getCloudSourceOssToken") != null);
        assertNotNull("the upload did not reach the cloud", cloud.lastRequest("getCloudSourceOssToken"));
        // The token request comes before the upload itself, so this second wait is needed before
        // the stored paths are checked.
        HomeMsgHelpJobSupport.waitFor(() -> !cloud.uploadedPaths().isEmpty());
        assertEquals("no log reached the object store", 1, cloud.uploadedPaths().size());
        String entries = "";
        // Exactly one object was uploaded, so the first path is the log archive; its entry names
        // are joined with trailing spaces.
        try (java.util.zip.ZipInputStream zip = new java.util.zip.ZipInputStream(new java.io.ByteArrayInputStream(cloud.uploaded(cloud.uploadedPaths().iterator().next())))) {
            for (java.util.zip.ZipEntry entry; (entry = zip.getNextEntry()) != null; ) entries += entry.getName() + " ";
        }
        // Each folder is expected to be packed as its own zip inside the uploaded zip.
        assertTrue("the upload holds not both log folders: " + entries, entries.contains("AndroidLog.zip") && entries.contains("AndroidJNI.zip"));
    }
}
