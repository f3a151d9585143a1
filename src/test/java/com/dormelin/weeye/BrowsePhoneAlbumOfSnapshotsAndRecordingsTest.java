package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dormelin.standin.StandInDevice;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.user.BrowseActivity;
import com.dormelin.weeye.view.activity.user.ScreenPreviewActivity;
import com.dormelin.weeye.view.activity.user.ScreenShotsActivity;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.text.SimpleDateFormat;

/** Browse the phone album of snapshots and recordings. */
@RunWith(RobolectricTestRunner.class)
public class BrowsePhoneAlbumOfSnapshotsAndRecordingsTest {

    @After
    public void stopStandIns() {
        HomeMsgHelpJobSupport.closeMains();
        CloudStub.stopAll();
    }

    @Test
    public void savedSnapshotsAndVideosAreListedAndOpenInThePreview() throws Exception {
        CameraJobSupport.signedIn();
        File folder = new File(FileUtil.getInstance().getScreenshotsVideosPath(), "CAM0001ALB");
        StandInDevice.writeFile(new File(folder, "20261217_101010.jpg").getPath(), StandInDevice.JPEG);
        StandInDevice.writeFile(new File(folder, "20261217_101014.mp4").getPath(), StandInDevice.MP4);
        // Saved four seconds apart on the same day, as the names say.
        for (File saved : folder.listFiles()) {
            // substring(0, 15) is exactly the yyyyMMdd_HHmmss part of the name; for example,
            // 20261217_101014 parses in the default time zone to 10:10:14 that day.
            saved.setLastModified(new SimpleDateFormat("yyyyMMdd_HHmmss").parse(saved.getName().substring(0, 15)).getTime());
        }

        MainActivity main = HomeMsgHelpJobSupport.mainTab(-1);
        UserTaps.tapText(main.getWindow().getDecorView(), main.getString(R.string.com_device_album));
        // Robolectric records a started intent rather than launching it, so the album is built
        // from the recorded intent here.
        Intent opened = HomeMsgHelpJobSupport.nextStarted(main);
        assertEquals(ScreenShotsActivity.class.getName(), opened.getComponent().getClassName());
        ScreenShotsActivity album = Robolectric.buildActivity(ScreenShotsActivity.class, opened).setup().get();
        RecyclerView list = album.findViewById(R.id.recyclerView);
        // The count of three is one day header plus two file tiles.
        assertTrue("the album lists no day with two files", CameraJobSupport.waitFor(() -> list.getAdapter().getItemCount() == 3));
        LiveViewSupport.layOut(album);
        View photo = null;
        int playIcons = 0;
        String headers = "";
        // Walks the laid-out rows, collecting header texts in brackets, counting tiles with a
        // visible play icon and keeping a tile without one as the photo.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView header = list.getChildAt(i).findViewById(R.id.header);
            if (header != null) headers += "[" + header.getText() + "]";
            View tile = list.getChildAt(i).findViewById(R.id.image_brower);
            if (tile == null) continue;
            if (list.getChildAt(i).findViewById(R.id.image_play).getVisibility() == View.VISIBLE) playIcons++;
            else photo = tile;
        }
        // Exactly one bracketed header means both files were grouped under one day.
        assertEquals("the two files of one day are not under one day header", "[2026-12-17]", headers);
        assertEquals("the video tile has no play icon", 1, playIcons);
        assertNotNull("no photo tile", photo);

        UserTaps.tap(photo);
        Intent next = HomeMsgHelpJobSupport.nextStarted(album);
        assertEquals(ScreenPreviewActivity.class.getName(), next.getComponent().getClassName());
        ScreenPreviewActivity preview = Robolectric.buildActivity(ScreenPreviewActivity.class, next).setup().get();
        ViewPager pager = preview.findViewById(R.id.viewPager);
        assertTrue("the preview pages through no files", CameraJobSupport.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2));

        UserTaps.tap(preview, R.id.iv_submit);
        Intent share = HomeMsgHelpJobSupport.nextStarted(preview);
        assertNotNull("sharing the shown file opened nothing", share);
        // Sharing may start a chooser that wraps the SEND intent in EXTRA_INTENT, or start the
        // SEND intent itself; both cases are handled.
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT) != null ? share.getParcelableExtra(Intent.EXTRA_INTENT) : share;
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // On failure the message prints all the extras, so a wrong stream can be seen.
        assertTrue(String.valueOf(send.getExtras()), String.valueOf(send.getParcelableExtra(Intent.EXTRA_STREAM)).contains("CAM0001ALB"));

        BrowseActivity browse = Robolectric.buildActivity(BrowseActivity.class, new Intent()).setup().get();
        assertTrue("the phone album shows no grid", CameraJobSupport.waitFor(() -> browse.sghGridView.getAdapter() != null));
    }
}
