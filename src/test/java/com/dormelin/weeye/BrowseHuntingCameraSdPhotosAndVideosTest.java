package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.standin.StandInDevice;
import com.dormelin.weeye.view.activity.user.ScreenShotsHuntActivity;
import com.dormelin.weeye.view.adapter.ScreenShotsAdapter;
import com.dormelin.weeye.view.adapter.SdShotsAdapter;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.device.hunting.view.HuntPlayBackActivity;
import com.fenrofen.sdk.FenrofenUser;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Browse SD photos and videos of the hunting camera. */
@RunWith(RobolectricTestRunner.class)
public class BrowseHuntingCameraSdPhotosAndVideosTest extends AccountJobSupport {

    @After
    public void disconnect() {
        // Clears the device controller held on the shared FenrofenUser singleton so one test's
        // camera connection is not left for the next.
        FenrofenUser.getInstance().setPrtpDeviceController(null);
    }

    private static JSONObject file(String name, String day) {
        JSONObject f = new JSONObject();
        f.put("record_name", name);
        f.put("day", day);
        return f;
    }

    @Test
    public void theCameraSdFilesAreListedOpenedDownloadedAndDeleted() throws Exception {
        AppHost.startStandIns();
        StandInDevice.Device camera = DeviceSettingsSupport.huntingCamera();
        // Three files over two days; the assertions below expect the adapter to show them in the
        // order they are added here.
        camera.sdFiles.add(file("IMG_0001.JPG", "20261216"));
        camera.sdFiles.add(file("VID_0002.MP4", "20261217"));
        camera.sdFiles.add(file("IMG_0003.JPG", "20261217"));
        Intent start = new Intent();
        start.putExtra("deviceID", camera.id);
        // Unlike the second test, this start passes needDefault, and the SD list is read with no
        // tab tap.
        start.putExtra("needDefault", "yes");
        ScreenShotsHuntActivity album = Robolectric.buildActivity(ScreenShotsHuntActivity.class, start).setup().get();
        RecyclerView list = album.findViewById(R.id.prtp_playback_list);
        // The listing arrives asynchronously, so the adapter and its file list may still be null
        // while this wait polls.
        idleUntil(() -> list.getAdapter() != null && ((SdShotsAdapter) list.getAdapter()).getChildFileInfos() != null
                && ((SdShotsAdapter) list.getAdapter()).getChildFileInfos().size() == 3);
        SdShotsAdapter shown = (SdShotsAdapter) list.getAdapter();
        assertEquals(3, shown.getChildFileInfos().size());
        assertEquals("IMG_0001.JPG", shown.getChildFileInfos().get(0).getRecordName());
        assertEquals("https://prtp/VID_0002.MP4-1", shown.getChildFileInfos().get(1).getPath());
        // With files listed, the empty-album text must stay hidden.
        assertEquals(View.GONE, album.findViewById(R.id.tv_pic_none).getVisibility());

        // The window is laid out before tapping so that findViewById on the list reaches a tile;
        // it returns the first matching tile.
        SmartHomeJobSupport.laidOut(album.getWindow().getDecorView());
        UserTaps.tap(list.findViewById(R.id.image_brower));
        assertFalse(SmartHomeJobSupport.started(album, HuntPlayBackActivity.class).isFinishing());

        // The submit button enters selection mode, which shows the delete bar waited for next.
        UserTaps.tap(album, R.id.iv_submit);
        idleUntil(() -> album.findViewById(R.id.layout_delete).isShown());
        UserTaps.tap(album, R.id.tv_select_all);
        UserTaps.tap(album, R.id.iv_download);
        // Select all followed by download must send one download command per file, three in all.
        idleUntil(() -> camera.commands.stream().filter("download"::equals).count() == 3);
        // After the three downloads, the download params the camera holds name IMG_0003, the last
        // listed file.
        assertEquals("IMG_0003.JPG", camera.params.getJSONObject("download").getString("file"));
        SmartHomeJobSupport.laidOut(album.getWindow().getDecorView());
        // Tapping the first select-all box inside the list takes IMG_0001 out of the selection, as
        // the delete command's file list below shows.
        UserTaps.tap(list.findViewById(R.id.selectAllImgId));
        UserTaps.tap(album, R.id.iv_delete);
        SettingsTaps.tapInLatestDialog(album.getString(R.string.com_ok));
        // The delete reaches the camera under params key 71 as a JSON array of the selected file
        // names.
        idleUntil(() -> camera.params.containsKey("71"));
        assertEquals("[\"VID_0002.MP4\",\"IMG_0003.JPG\"]", camera.params.getString("71"));
        // The adapter drops the deleted files only after the camera answers, so this waits until
        // one entry remains.
        idleUntil(() -> shown.getChildFileInfos().size() == 1);
        assertEquals(1, shown.getChildFileInfos().size());
        assertEquals("IMG_0001.JPG", shown.getChildFileInfos().get(0).getRecordName());
    }

    @Test
    public void thePhoneAlbumSelectsAllItsShotsAndDeletesThem() throws Exception {
        AppHost.startStandIns();
        StandInDevice.Device camera = DeviceSettingsSupport.huntingCamera();
        // The phone album of a device is the screenshots and videos path with the device id
        // appended directly; mkdirs creates it when absent.
        File dir = new File(FileUtil.getInstance().getScreenshotsVideosPath() + camera.id);
        dir.mkdirs();
        File first = new File(dir, "shot1.jpg"), second = new File(dir, "shot2.jpg");
        // One-byte contents are enough, since only the presence of the files matters.
        Files.write(first.toPath(), new byte[]{1});
        Files.write(second.toPath(), new byte[]{2});
        Intent start = new Intent();
        start.putExtra("deviceID", camera.id);
        ScreenShotsHuntActivity album = Robolectric.buildActivity(ScreenShotsHuntActivity.class, start).setup().get();
        SmartHomeJobSupport.laidOut(album.getWindow().getDecorView());
        // No needDefault extra is passed here, so the phone album tab is opened by tapping its
        // label.
        UserTaps.tap(HomeMsgHelpJobSupport.findShown(album.getWindow().getDecorView(), album.getString(R.string.device_phone_album)));
        idleUntil(() -> {
            // The phone list is looked up inside the wait, because it may not exist until the tab
            // has been shown.
            RecyclerView list = album.findViewById(R.id.recyclerView);
            return list != null && list.getAdapter() != null && ((ScreenShotsAdapter) list.getAdapter()).getChildFileInfos() != null
                    && ((ScreenShotsAdapter) list.getAdapter()).getChildFileInfos().size() == 2;
        });

        UserTaps.tap(album, R.id.iv_submit);
        // Selection mode adds the select-all text, so the window is laid out again before tapText
        // searches for it.
        SmartHomeJobSupport.laidOut(album.getWindow().getDecorView());
        UserTaps.tapText(album.getWindow().getDecorView(), album.getString(R.string.com_select_all));
        UserTaps.tap(album, R.id.tv_delete);
        SettingsTaps.tapInLatestDialog(album.getString(R.string.com_ok));
        // Success is judged on disk: both files must be removed, not only hidden from the list.
        idleUntil(() -> !first.exists() && !second.exists());
        assertFalse(first.exists());
        assertFalse(second.exists());
    }
}
