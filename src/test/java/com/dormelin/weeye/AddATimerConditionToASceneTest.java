/*
 * Builds a timer scene condition: a start time picked in a popup, repeat days picked on a separate
 * screen, then Next. The only check beyond the shown time is the single condition left in
 * SceneHelper's static list, serialised to JSON. That list is static, so it is cleared before the
 * test and after it.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.fenrofen.base.view.widget.NumberPickerView;
import com.fenrofen.scene.util.SceneHelper;
import com.fenrofen.scene.view.activity.SceneCreateNextActivity;
import com.fenrofen.scene.view.activity.SceneRepeatActivity;
import com.fenrofen.scene.view.activity.SceneTimingSettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Add a timer condition (time, repeat). */
@RunWith(RobolectricTestRunner.class)
public class AddATimerConditionToASceneTest extends AccountJobSupport {

    @After
    public void clearScene() {
        SceneHelper.clearSceneCache();
    }

    @Test
    public void theChosenTimeAndWeekdaysBecomeTheSceneCondition() throws Exception {
        AppHost.startStandIns();
        SceneHelper.clearSceneCache();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SceneTimingSettingActivity.class);
        intent.putExtra("FLAG_IS_FROM_EDIT", false);
        SceneTimingSettingActivity timing = Robolectric.buildActivity(SceneTimingSettingActivity.class, intent).setup().get();

        UserTaps.tap(timing, R.id.start_time);
        // The start time opens a popup window, not a dialog; its pickers are set directly instead
        // of by swiping.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((NumberPickerView) popup.findViewById(R.id.picker_hour)).setValue(7);
        ((NumberPickerView) popup.findViewById(R.id.picker_minute)).setValue(30);
        UserTaps.tap(popup.findViewById(R.id.ok));
        // Hour 7 and minute 30 are shown zero-padded as "07:30".
        assertEquals("07:30", ((TextView) timing.findViewById(R.id.start_time_content)).getText().toString());

        UserTaps.tap(timing, R.id.layout_repeat);
        SceneRepeatActivity repeat = CreateAnAutomaticSceneTest.next(timing, SceneRepeatActivity.class);
        UserTaps.tap(repeat, R.id.text_mon_check);
        UserTaps.tap(repeat, R.id.text_fri_check);
        // Finishing the repeat screen is how the chosen days return to the timing screen.
        repeat.finish();
        // The condition never holds, so this idles for the helper's whole wait and lets the finish
        // and its result reach the timing screen.
        idleUntil(() -> false);

        UserTaps.tap(timing, R.id.next);
        CreateAnAutomaticSceneTest.next(timing, SceneCreateNextActivity.class);
        assertEquals(1, SceneHelper.sceneConditions.size());
        String condition = JSON.toJSONString(SceneHelper.sceneConditions.get(0));
        // "0100010" matches Monday and Friday if the days are one digit each, Sunday first.
        assertTrue(condition, condition.contains("07:30") && condition.contains("0100010"));
    }
}
