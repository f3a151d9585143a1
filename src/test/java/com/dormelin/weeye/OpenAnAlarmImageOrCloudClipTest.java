package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.weeye.view.activity.device.CloudShortVideoActivity;
import com.dormelin.weeye.view.activity.message.MessageDeviceActivity;
import com.dormelin.weeye.view.adapter.MessageDeviceAdapterNew;
import com.dormelin.weeye.view.fragment.MessageDeviceFragment;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Open an alarm: image with AI boxes or short cloud clip. */
@RunWith(RobolectricTestRunner.class)
public class OpenAnAlarmImageOrCloudClipTest {

    @After
    public void stopStandIns() {
        HomeMsgHelpJobSupport.closeMains();
        CloudStub.stopAll();
    }

    /** Garden's alarm list, after the user taps its first alarm. */
    private static MessageDeviceActivity tapTheFirstAlarmOfGarden() throws Exception {
        // Opens the alarm list of the device named Garden; every test seeds its camera under that
        // name.
        MessageDeviceActivity page = HomeMsgHelpTapSupport.deviceAlarms("Garden");
        MessageDeviceFragment fragment = (MessageDeviceFragment) page.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = fragment.mPullToRefreshListView.getRefreshableView();
        // The tap waits until the adapter holds at least one alarm, since with an empty adapter
        // there is no row 0 to tap.
        HomeMsgHelpJobSupport.waitFor(() -> ((MessageDeviceAdapterNew) list.getAdapter()).getData().size() > 0);
        UserTaps.tap(HomeMsgHelpTapSupport.row(list, 0));
        return page;
    }

    @Test
    public void tappingAnAlarmOpensItsCloudClip() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        HomeMsgHelpJobSupport.freshFileRoots();
        // The alarm ID 801 and device ID 1002 seeded here are the values the extras are checked
        // against below.
        HomeMsgHelpJobSupport.seedUnreadNewestAlarm(cloud, "1002", "Garden");
        HomeMsgHelpJobSupport.seedCamera(cloud, "1002", "Garden");
        HomeMsgHelpJobSupport.seedAlarm(cloud, 801, "1002");
        MessageDeviceActivity page = tapTheFirstAlarmOfGarden();

