/*
 * Covers the plug countdown screen in two ways. One test adds a common countdown of one hour
 * thirty through the add screen and then picks it from the list. The other sets a countdown with
 * the hour and minute wheels and hands it back as a result. Both compare labels built from the
 * hour and minute strings, so they do not depend on those strings' text.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.device.receptacle.ui.ReceptacleCommonCountdownAddActivity;
import com.fenrofen.device.receptacle.ui.ReceptacleCountdownActivity;
import com.fenrofen.device.receptacle.util.CommonCountdownUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Plug countdown and common countdowns. */
@RunWith(RobolectricTestRunner.class)
public class PlugCountdownTest extends AccountJobSupport {

    @Test
    public void aSavedCommonCountdownIsListedAndSetsTheCountdown() throws Exception {
        AppHost.startStandIns();
        // Removes any saved 90-minute common countdown first, so the count taken next does not
        // already include the one this test adds.
        CommonCountdownUtil.INSTANCE.deleteTime(90);
        ReceptacleCountdownActivity screen = Robolectric.buildActivity(ReceptacleCountdownActivity.class).setup().get();
        RecyclerView common = screen.findViewById(R.id.recycler_view_common_countdown);
        int before = common.getAdapter().getItemCount();

        UserTaps.tap(screen, R.id.tv_add_common_countdown);
        // The add screen is started for a result. Robolectric only records that intent, so it is
        // taken from the shadow and the screen is built from it by hand.
        Intent addIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ReceptacleCommonCountdownAddActivity.class.getName(), addIntent.getComponent().getClassName());
        ReceptacleCommonCountdownAddActivity add = Robolectric.buildActivity(ReceptacleCommonCountdownAddActivity.class, addIntent).setup().get();
        SmartHomeJobSupport.laidOut(add.getWindow().getDecorView());
        DeviceSettingsSupport.turn(add.findViewById(R.id.options_hour), 1);
        DeviceSettingsSupport.turn(add.findViewById(R.id.options_min), 30);
        // 1 hour and 30 minutes is 90 minutes, the value deleted above; the label joins the
        // numbers with the unit strings.
        String ninetyMinutes = "1" + add.getString(R.string.com_hour) + "30" + add.getString(R.string.com_minute);
        assertEquals(ninetyMinutes, ((TextView) add.findViewById(R.id.tv_current_time)).getText().toString());
        UserTaps.tap(add, R.id.btn_bottom);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // Robolectric does not pass a result back on its own, so the OK result is delivered to the
        // countdown screen here, with no data.
        shadowOf(screen).receiveResult(addIntent, Activity.RESULT_OK, null);
        idleUntil(() -> common.getAdapter().getItemCount() > before);
        assertEquals(before + 1, common.getAdapter().getItemCount());

        SmartHomeJobSupport.laidOut(screen.getWindow().getDecorView());
        // The window is laid out first so the new row's view exists for tapText to find by its
        // label.
        UserTaps.tapText(screen.getWindow().getDecorView(), ninetyMinutes);
        TextView current = screen.findViewById(R.id.tv_current_time);
        assertEquals(screen.getString(R.string.close_after_x_time, ninetyMinutes), current.getText().toString());
    }

    @Test
    public void theChosenCountdownIsHandedBackOnStart() throws Exception {
        AppHost.startStandIns();
        ReceptacleCountdownActivity screen = Robolectric.buildActivity(ReceptacleCountdownActivity.class).setup().get();
        SmartHomeJobSupport.laidOut(screen.getWindow().getDecorView());
        DeviceSettingsSupport.turn(screen.findViewById(R.id.options_hour), 1);
        DeviceSettingsSupport.turn(screen.findViewById(R.id.options_min), 30);
        String ninetyMinutes = "1" + screen.getString(R.string.com_hour) + "30" + screen.getString(R.string.com_minute);
        assertEquals(screen.getString(R.string.close_after_x_time, ninetyMinutes), ((TextView) screen.findViewById(R.id.tv_current_time)).getText().toString());

        UserTaps.tap(screen, R.id.btn_bottom);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // With the wheels at 1 and 30, the extra is 1 * 60 + 30 = 90 minutes.
        assertEquals("the chosen countdown was not handed back", 90, shadowOf(screen).getResultIntent().getIntExtra("data", -1));
    }
}
