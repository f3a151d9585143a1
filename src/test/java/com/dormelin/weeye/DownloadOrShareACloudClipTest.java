/*
 * Follows an alarm from the device's message list into its cloud clip and on to the phone's album.
 * The test seeds camera 1005 and alarm 805 in the cloud stub and gives the alarm a one-segment
 * videoUrl on the stub's base URL. It then opens MessageDeviceActivity for 1005, taps the first
 * data row, and builds the clip screen from the recorded intent. The clip must appear as exactly
 * one mp4 under the cache's video folder with the bytes of StandInDevice.MP4. The download button
 * must then put one equal mp4 under the album folder for 1005.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dormelin.standin.StandInDevice;
import com.dormelin.weeye.view.activity.device.CloudShortVideoActivity;
import com.dormelin.weeye.view.activity.message.MessageDeviceActivity;
import com.dormelin.weeye.view.adapter.MessageDeviceAdapterNew;
import com.dormelin.weeye.view.fragment.MessageDeviceFragment;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/** Download / share a cloud clip. */
@RunWith(RobolectricTestRunner.class)
public class DownloadOrShareACloudClipTest {

    @After
    public void stopStandIns() throws Exception {
        CloudStub.stopAll();
        // FileUtil's static field instance is set back to null by reflection after each test, so
        // the object this test obtained is no longer held there. The null receiver works because
        // the field is static, and setAccessible allows the write whatever the field's declared
        // access.
        java.lang.reflect.Field files = FileUtil.class.getDeclaredField("instance");
        files.setAccessible(true);
        files.set(null, null);
    }

    @Test
    public void theAlarmClipIsDownloadedAsAnMp4AndSavedToTheAlbum() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        HomeMsgHelpJobSupport.freshFileRoots();
        HomeMsgHelpJobSupport.seedCamera(cloud, "1005", "Garden");
        JSONObject alarm = HomeMsgHelpJobSupport.seedAlarm(cloud, 805, "1005");
        // videoUrl is an array of segments, each with a url and a duration given as a string. Here
        // a single 5-second .ts segment under the stub's files/ path makes up the whole clip.
        JSONObject segment = new JSONObject();
        segment.put("url", cloud.getBaseUrl() + "files/805__vn-0.ts");
        segment.put("duration", "5");
        alarm.put("videoUrl", new JSONArray(java.util.Collections.singletonList(segment)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageDeviceActivity.class)
                .putExtra("DEVICE_NAME", "Garden").putExtra("DEVICE_ID", "1005").putExtra("DEVICE_UUID", "1005");
        MessageDeviceActivity page = Robolectric.buildActivity(MessageDeviceActivity.class, intent).setup().get();
        MessageDeviceFragment fragment = (MessageDeviceFragment) page.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = fragment.mPullToRefreshListView.getRefreshableView();
        // The list is polled until its adapter holds data. The tapped row index is
        // getHeaderLayoutCount, which is the first item after any header rows: index 0 with no
        // headers, 1 with one.
        HomeMsgHelpJobSupport.waitFor(() -> ((MessageDeviceAdapterNew) list.getAdapter()).getData().size() > 0);
        UserTaps.tap(SmartHomeJobSupport.row(list, ((MessageDeviceAdapterNew) list.getAdapter()).getHeaderLayoutCount()));
        Intent clipIntent = HomeMsgHelpJobSupport.nextStarted(page);
        assertNotNull("the alarm opened nothing", clipIntent);

        CloudShortVideoActivity clip = Robolectric.buildActivity(CloudShortVideoActivity.class, clipIntent).setup().get();
        // mp4s also searches subfolders of cacheFilePath plus video. Comparing the file's bytes
        // with StandInDevice.MP4 checks the saved content, not only that a file exists.
        File cache = new File(FileUtil.getInstance().getCacheFilePath() + "video");
        HomeMsgHelpJobSupport.waitFor(() -> mp4s(cache).length > 0);
        assertEquals(1, mp4s(cache).length);
        assertArrayEquals(StandInDevice.MP4, Files.readAllBytes(mp4s(cache)[0].toPath()));

        UserTaps.tap(clip, R.id.tv_download);
        File album = new File(FileUtil.getInstance().getScreenshotsVideosPath() + "1005");
        HomeMsgHelpJobSupport.waitFor(() -> mp4s(album).length > 0);
        assertEquals(1, mp4s(album).length);
        assertArrayEquals(StandInDevice.MP4, Files.readAllBytes(mp4s(album)[0].toPath()));
    }

    /**
     * Collects .mp4 files under dir depth first, recursing into every subfolder. listFiles returns
     * null for a missing folder, which is treated as empty, so a folder not yet created gives
     * length 0 and waitFor keeps polling. For video/a.mp4, video/x/b.mp4 and video/c.ts, it
     * returns a.mp4 and b.mp4.
     */
    private static File[] mp4s(File dir) {
        java.util.List<File> found = new java.util.ArrayList<>();
        File[] children = dir.listFiles();
        for (File child : children == null ? new File[0] : children) {
            if (child.isDirectory()) found.addAll(java.util.Arrays.asList(mp4s(child)));
            else if (child.getName().endsWith(".mp4")) found.add(child);
        }
        return found.toArray(new File[0]);
    }
}