        Intent clip = HomeMsgHelpJobSupport.nextStarted(page);
        assertNotNull("the alarm opened nothing", clip);
        assertEquals(CloudShortVideoActivity.class.getName(), clip.getComponent().getClassName());
        assertEquals(801L, ((DeviceAlarmMessage) clip.getSerializableExtra("deviceAlarmMessage")).getMsgID());
        assertEquals("1002", ((com.fenrofen.sdk.bean.CameraInfo) clip.getSerializableExtra("cameraInfo")).getDeviceID());
        // The seeded camera's serial is expected to equal its device ID, so both reads give 1002.
        assertEquals("the clip's help would carry no serial", "1002", ((com.fenrofen.sdk.bean.CameraInfo) clip.getSerializableExtra("cameraInfo")).getSnNum());
        CloudShortVideoActivity shown = Robolectric.buildActivity(CloudShortVideoActivity.class, clip).setup().get();
        android.view.View picture = shown.findViewById(R.id.image);
        // Waits for the picture view to show content, then checks that the screen did not close
        // along the way.
        HomeMsgHelpJobSupport.waitFor(() -> UserTaps.showsWordOrImage(picture));
        org.junit.Assert.assertFalse("the alarm's screen closed", shown.isFinishing());
        org.junit.Assert.assertTrue("the alarm shows no picture", UserTaps.showsWordOrImage(picture));
    }

    /** Forward on the playing clip's bottom bar moves playback on, not back towards the start. */
    @Test
    public void forwardOnThePlayingClipMovesPlaybackOn() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        HomeMsgHelpJobSupport.freshFileRoots();
        HomeMsgHelpJobSupport.seedUnreadNewestAlarm(cloud, "1003", "Garden");
        HomeMsgHelpJobSupport.seedCamera(cloud, "1003", "Garden");
        com.alibaba.fastjson.JSONObject alarm = HomeMsgHelpJobSupport.seedAlarm(cloud, 803, "1003");
        com.alibaba.fastjson.JSONObject segment = new com.alibaba.fastjson.JSONObject();
        segment.put("url", cloud.getBaseUrl() + "files/803__vn-0.ts");
        segment.put("duration", "5");
        alarm.put("videoUrl", new com.alibaba.fastjson.JSONArray(java.util.Collections.singletonList(segment)));
        MessageDeviceActivity page = tapTheFirstAlarmOfGarden();

        CloudShortVideoActivity shown = Robolectric.buildActivity(CloudShortVideoActivity.class, HomeMsgHelpJobSupport.nextStarted(page)).setup().get();
        android.widget.SeekBar bottom = shown.findViewById(R.id.sb_time_bottom);
        // A progress of at least 2 means playback is under way and past the start, so a move
        // backwards would show as a smaller value.
        HomeMsgHelpJobSupport.waitFor(() -> bottom.getProgress() >= 2);
        int before = bottom.getProgress();
        HomeMsgHelpJobSupport.clicksEnabled();
        UserTaps.tap(shown, R.id.iv_forward_bottom);
        HomeMsgHelpJobSupport.waitFor(() -> bottom.getProgress() != before);
        // Progress must be strictly larger; a jump back towards the start would also pass the wait
        // above but fails here.
        org.junit.Assert.assertTrue("forward went from " + before + " to " + bottom.getProgress(), bottom.getProgress() > before);
    }

    /** A two-camera alarm whose AI info names only one of the cameras still opens with its picture. */
    @Test
    public void aTwoCameraAlarmWithOneCamerasAiInfoOpens() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        HomeMsgHelpJobSupport.freshFileRoots();
        HomeMsgHelpJobSupport.seedUnreadNewestAlarm(cloud, "1004", "Garden");
        HomeMsgHelpJobSupport.seedCamera(cloud, "1004", "Garden");
        com.alibaba.fastjson.JSONObject alarm = HomeMsgHelpJobSupport.seedAlarm(cloud, 804, "1004");
        // The AI list names only camera 0, while the edits below give the camera two lenses.
        alarm.put("aiVideoInfo", "1");
        alarm.put("aiMultiVideoInfoList", com.alibaba.fastjson.JSONArray.parseArray("[{\"cameraID\":\"0\",\"result\":[]}]"));
        Intent clip = HomeMsgHelpJobSupport.nextStarted(tapTheFirstAlarmOfGarden());
        // The camera has two lenses and the alarm's two pictures are stored on the phone.
        com.fenrofen.sdk.bean.CameraInfo camera = (com.fenrofen.sdk.bean.CameraInfo) clip.getSerializableExtra("cameraInfo");
        camera.setMsc("2");
        DeviceAlarmMessage message = (DeviceAlarmMessage) clip.getSerializableExtra("deviceAlarmMessage");
        // Both image paths sit under the alert image folder and are named after alarm 804, with
        // suffixes _0 and _1.
        message.setImageUrl1(com.fenrofen.base.util.FileUtil.getInstance().getAlertImagePath() + "804_0.jpg");
        message.setImageUrl2(com.fenrofen.base.util.FileUtil.getInstance().getAlertImagePath() + "804_1.jpg");
        // Putting the edited objects back makes the intent carry them, whether or not the get
        // calls returned copies.
        clip.putExtra("cameraInfo", camera).putExtra("deviceAlarmMessage", message);

        CloudShortVideoActivity shown = Robolectric.buildActivity(CloudShortVideoActivity.class, clip).setup().get();
        android.view.View picture = shown.findViewById(R.id.image);
        HomeMsgHelpJobSupport.waitFor(() -> UserTaps.showsWordOrImage(picture));
        org.junit.Assert.assertFalse("the alarm's screen closed", shown.isFinishing());
    }
}
