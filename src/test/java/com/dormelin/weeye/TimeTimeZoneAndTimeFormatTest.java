/*
 * Drives the time settings of a connected camera from its general settings screen. The first test
 * flips the time format, turns the automatic time zone off, and picks the one zone the cloud stub
 * lists, checking each request the app sends. The second seeds a device zone of GMT-05:00 and
 * reads it on the time zone screen. Both tests enable clicks first and stop all cloud stubs
 * afterwards.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dormelin.standin.StandInDevice;
import com.dormelin.weeye.view.activity.setting.GeneralSettingActivity;
import com.dormelin.weeye.view.activity.setting.TimeZoneSelectActivity;
import com.dormelin.weeye.view.activity.setting.TimeZoneSettingActivity;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Time, time zone, time format. */
@RunWith(RobolectricTestRunner.class)
public class TimeTimeZoneAndTimeFormatTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void theTimeFormatAutoZoneAndAChosenZoneReachTheCloud() throws Exception {
        HomeMsgHelpJobSupport.clicksEnabled();
        CloudStub cloud = DeviceSettingsSupport.signedIn();
        JSONObject zone = new JSONObject(true);
        zone.put("key", "Beijing");
        zone.put("value", "GMT+08:00");
        // The zone list is stored for the user as version 2 with one entry, mapping Beijing to
        // GMT+08:00; the select screen below waits for exactly that one row.
        JSONObject zones = new JSONObject(true);
        zones.put("version", "2");
        zones.put("dataMap", new JSONArray(java.util.Collections.singletonList(zone)));
        cloud.add(HomeMsgHelpJobSupport.userId(), "timeZone", zones);
        CameraInfo camera = DeviceSettingsSupport.camera("TMZ00001");
        camera.setVer(60);
        camera.setTmz(1);
        camera.setTtp(1);
        DeviceSettingsSupport.connect(camera);
        StandInDevice.device("TMZ00001").params.put("isTimeZoneAuto", 1);

        GeneralSettingActivity general = SettingsTaps.row(DeviceSettingsSupport.openSettings(camera), R.string.com_general_set, GeneralSettingActivity.class);
        SwitchButton format = general.findViewById(R.id.switch_time_format);
        // The switch state before the tap picks the expected value: if it was checked the request
        // must carry 24, otherwise 12.
        boolean was12 = format.isChecked();
        UserTaps.tap(format);
        DeviceSettingsSupport.waitFor(() -> cloud.lastRequest("postTimeFormat") != null);
        assertEquals(was12 ? "24" : "12", cloud.lastRequest("postTimeFormat").getString("p0"));

        TimeZoneSettingActivity timeZone = SettingsTaps.open(general, R.id.layout_time, TimeZoneSettingActivity.class);
        // The time zone screen reuses the id switch_time_format for its automatic zone switch.
        SwitchButton auto = timeZone.findViewById(R.id.switch_time_format);
        assertTrue(auto.isChecked());
        UserTaps.tap(auto);
        // The wait reads the screen's cached device parameters, so it ends when the app has
        // recorded the automatic zone as off.
        DeviceSettingsSupport.waitFor(() -> timeZone.getCacheDeviceParams().getIsTimeZoneAuto() == 0);
        // Turning the automatic zone off is sent as a setIotProperty request with propertyCode 219
        // and minutes 0.
        assertEquals("219", cloud.lastRequest("setIotProperty").getString("propertyCode"));
        assertEquals(0, cloud.lastRequest("setIotProperty").getIntValue("minutes"));
        assertFalse(auto.isChecked());

        TimeZoneSelectActivity select = SettingsTaps.open(timeZone, R.id.layout_time_zone, TimeZoneSelectActivity.class);
        RecyclerView list = select.findViewById(R.id.recycler_region);
        DeviceSettingsSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The list is laid out first so that getChildAt(0) returns a real row view.
        SettingsTaps.laidOut(list);
        UserTaps.tap(list.getChildAt(0));
        assertTrue(select.isFinishing());
        Intent chosen = shadowOf(select).getResultIntent();
        assertNotNull(chosen);
        // Robolectric does not hand a result from one built activity to another. The select
        // screen's result intent is therefore delivered to the time zone screen by hand, paired
        // with the intent that screen started for a result.
        shadowOf(timeZone).receiveResult(shadowOf(timeZone).getNextStartedActivityForResult().intent, Activity.RESULT_OK, chosen);
        DeviceSettingsSupport.waitFor(() -> cloud.lastRequest("postTimeZone") != null);
        assertEquals("GMT+08:00", cloud.lastRequest("postTimeZone").getString("timezone"));
    }

    @Test
    public void aNegativeDeviceZoneShowsOnlyItsMinusSign() throws Exception {
        HomeMsgHelpJobSupport.clicksEnabled();
        DeviceSettingsSupport.signedIn();
        CameraInfo camera = DeviceSettingsSupport.camera("TMZ00002");
        camera.setVer(60);
        camera.setTmz(1);
        camera.setTtp(1);
        DeviceSettingsSupport.connect(camera);
        StandInDevice.device("TMZ00002").params.put("isTimeZoneAuto", 1);
        StandInDevice.device("TMZ00002").params.put("timeZone", "GMT-05:00");

        GeneralSettingActivity general = SettingsTaps.row(DeviceSettingsSupport.openSettings(camera), R.string.com_general_set, GeneralSettingActivity.class);
        TimeZoneSettingActivity timeZone = SettingsTaps.open(general, R.id.layout_time, TimeZoneSettingActivity.class);
        assertEquals("GMT-05:00", ((android.widget.TextView) timeZone.findViewById(R.id.tv_zone)).getText().toString());
    }
}
