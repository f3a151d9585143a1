/*
 * One Robolectric test covers the camera's voice-mail screen, opened from its settings row,
 * against a CloudStub seeded with two clips. It checks that both clips are listed, then deletes
 * the first one and checks the delete request, the store count and the list. Then it records and
 * names a new clip and checks the upload request and the store count. The clip helper builds the
 * seeded records.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.setting.LeaveMessageActivity;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Custom voice-mail clips for the device (list, delete, record and upload). */
@RunWith(RobolectricTestRunner.class)
public class CustomVoiceMailClipsForTheDeviceTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    /**
     * Builds an ordered fastjson record whose voiceUrl ends in the id plus ".wav"; for example,
     * "V1" gives a URL ending "V1.wav".
     */
    private static JSONObject clip(String id, String name) {
        JSONObject clip = new JSONObject(true);
        clip.put("voiceId", id);
        clip.put("voiceName", name);
        clip.put("voiceUrl", "http://voice.example/" + id + ".wav");
        return clip;
    }

    @Test
    public void theDeviceClipsAreListedOneIsDeletedAndARecordedOneUploaded() throws Exception {
        HomeMsgHelpJobSupport.clicksEnabled();
        CloudStub cloud = DeviceSettingsSupport.signedIn();
        long user = HomeMsgHelpJobSupport.userId();
        cloud.add(user, "voiceMail", clip("V1", "Welcome home"));
        cloud.add(user, "voiceMail", clip("V2", "Leave it at the door"));
        // RECORD_AUDIO is granted up front so the hold-to-record step below meets no permission
        // prompt.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        CameraInfo camera = DeviceSettingsSupport.camera("VMS00001");
        camera.setHms(2);
        DeviceSettingsSupport.connect(camera);

        LeaveMessageActivity clips = SettingsTaps.row(DeviceSettingsSupport.openSettings(camera), R.string.device_setting_host_message, LeaveMessageActivity.class);
        // The wait targets the second clip, and both clips are then asserted.
        DeviceSettingsSupport.waitFor(() -> HomeMsgHelpJobSupport.findShown(clips.getWindow().getDecorView(), "Leave it at the door") != null);
        assertNotNull("the first clip is not listed", HomeMsgHelpJobSupport.findShown(clips.getWindow().getDecorView(), "Welcome home"));
        assertNotNull("the second clip is not listed", HomeMsgHelpJobSupport.findShown(clips.getWindow().getDecorView(), "Leave it at the door"));

        // The asserts below expect this first delete icon to act on V1, the first clip added.
        UserTaps.tap(clips.findViewById(R.id.iv_delete_custom_voice1));
        SettingsTaps.tapInLatestDialog(clips.getString(R.string.com_ok));
        DeviceSettingsSupport.waitFor(() -> cloud.lastRequest("deleteVoiceMail") != null);
        assertEquals("V1", cloud.lastRequest("deleteVoiceMail").getString("mailId"));
        assertEquals(camera.getDeviceID(), cloud.lastRequest("deleteVoiceMail").getString("devId"));
        // Deleting removes the record from the cloud store, leaving one of the two clips.
        assertEquals(1, cloud.list(user, "voiceMail").size());
        DeviceSettingsSupport.waitFor(() -> HomeMsgHelpJobSupport.findShown(clips.getWindow().getDecorView(), "Welcome home") == null);
        assertEquals(null, HomeMsgHelpJobSupport.findShown(clips.getWindow().getDecorView(), "Welcome home"));

        // A 2000 ms hold on the centre button records a clip, after which a dialog asks for its
        // name.
        UserTaps.hold(clips.findViewById(R.id.iv_center), 2000);
        AddDeviceSupport.typeInDialog("Back soon");
        SettingsTaps.tapInLatestDialog(clips.getString(R.string.com_ok));
        DeviceSettingsSupport.waitFor(() -> HomeMsgHelpJobSupport.findShown(clips.getWindow().getDecorView(), "Back soon") != null);
        assertNotNull("the new clip is not listed", HomeMsgHelpJobSupport.findShown(clips.getWindow().getDecorView(), "Back soon"));
        assertEquals("Back soon", cloud.lastRequest("uploadVoiceMail").getString("name"));
        assertEquals(1, cloud.lastRequest("uploadVoiceMail").getIntValue("fileCount"));
        // The upload adds a record to the store, bringing the count back from one to two.
        assertEquals(2, cloud.list(user, "voiceMail").size());
    }
}
