package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.view.widget.NumberPickerView;
import com.fenrofen.scene.util.SceneHelper;
import com.fenrofen.scene.view.activity.SceneCreateNextActivity;
import com.fenrofen.scene.view.activity.SceneEditActivity;
import com.fenrofen.scene.view.activity.SceneTimeDelayActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 155: add tasks: device action, delay, run other scene, push message. */
@RunWith(RobolectricTestRunner.class)
public class AddADelayTaskToASceneTest extends AccountJobSupport {

    @After
    public void clearScene() {
        SceneHelper.clearSceneCache();
        SceneHelper.tapExecution = false;
    }

    @Test
    public void aDelayOfTwoMinutesThirtyIsAddedAndListedInTheEditor() throws Exception {
        AppHost.startStandIns();
        SceneHelper.clearSceneCache();
        SceneHelper.tapExecution = true;
        SceneCreateNextActivity tasks = Robolectric.buildActivity(SceneCreateNextActivity.class).setup().get();

        UserTaps.tap(tasks, R.id.layout_time_delay);
        SceneTimeDelayActivity delay = CreateAnAutomaticSceneTest.next(tasks, SceneTimeDelayActivity.class);
        ((NumberPickerView) delay.findViewById(R.id.picker_minute)).setValue(2);
        ((NumberPickerView) delay.findViewById(R.id.picker_second)).setValue(30);
        UserTaps.tap(delay, R.id.tv_next);
        SceneEditActivity edit = CreateAnAutomaticSceneTest.next(delay, SceneEditActivity.class);

        assertEquals(1, SceneHelper.sceneTasks.size());
        assertEquals("delay", SceneHelper.sceneTasks.get(0).getActionExecutor());
        assertEquals("2", SceneHelper.sceneTasks.get(0).getExecutorProperty().get("minutes"));
        assertEquals("30", SceneHelper.sceneTasks.get(0).getExecutorProperty().get("seconds"));
        assertEquals(1, ((RecyclerView) edit.findViewById(R.id.task_rv)).getAdapter().getItemCount());
        assertEquals(View.GONE, edit.findViewById(R.id.bg_add_task).getVisibility());
    }
}
