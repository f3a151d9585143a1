/*
 * Drives the privacy screen's sleep schedule from start to finish under Robolectric. Each test
 * seeds the device's sleepMode and sleepTimeList params, reaches the schedule list through
 * openSchedule, edits periods there, and then reads the same params back to see what the app sent.
 * The first test adds a period and reopens the list to see it shown. The second deletes one of two
 * seeded periods on a camera with sla set to 8. CloudStub.stopAll runs after every test, so cloud
 * state doesn't carry into the next one.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.standin.StandInDevice;
import com.dormelin.weeye.view.activity.setting.SleepModeActivity;
import com.dormelin.weeye.view.activity.setting.SleepTimeAddActivity;
import com.dormelin.weeye.view.activity.setting.SleepTimeListActivity;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Do-not-disturb / schedule plans (here the privacy sleep schedule). */
@RunWith(RobolectricTestRunner.class)
public class DoNotDisturbSchedulePlansTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    /** Opens the schedule from the privacy screen: through the "go to settings" prompt while none is set, else by its edit icon. */
    private SleepTimeListActivity openSchedule(CameraInfo camera, boolean scheduled) throws Exception {
        // The privacy row in device settings opens SleepModeActivity. Laying out its decor view
        // gives the RecyclerView its children; before layout, getChildAt returns null.
        SleepModeActivity privacy = SettingsTaps.row(DeviceSettingsSupport.openSettings(camera), R.string.device_setting_privacy_protection, SleepModeActivity.class);
        SettingsTaps.laidOut(privacy.getWindow().getDecorView());
        RecyclerView modes = privacy.findViewById(R.id.recyclerView);
        // The third mode row (index 2) is used both ways. With periods set, its edit icon leads
        // on. With none, tapping its body raises a prompt, and the go-to-settings button in that
        // prompt leads on.
        if (scheduled) {
            UserTaps.tap(modes.getChildAt(2).findViewById(R.id.iv_edit));
        } else {
            UserTaps.tap(modes.getChildAt(2).findViewById(R.id.location_layout));
            SettingsTaps.tapInLatestDialog(privacy.getString(R.string.com_go_setting));
        }
        // Robolectric only records started activities. So the intent is taken from the shadow,
        // checked to target SleepTimeListActivity, and used to build and set up the list screen by
        // hand. settle is called before the list is handed back.
        Intent next = shadowOf(privacy).getNextStartedActivity();
        assertNotNull("the schedule list did not open", next);
        assertEquals(SleepTimeListActivity.class.getName(), next.getComponent().getClassName());
        SleepTimeListActivity list = Robolectric.buildActivity(SleepTimeListActivity.class, next).setup().get();
        DeviceSettingsSupport.settle();
        return list;
    }

    @Test
    public void aNewSleepPeriodReachesTheCameraAndIsListedAgain() throws Exception {
        DeviceSettingsSupport.signedIn();
        CameraInfo camera = DeviceSettingsSupport.connectedCamera("PLAN00001");
        // The empty sleepTimeList matches the false passed to openSchedule below, which takes the
        // prompt path instead of the edit icon.
        StandInDevice.device("PLAN00001").params.put("sleepMode", 0);
        StandInDevice.device("PLAN00001").params.put("sleepTimeList", "[]");

        SleepTimeListActivity list = openSchedule(camera, false);
        // addPeriod enters 22:00 to 23:30 with layout_mon chosen. The wait holds until the
        // device's sleepMode reads 2, the value the assertion below treats as the camera being on
        // its schedule.
        SleepTimeAddActivity add = SettingsTaps.addPeriod(list, 22, 0, 23, 30, R.id.layout_mon);
        DeviceSettingsSupport.waitFor(() -> Integer.valueOf(2).equals(StandInDevice.device("PLAN00001").params.getInteger("sleepMode")));

        // The sent list is checked only as text containing both times, not parsed, so field order
        // and formatting in the JSON don't affect the result.
        String sent = StandInDevice.device("PLAN00001").params.getString("sleepTimeList");
        assertTrue("the period did not reach the camera: " + sent, sent.contains("22:00") && sent.contains("23:30"));
        assertEquals("the camera was not put on its schedule", Integer.valueOf(2), StandInDevice.device("PLAN00001").params.getInteger("sleepMode"));
        assertTrue(add.isFinishing());
        // The first list is finished before reopening. The second open passes true because the
        // device now holds a period, so the edit icon is used, and laidOut is needed again before
        // reading the visible texts.
        list.finish();

        SleepTimeListActivity again = openSchedule(camera, true);
        SettingsTaps.laidOut(again.getWindow().getDecorView());
        assertTrue("the period is not listed", AppHost.visibleTexts(again.findViewById(R.id.recycler_view)).toString().contains("22:00"));
    }

    @Test
    public void onASirenCameraAPeriodIsDeletedAndTheOtherKept() throws Exception {
        DeviceSettingsSupport.signedIn();
        CameraInfo camera = DeviceSettingsSupport.connectedCamera("PLAN00002");
        camera.setSla(8);
        // Two enabled periods are seeded: 08:00–09:30 repeating on 1 and 3, and 20:15–22:00 on 6.
        // The row edited below is the first one, and the final check expects 08:00 gone and 20:15
        // kept.
        StandInDevice.device("PLAN00002").params.put("sleepMode", 2);
        StandInDevice.device("PLAN00002").params.put("sleepTimeList", "[{\"enable\":true,\"start_time\":\"08:00\",\"stop_time\":\"09:30\",\"repeat\":[1,3]},"
                + "{\"enable\":true,\"start_time\":\"20:15\",\"stop_time\":\"22:00\",\"repeat\":[6]}]");

        SleepTimeListActivity list = openSchedule(camera, true);
        RecyclerView periods = SettingsTaps.laidOut(list).findViewById(R.id.recycler_view);
        // Tapping the first row's time area starts SleepTimeAddActivity as an edit screen, again
        // built from the recorded intent. Its rightText label must show a word or an image.
        UserTaps.tap(periods.getChildAt(0).findViewById(R.id.layout_time));
        SleepTimeAddActivity edit = Robolectric.buildActivity(SleepTimeAddActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertTrue("the edit screen's Save shows no word", UserTaps.showsWordOrImage(edit.rightText));
        // Delete is confirmed with OK in the latest dialog. The test then waits for the edit
        // screen to finish before it reads the device's list.
        UserTaps.tap(edit, R.id.btn_delete);
        SettingsTaps.tapInLatestDialog(edit.getString(R.string.com_ok));
        assertTrue("the edit screen did not close after the delete", DeviceSettingsSupport.waitFor(edit::isFinishing));

        // As in the first test, the result is matched as text: the deleted start time must be
        // absent and the other period's start present.
        String sent = StandInDevice.device("PLAN00002").params.getString("sleepTimeList");
        assertTrue("the camera keeps the deleted period or lost the other: " + sent, !sent.contains("08:00") && sent.contains("20:15"));
    }
}
