package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.setting.PetTeaseSettingActivity;
import com.dormelin.weeye.view.activity.setting.PetTeaseTimeActivity;
import com.dormelin.weeye.view.activity.setting.PetTeaseTimeAddActivity;
import com.dormelin.weeye.view.pop.TimeSetPopNew;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Laser tease mode, brightness and tease plan. */
@RunWith(RobolectricTestRunner.class)
public class LaserTeaseModeBrightnessAndTeasePlanTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void aNewPlayDurationIsSentToTheFeederAndShown() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        // lbr is set to 1 on the selected feeder before the screen is built, and the ll_lbr row is
        // then expected to be visible, showing the seeded brightness 40.
        PetDetectionAlarmsTest.selectPetFeeder("PET002").setLbr(1);
        // Duration 3 and brightness 40 are seeded into the cached params, so the first checks can
        // tell seeded values apart from what the screen would show otherwise.
        FenrofenUser.getInstance().getCachedDeviceParams().setTeaseDuration(3);
        FenrofenUser.getInstance().getCachedDeviceParams().setLaserBrightness(40);
        PetTeaseSettingActivity screen = Robolectric.buildActivity(PetTeaseSettingActivity.class).setup().get();
        TextView duration = screen.findViewById(R.id.tv_pet_tease_duration);
        String minute = screen.getString(R.string.com_minute);
        assertEquals("3" + minute, duration.getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_lbr).getVisibility());
        assertEquals("40", ((TextView) screen.findViewById(R.id.tv_lbr)).getText().toString());

        UserTaps.tap(screen.findViewById(R.id.rl_pet_tease_duration));
        TimeSetPopNew picker = (TimeSetPopNew) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("the duration picker did not open", picker != null && picker.isShowing());
        // The hour wheel is turned to position 4, and the checks below expect that to mean a
        // 5-minute duration.
        DeviceSettingsSupport.turn(picker.getContentView().findViewById(com.fenrofen.base.R.id.options_hour), 4);
        UserTaps.tapText(picker.getContentView(), screen.getString(R.string.com_ok));

        // Idles until the label reads 5 plus the minute unit, then checks that the same 5 reached
        // both the request and the cached params.
        CameraJobSupport.waitFor(() -> ("5" + minute).contentEquals(duration.getText()));
        JSONObject request = cloud.lastRequest("setTeaseDuration");
        assertNotNull("the duration did not reach the cloud", request);
        assertEquals("PET002", request.getString("snNum"));
        assertEquals(5, request.getIntValue("duration"));
        assertEquals("5" + minute, duration.getText().toString());
        assertEquals(5, FenrofenUser.getInstance().getCachedDeviceParams().getTeaseDuration());

        // In the feeder's live view, Light turns the laser on and offers the tease modes; a mode picked reaches the feeder.
        com.fenrofen.sdk.bean.CameraInfo feeder = CameraJobSupport.camera("PET002");
        feeder.setPet(2);
        feeder.setLas(1);
        // pet, las, devTypeID 6 and allowControl are set on the feeder before its live view opens;
        // the laser control is then found by its class.
        feeder.setDevTypeID(6);
        feeder.setAllowControl(true);
        android.app.Activity live = CameraJobSupport.openLiveView(feeder);
        LiveViewSupport.tapControl(live, com.fenrofen.base.view.widget.playcontrolview.petplaycontrol.PetLaserSwitchView.class);
        // Turning the laser control on is expected to send laserSwitch 1.
        assertTrue("the laser was not switched on", CameraJobSupport.waitFor(() -> cloud.lastRequest("setLaserSwitch") != null));
        assertEquals(1, cloud.lastRequest("setLaserSwitch").getIntValue("laserSwitch"));
        // The mode row is waited for before mode 2 is tapped, and the tap must reach the feeder as
        // teaseMode 2.
        CameraJobSupport.waitFor(() -> live.findViewById(R.id.ll_mode).isShown());
        UserTaps.tap(live, R.id.iv_mode_2);
        assertTrue("the tease mode did not reach the feeder", CameraJobSupport.waitFor(() -> cloud.lastRequest("setTeaseMode") != null));
        assertEquals(2, cloud.lastRequest("setTeaseMode").getIntValue("teaseMode"));
    }

    @Test
    public void aTeasePlanShowsItsModeAndKeepsItWhenSwitchedOff() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        PetDetectionAlarmsTest.selectPetFeeder("PET003");
        // Seeds one enabled plan at 08:30 with once 1 and mode 3; the plan's row is expected to
        // label mode 3 with the up-down mode string.
        FenrofenUser.getInstance().getCachedDeviceParams().setTeasePlan("[{\"enable\":true,\"time\":\"08:30\",\"once\":1,\"mode\":3,\"msg_enable\":false}]");
        PetTeaseSettingActivity settings = Robolectric.buildActivity(PetTeaseSettingActivity.class).setup().get();
        UserTaps.tap(settings.findViewById(R.id.rl_pet_tease_time));
        PetTeaseTimeActivity plans = Robolectric.buildActivity(PetTeaseTimeActivity.class, CameraJobSupport.nextScreen(settings)).setup().get();
        RecyclerView list = plans.findViewById(R.id.time_recyclerView);
        // RecyclerView builds its rows only during layout passes, so the row count is waited for
        // instead of read at once.
        CameraJobSupport.waitFor(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals(plans.getString(R.string.device_preview_mode) + ":" + plans.getString(R.string.device_pet_up_down_mode),
                ((TextView) row.findViewById(R.id.tv_feed_times)).getText().toString());

        // A second run-once plan at 08:30 is refused and nothing is sent.
        UserTaps.tap(plans, R.id.iv_submit);
        PetTeaseTimeAddActivity add = Robolectric.buildActivity(PetTeaseTimeAddActivity.class, CameraJobSupport.nextScreen(plans)).setup().get();
        UserTaps.tap(add, R.id.time_layout);
        TimeSetPopNew time = (TimeSetPopNew) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Hour 8, minute 30 and run once match the seeded plan exactly, which is what makes the
        // new plan a duplicate.
        DeviceSettingsSupport.turn(time.getContentView().findViewById(com.fenrofen.base.R.id.options_hour), 8);
        DeviceSettingsSupport.turn(time.getContentView().findViewById(com.fenrofen.base.R.id.options_min), 30);
        UserTaps.tapText(time.getContentView(), add.getString(R.string.com_ok));
        UserTaps.tap(add, R.id.rl_repeat);
        UserTaps.tapText(HomeMsgHelpTapSupport.latestPopup(add), add.getString(R.string.device_tuya_once));
        UserTaps.tap(add.rightText);
        // The toast is compared with the toast_time_period_added resource, and the next line pins
        // the resource's text.
        assertTrue("the same plan was not refused", CameraJobSupport.waitFor(() -> add.getString(R.string.toast_time_period_added).equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("the refusal reads as an added plan", "This time period already exists", ShadowToast.getTextOfLatestToast());
        // Nothing has been sent to the plan endpoint in this test so far, so any setTeasePlan
        // request here could only come from the refused save.
        assertNull("the same plan was sent", cloud.lastRequest("setTeasePlan"));

        // row was captured before the add screen opened, and its switch turns the seeded plan off;
        // the plan list is sent as a JSON array string under teasePlan.
        UserTaps.tap(row.findViewById(R.id.time_switchchk));
        assertTrue("the plan was not sent", CameraJobSupport.waitFor(() -> cloud.lastRequest("setTeasePlan") != null));
        JSONObject plan = JSON.parseArray(cloud.lastRequest("setTeasePlan").getString("teasePlan")).getJSONObject(0);
        assertFalse(plan.getBooleanValue("enable"));
        assertEquals("switching the plan off changed its mode", 3, plan.getIntValue("mode"));
        assertEquals("switching the plan off made it repeat", 1, plan.getIntValue("once"));

        // Opening the run-once plan to edit shows it as run once.
        UserTaps.tap(list.getChildAt(0));
        android.app.Activity edit = Robolectric.buildActivity(PetTeaseTimeAddActivity.class, CameraJobSupport.nextScreen(plans)).setup().get();
        assertEquals(edit.getString(R.string.device_tuya_once), ((TextView) edit.findViewById(R.id.text_repeat)).getText().toString());
    }
}
