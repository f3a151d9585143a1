/*
 * Drives the hunting camera's photo and recording screens through user taps and checks what lands
 * in the camera's params map. Each test signs in, seeds the camera params and opens the settings
 * hub. From the hub it walks into photo management or record management, where a chooser screen
 * lists labels from a resource array. A tap on a label is expected to write the paired entry of a
 * value array under a numbered key, which the test waits for with idleUntil before asserting.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.standin.StandInDevice;
import com.fenrofen.device.hunting.view.HuntCameraSettingActivity;
import com.fenrofen.device.hunting.view.MoreChooseOneActivity;
import com.fenrofen.device.hunting.view.RecordMgrActivity;
import com.fenrofen.device.hunting.view.TakePhotosMgrActivity;
import com.fenrofen.sdk.FenrofenUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Photo and recording settings. */
@RunWith(RobolectricTestRunner.class)
public class HuntingCameraPhotoSettingsTest extends AccountJobSupport {

    /**
     * Runs after every test, so the user singleton does not carry one test's device controller
     * into the next.
     */
    @After
    public void disconnect() {
        FenrofenUser.getInstance().setPrtpDeviceController(null);
    }

    @Test
    public void theChosenBurstCountAndVideoResolutionAreWrittenToTheCamera() throws Exception {
        signIn(AppHost.startStandIns(), "anna@example.com", "secret12");
        StandInDevice.Device camera = DeviceSettingsSupport.huntingCamera();
        android.content.res.Resources res = RuntimeEnvironment.getApplication().getResources();
        // Both params are seeded from the first entry of their value arrays, so the later tap on
        // index 1 is a real change.
        camera.params.put("shotResolution", res.getIntArray(R.array.hunt_resolution_value)[0]);
        camera.params.put("shotNum", res.getIntArray(R.array.hunt_size_value)[0]);
        HuntCameraSettingActivity hub = DeviceSettingsSupport.huntingSettings();
        TakePhotosMgrActivity photos = SmartHomeJobSupport.openText(hub, hub.getString(R.string.device_setting_photo_management), TakePhotosMgrActivity.class);
        // The condition never holds, so this wait ends only on idleUntil's own limit rather than
        // on any screen state.
        idleUntil(() -> false);

        MoreChooseOneActivity choose = SmartHomeJobSupport.open(photos, R.id.ll_take_photos_size, MoreChooseOneActivity.class);
        String[] labels = choose.getResources().getStringArray(R.array.hunt_size_key);
        int[] values = choose.getResources().getIntArray(R.array.hunt_size_value);
        RecyclerView list = HomeMsgHelpJobSupport.fullestList(choose.getWindow().getDecorView());
        SmartHomeJobSupport.laidOut(choose.getWindow().getDecorView());
        // One row per label: the chooser lists the whole hunt_size_key array.
        assertEquals(labels.length, list.getAdapter().getItemCount());
        // Labels and values are paired by index, so tapping labels[1] should send values[1].
        UserTaps.tapText(choose.getWindow().getDecorView(), labels[1]);

        idleUntil(() -> camera.params.containsKey("248"));
        assertEquals(values[1], camera.params.getIntValue("248"));

        // The hub is still open, so record management is started from it directly.
        RecordMgrActivity record = SmartHomeJobSupport.open(hub, R.id.layout_record_mgr, RecordMgrActivity.class);
        String[] resolutions = res.getStringArray(R.array.hunt_record);
        TextView shown = record.findViewById(R.id.tv_record_px);
        idleUntil(() -> resolutions[0].contentEquals(shown.getText()));
        assertEquals(resolutions[0], shown.getText().toString());
        MoreChooseOneActivity resolution = SmartHomeJobSupport.open(record, R.id.ll_record_px, MoreChooseOneActivity.class);
        SmartHomeJobSupport.laidOut(resolution.getWindow().getDecorView());
        UserTaps.tapText(resolution.getWindow().getDecorView(), "1080P");
        idleUntil(() -> camera.params.containsKey("249"));
        // The "1080P" row is checked against the second entry of hunt_record_index.
        assertEquals(res.getIntArray(R.array.hunt_record_index)[1], camera.params.getIntValue("249"));
        // Resumes the record screen by hand, as coming back from the chooser would, before waiting
        // for its label to read 1080P.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(record);
        idleUntil(() -> "1080P".contentEquals(shown.getText()));
        assertEquals("1080P", shown.getText().toString());
    }

    @Test
    public void aPhotoResolutionMissingFromTheListStillShowsTheBurstCount() throws Exception {
        signIn(AppHost.startStandIns(), "anna@example.com", "secret12");
        StandInDevice.Device camera = DeviceSettingsSupport.huntingCamera();
        android.content.res.Resources res = RuntimeEnvironment.getApplication().getResources();
        // A photo resolution of 9 is seeded, but this test checks only the burst label, which
        // should read the second hunt_size_key entry for the second hunt_size_value.
        camera.params.put("shotResolution", 9);
        camera.params.put("shotNum", res.getIntArray(R.array.hunt_size_value)[1]);
        HuntCameraSettingActivity hub = DeviceSettingsSupport.huntingSettings();
        TakePhotosMgrActivity photos = SmartHomeJobSupport.openText(hub, hub.getString(R.string.device_setting_photo_management), TakePhotosMgrActivity.class);
        TextView count = photos.findViewById(R.id.tv_take_photos_size);
        String label = res.getStringArray(R.array.hunt_size_key)[1];
        idleUntil(() -> label.contentEquals(count.getText()));
        assertEquals(label, count.getText().toString());
    }
}
