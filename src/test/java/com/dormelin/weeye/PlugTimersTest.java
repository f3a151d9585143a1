/*
 * Drives the timer list for one plug serial, adding a timer through the add screen and deleting
 * one. Each add taps the empty-view button, saves the add screen untouched and hands its result
 * intent back to the list, since Robolectric does not return results by itself. The delete test
 * checks that removing a timer and adding another leaves exactly one row with the default times.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.device.receptacle.ui.ReceptacleTimerActivity;
import com.fenrofen.device.receptacle.ui.ReceptacleTimerAddActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** Plug timers (list, add, delete). */
@RunWith(RobolectricTestRunner.class)
public class PlugTimersTest extends AccountJobSupport {

    @Test
    public void aNewTimerIsListedWithItsOnAndOffTimes() throws Exception {
        AppHost.startStandIns();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReceptacleTimerActivity.class);
        intent.putExtra("snNum", "PLUG0001");
        ReceptacleTimerActivity screen = Robolectric.buildActivity(ReceptacleTimerActivity.class, intent).setup().get();
        // A condition that never holds makes idleUntil run its full wait, so the list's loading
        // finishes before the empty text is read.
        idleUntil(() -> false);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // The no_data text shows the plug starts with no timers, which is why the empty-view
        // button is there to tap.
        assertTrue(String.valueOf(AppHost.visibleTexts(list)).contains(screen.getString(R.string.no_data)));

        UserTaps.tap(screen, R.id.btn_empty_view);
        Intent addIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ReceptacleTimerAddActivity.class.getName(), addIntent.getComponent().getClassName());
        ActivityController<ReceptacleTimerAddActivity> add = Robolectric.buildActivity(ReceptacleTimerAddActivity.class, addIntent).setup();
        // Nothing is changed on the add screen, so the 06:00 and 23:00 checked below are what it
        // saves by default.
        UserTaps.tap(add.get(), R.id.btn_save);
        assertTrue("the add screen stayed open", add.get().isFinishing());
        Intent data = shadowOf(add.get()).getResultIntent();
        assertNotNull("no timer came back", data);
        shadowOf(screen).receiveResult(addIntent, Activity.RESULT_OK, data);
        idleUntil(() -> false);

        // Layout makes the RecyclerView create its rows, so visibleTexts has views to read.
        SmartHomeJobSupport.laidOut(screen.getWindow().getDecorView());
        List<String> row = AppHost.visibleTexts(list);
        assertTrue("the timer is not shown: " + row, String.valueOf(row).contains("06:00") && String.valueOf(row).contains("23:00"));
    }

    @Test
    public void aDeletedTimerStaysGoneWhenAnotherIsAdded() throws Exception {
        AppHost.startStandIns();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReceptacleTimerActivity.class);
        intent.putExtra("snNum", "PLUG0001");
        ReceptacleTimerActivity screen = Robolectric.buildActivity(ReceptacleTimerActivity.class, intent).setup().get();
        idleUntil(() -> false);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        addTimer(screen);

        UserTaps.tap(screen.rightText);
        SmartHomeJobSupport.laidOut(screen.getWindow().getDecorView());
        // Row 0 is the only timer at this point, and its view exists because of the layout just
        // above.
        UserTaps.tap(list.getChildAt(0).findViewById(R.id.ll_checkbox));
        UserTaps.tap(screen, R.id.rl_bottom);
        assertTrue("no delete prompt", HomeMsgHelpJobSupport.clickInLatestDialog(screen.getString(R.string.com_ok)));
        addTimer(screen);

        SmartHomeJobSupport.laidOut(screen.getWindow().getDecorView());
        List<String> rows = AppHost.visibleTexts(list);
        // Both timers are added with the same default times, so two rows containing 06:00 would
        // mean the deleted one came back.
        assertEquals("the deleted timer came back: " + rows, 1, rows.stream().filter(text -> text.contains("06:00")).count());
    }

    /**
     * Taps btn_empty_view, so it expects no timer to be listed when called; in the delete test
     * each call comes while the list is empty.
     */
    private static void addTimer(ReceptacleTimerActivity screen) throws Exception {
        SmartHomeJobSupport.laidOut(screen.getWindow().getDecorView());
        UserTaps.tap(screen, R.id.btn_empty_view);
        Intent addIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        ActivityController<ReceptacleTimerAddActivity> add = Robolectric.buildActivity(ReceptacleTimerAddActivity.class, addIntent).setup();
        UserTaps.tap(add.get(), R.id.btn_save);
        shadowOf(screen).receiveResult(addIntent, Activity.RESULT_OK, shadowOf(add.get()).getResultIntent());
        idleUntil(() -> false);
    }
}
