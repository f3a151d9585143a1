/*
 * Opens live view on a baby monitor whose cloud account and StandInDevice both hold the same two
 * songs. The first part waits for the panel to name the first song, taps play, confirms a dialog
 * and reads the cloud's playMusicControl request. The second opens the music screen from the
 * lullabies label, waits for both songs to be listed, and checks that the play button turns
 * selected and changes its look.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.device.MusicPlayActivity;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Play lullabies on the camera. */
@RunWith(RobolectricTestRunner.class)
public class PlayLullabiesOnTheCameraTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    /** A baby monitor (mrda) on the IoT hub, opened in live view as the home list opens it. */
    static SingleVideoPlayActivity openBabyMonitor(String sn) throws Exception {
        CameraInfo monitor = CameraJobSupport.camera(sn);
        monitor.setMrda(1);
        monitor.setHhs(1);
        monitor.setProtocolVersion(4);
        monitor.setVer(15);
        monitor.setSpp(-1);
        monitor.setRelayLicenseID("");
        // The configured camera is stored on the user singleton before live view opens, so
        // anything that reads it from there during startup sees the flags set above; their values
        // are used as they stand.
        FenrofenUser.getInstance().setCameraInfo(monitor);
        return CameraJobSupport.openLiveView(monitor);
    }

    @Test
    public void theFirstSongIsOfferedAndPlayingItReachesTheCamera() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        cloud.add(HomeMsgHelpJobSupport.userId(), "music", JSON.parseObject("{\"musicID\":\"M1\",\"musicName\":\"Brahms Lullaby\"}"));
        cloud.add(HomeMsgHelpJobSupport.userId(), "music", JSON.parseObject("{\"musicID\":\"M2\",\"musicName\":\"Twinkle Twinkle\"}"));
        com.dormelin.standin.StandInDevice.device("BABY01").params.put("musicList", JSON.parseArray("[{\"musicID\":\"M1\",\"musicName\":\"Brahms Lullaby\"},{\"musicID\":\"M2\",\"musicName\":\"Twinkle Twinkle\"}]"));
        SingleVideoPlayActivity live = openBabyMonitor("BABY01");
        TextView song = live.findViewById(R.id.tv_music);
        assertNotNull("the baby panel shows no music row", song);
        // contentEquals compares the label's CharSequence without converting it. The wait returns
        // once the first song is named, and the assertion below reports if it never is.
        CameraJobSupport.waitFor(() -> "Brahms Lullaby".contentEquals(song.getText()));
        assertEquals("Brahms Lullaby", song.getText().toString());

        UserTaps.tap(live, R.id.iv_music);
        // Tapping the music icon opens a dialog, and the play request is only looked for after
        // that dialog's OK button, found by its text, is tapped.
        UserTaps.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), live.getString(R.string.com_ok));
        // The request reaches the CloudStub after the tap returns, so it is waited for before
        // being read.
        CameraJobSupport.waitFor(() -> cloud.lastRequest("playMusicControl") != null);
        JSONObject request = cloud.lastRequest("playMusicControl");
        assertNotNull("the song did not reach the camera", request);
        assertEquals("BABY01", request.getString("snNum"));
        assertEquals("M1", request.getString("musicID"));
        assertEquals("play", request.getString("p4"));

        UserTaps.tapText(live.getWindow().getDecorView(), live.getString(R.string.lullabies));
        Intent next = shadowOf(live).getNextStartedActivity();
        assertNotNull("the panel opened no music screen", next);
        assertEquals(MusicPlayActivity.class.getName(), next.getComponent().getClassName());
        MusicPlayActivity music = Robolectric.buildActivity(MusicPlayActivity.class, next).setup().get();
        RecyclerView songs = music.findViewById(R.id.song_recyclerView);
        // Two rows are expected, matching the two songs seeded in both the cloud and the device
        // list.
        assertTrue("the music screen lists no songs", CameraJobSupport.waitFor(() -> songs.getAdapter().getItemCount() == 2));
        android.widget.ImageView playButton = music.findViewById(R.id.btn_play_click);
        // getCurrent gives the drawable a state-based drawable is showing now. Taking it before
        // the tap and comparing identity afterwards shows whether the selected state changed the
        // image.
        android.graphics.drawable.Drawable whilePaused = playButton.getDrawable().getCurrent();
        UserTaps.tap(playButton);
        assertTrue("the music screen does not show the song playing", CameraJobSupport.waitFor(playButton::isSelected));
        assertTrue("the play button looks the same playing and paused", whilePaused != playButton.getDrawable().getCurrent());
    }
}
