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

/** Job 156: set scene validity period. */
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

        edit.findViewById(R.id.layout_valid_time).performClick();
        SceneValidTimeActivity period = CreateAnAutomaticSceneTest.next(edit, SceneValidTimeActivity.class);
        period.findViewById(R.id.rb_night).performClick();
        period.findViewById(R.id.next).performClick();
        assertTrue("the period screen stayed open", period.isFinishing());

        TextView shown = edit.findViewById(R.id.scene_valid_time);
        idleUntil(() -> edit.getString(R.string.scene_night).contentEquals(shown.getText()));
        assertEquals(edit.getString(R.string.scene_night), shown.getText().toString());
    }
}
