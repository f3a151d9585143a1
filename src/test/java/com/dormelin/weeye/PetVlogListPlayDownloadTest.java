/*
 * Checks the pet vlog screen for a feeder with cloud and album enabled. One vlog is seeded for
 * today, and the screen is opened from the live view's album control, then built from the recorded
 * intent. The test checks the toolbar title's contrast from a drawn bitmap, and the getVlogList
 * request for this month. It then checks that the failed file fetch takes the progress down
 * without showing the empty state. Stepping back a month must show the no-video text inside the
 * window.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.setting.PetVlogActivity;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Pet vlog (auto highlight videos): list, play, download. */
@RunWith(RobolectricTestRunner.class)
public class PetVlogListPlayDownloadTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void todaysVlogIsListedAndFetchedForPlaying() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        // Locale.CHINA fixes the digit format of the yyyyMM and yyyyMMdd strings used in the
        // seeded data and in the request check.
        String month = new SimpleDateFormat("yyyyMM", Locale.CHINA).format(new Date());
        String today = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
        // Seeds one vlog for this device in the current month, dated today with the current time,
        // so the screen has an entry to list.
        cloud.add(HomeMsgHelpJobSupport.userId(), "vlog", JSON.parseObject("{\"deviceId\":\"PET006\",\"month\":\"" + month + "\",\"timeTrajectory\":[{\"url\":\"https://files.example/vlog1__vn1.h264\",\"videoDay\":\"" + today + "\",\"videoDate\":" + System.currentTimeMillis() + ",\"type\":\"1\"}]}"));
        CameraInfo feeder = CameraJobSupport.camera("PET006");
        feeder.setCloudStatus(3);
        feeder.setPet(1);
        feeder.setAllowControl(true);
        feeder.setAlb(1);
        feeder.setMaster(true);
        android.app.Activity live = CameraJobSupport.openLiveView(feeder);
        LiveViewSupport.tapControl(live, com.fenrofen.base.view.widget.playcontrolview.petplaycontrol.PetTimeAlbumView.class);
        // Robolectric records the intent without starting the activity, so the vlog screen is
        // built from it by hand.
        Intent opened = org.robolectric.Shadows.shadowOf(live).getNextStartedActivity();
        assertEquals(PetVlogActivity.class.getName(), opened.getComponent().getClassName());
        PetVlogActivity vlog = Robolectric.buildActivity(PetVlogActivity.class, opened).setup().get();
        android.view.View bar = vlog.findViewById(R.id.tool_bar);
        LiveViewSupport.layOut(vlog);
        // Draws the whole window into a bitmap the size UserTaps declares. A pixel 4 px in from
        // the toolbar's top-right corner is then sampled as the title's background.
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(UserTaps.WIDTH, UserTaps.HEIGHT, android.graphics.Bitmap.Config.ARGB_8888);
        vlog.getWindow().getDecorView().draw(new android.graphics.Canvas(shot));
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        int behind = shot.getPixel(at[0] + bar.getWidth() - 4, at[1] + 4);
        // The title's text colour must reach a contrast ratio of at least 4.5 against the sampled
        // pixel.
        assertTrue("the title cannot be read on its bar", androidx.core.graphics.ColorUtils.calculateContrast(((android.widget.TextView) vlog.findViewById(R.id.tv_title)).getCurrentTextColor(), behind) >= 4.5);
        android.widget.TextView progress = vlog.findViewById(R.id.tv_loading_progress);
        // The result is not checked. The request assertions below run once the progress shows text
        // or the wait gives up.
        CameraJobSupport.waitFor(() -> progress.getVisibility() == android.view.View.VISIBLE && progress.getText().length() > 0);
        JSONObject request = cloud.lastRequest("getVlogList");
        assertNotNull("the month's vlogs were not asked of the cloud", request);
        assertEquals("PET006", request.getString("deviceId"));
        // yearMonth must equal the yyyyMM string of the current month.
        assertEquals(month, request.getString("yearMonth"));
        // Today's vlog is listed, so the screen fetches it for playing (the progress above) instead of saying there is
        // none. The file's host cannot be reached here, and the failed fetch ends the progress.
        assertTrue("a failed fetch leaves the progress up", CameraJobSupport.waitFor(() -> progress.getVisibility() == android.view.View.GONE));
        // The empty-state panel stays hidden even after the fetch fails.
        assertEquals(android.view.View.GONE, vlog.findViewById(R.id.rl_no_video).getVisibility());

        // The month before holds no vlog: its first day says so instead of showing an empty page.
        UserTaps.tap(vlog.findViewById(R.id.calendarLeft));
        android.widget.TextView none = vlog.findViewById(R.id.tv_no_video);
        // The text must both be shown and match com_device_vlog_no_video2.
        assertTrue("a day without a vlog does not say so", CameraJobSupport.waitFor(() -> none.isShown() && vlog.getString(R.string.com_device_vlog_no_video2).equals(none.getText().toString())));
        // Laid out again before measuring. The text's top must be at or below 0 and its bottom
        // within UserTaps.HEIGHT, reusing the same array for the position.
        LiveViewSupport.layOut(vlog);
        none.getLocationInWindow(at);
        assertTrue("the no-video text lies outside the window", none.getHeight() > 0 && at[1] >= 0 && at[1] + none.getHeight() <= UserTaps.HEIGHT);
    }
}
