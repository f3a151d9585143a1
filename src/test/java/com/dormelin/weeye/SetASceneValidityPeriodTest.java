/*
 * Checks that choosing the night-only validity period on its own screen closes that screen and
 * shows the night label on the scene editor that opened it. The scene cache is cleared before and
 * after the test, so no scene left by another test is edited.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.fenrofen.scene.util.SceneHelper;
import com.fenrofen.scene.view.activity.SceneEditActivity;
import com.fenrofen.scene.view.activity.SceneValidTimeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Set scene validity period. */
@RunWith(RobolectricTestRunner.class)
public class SetASceneValidityPeriodTest extends AccountJobSupport {

    @After
    public void clearScene() {
        SceneHelper.clearSceneCache();
    }

    @Test
    public void choosingNightOnlyShowsOnTheSceneEditor() throws Exception {
        AppHost.startStandIns();
        SceneHelper.clearSceneCache();
        SceneEditActivity edit = Robolectric.buildActivity(SceneEditActivity.class).setup().get();

        UserTaps.tap(edit, R.id.tv_delete_immediate_execution);
        UserTaps.tap(edit, R.id.layout_valid_time);
        SceneValidTimeActivity period = CreateAnAutomaticSceneTest.next(edit, SceneValidTimeActivity.class);
        UserTaps.tap(period, R.id.rb_night);
        UserTaps.tap(period, R.id.next);
        assertTrue("the period screen stayed open", period.isFinishing());

        TextView shown = edit.findViewById(R.id.scene_valid_time);
        // The editor's label changes asynchronously after the period screen finishes, so the test
        // idles until it matches.
        idleUntil(() -> edit.getString(R.string.scene_night).contentEquals(shown.getText()));
        assertEquals(edit.getString(R.string.scene_night), shown.getText().toString());
    }
}
