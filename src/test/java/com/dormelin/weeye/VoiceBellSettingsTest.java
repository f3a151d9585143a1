package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.dormelin.weeye.view.activity.setting.voicebell.LocalRecordingActivity;
import com.dormelin.weeye.view.activity.setting.voicebell.VoiceBellSettingActivity;
import com.dormelin.weeye.view.activity.setting.voicebell.WakeUpTimeActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Voice bell settings (rename, wake-up time and local recordings screens). */
@RunWith(RobolectricTestRunner.class)
public class VoiceBellSettingsTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void renamingTheVoiceBellSendsTheNewNameToTheCloud() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        CameraInfo bell = CameraJobSupport.camera("VBELL0088");
        // The bell is made the user's current camera before the screen is built, because the
        // screen is opened without a cameraInfo extra.
        bell.setDevTypeID(4);
        bell.setMaster(true);
        bell.setRelayLicenseID("");
        FenrofenUser.getInstance().setCameraInfo(bell);
        VoiceBellSettingActivity settings = Robolectric.buildActivity(VoiceBellSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VoiceBellSettingActivity.class)).setup().get();
        EditText name = settings.findViewById(R.id.et_device_name);
        // The field starts with the name the camera was built with.
        assertEquals("Porch", name.getText().toString());

        // Tapping the same icon, typing the name, and tapping the icon again is what sends it. A
        // single tap sends nothing.
        UserTaps.tap(settings, R.id.iv_set_device_name);
        UserTaps.type(name, "Back gate");
        UserTaps.tap(settings, R.id.iv_set_device_name);

        assertTrue("the new name reached no cloud", CameraJobSupport.waitFor(() -> cloud.lastRequest("renameDevice") != null));
        assertEquals("Back gate", cloud.lastRequest("renameDevice").getString("newName"));
        assertEquals("VBELL0088", cloud.lastRequest("renameDevice").getString("dev_id"));
        // Checks that the local current camera takes the new name too, not just the cloud request.
        assertTrue("the app kept the old name", CameraJobSupport.waitFor(() -> "Back gate".equals(FenrofenUser.getInstance().getCameraInfo().getDeviceName())));

        WakeUpTimeActivity wakeUp = SmartHomeJobSupport.open(settings, R.id.layout_wake_up_time, WakeUpTimeActivity.class);
        // Picking the second row, at index 1, sends a delay of 20, as the next assertions show.
        UserTaps.tap(SmartHomeJobSupport.row(wakeUp.findViewById(R.id.recycler_view), 1));
        assertTrue("the wake-up time reached no bell", CameraJobSupport.waitFor(() -> cloud.lastRequest("setBellSleepDelay") != null));
        assertEquals(20, cloud.lastRequest("setBellSleepDelay").getIntValue("delay"));
        // The wake-up screen is finished before the next screen is opened from settings.
        wakeUp.finish();
        LocalRecordingActivity recordings = SmartHomeJobSupport.open(settings, R.id.layout_local_recording, LocalRecordingActivity.class);
        assertNotNull("the local recordings have no list", recordings.findViewById(R.id.recycler_view));
    }
}
