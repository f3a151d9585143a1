/*
 * Runs scene-task tests that drive the scene screens with Robolectric and check the static task
 * list in SceneHelper, which is cleared before and after each test. Two tests add a delay through
 * the delay picker, one by setting minutes and seconds and one by dragging the hour wheel, then
 * read the stored minutes and seconds. The third edits an existing device task on a screen started
 * with a parcelled copy of the task. It checks that the list still holds one task with the
 * expected value.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.fenrofen.base.entity.app_bean.HomeDevice;
import com.fenrofen.base.view.widget.NumberPickerView;
import com.fenrofen.scene.util.SceneHelper;
import com.fenrofen.scene.view.activity.SceneCreateNextActivity;
import com.fenrofen.scene.view.activity.SceneDpTaskActivity;
import com.fenrofen.scene.view.activity.SceneEditActivity;
import com.fenrofen.scene.view.activity.SceneTimeDelayActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.scene.bean.SceneTask;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;

/** Add tasks: device action, delay, run other scene, push message. */
@RunWith(RobolectricTestRunner.class)
public class AddADelayTaskToASceneTest extends AccountJobSupport {

    @After
    public void clearScene() {
        // The scene task list and tapExecution are static, so they are reset after each test to
        // keep one test's tasks out of the next.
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

        // Minutes and seconds are stored as strings, so 2 and 30 read back as "2" and "30".
        assertEquals(1, SceneHelper.sceneTasks.size());
        assertEquals("delay", SceneHelper.sceneTasks.get(0).getActionExecutor());
        assertEquals("2", SceneHelper.sceneTasks.get(0).getExecutorProperty().get("minutes"));
        assertEquals("30", SceneHelper.sceneTasks.get(0).getExecutorProperty().get("seconds"));
        assertEquals(1, ((RecyclerView) edit.findViewById(R.id.task_rv)).getAdapter().getItemCount());
        // With one task listed, the add-task background is hidden.
        assertEquals(View.GONE, edit.findViewById(R.id.bg_add_task).getVisibility());
    }

    @Test
    public void turningTheHoursToFiveLeavesADelayOfFiveHours() throws Exception {
        AppHost.startStandIns();
        SceneHelper.clearSceneCache();
        SceneHelper.tapExecution = true;
        SceneCreateNextActivity tasks = Robolectric.buildActivity(SceneCreateNextActivity.class).setup().get();

        UserTaps.tap(tasks, R.id.layout_time_delay);
        SceneTimeDelayActivity delay = CreateAnAutomaticSceneTest.next(tasks, SceneTimeDelayActivity.class);
        ((NumberPickerView) delay.findViewById(R.id.picker_minute)).setValue(30);
        NumberPickerView hours = delay.findViewById(R.id.picker_hour);
        // Gives the picker a real height, which the drag below is measured in.
        SmartHomeJobSupport.laidOut(hours);
        long now = SystemClock.uptimeMillis();
        // A press at the bottom edge, a move to one height above the top, and a release there: an
        // upward drag of twice the picker's height, which the test expects to land on 5.
        hours.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, hours.getHeight(), 0));
        hours.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 1, -hours.getHeight(), 0));
        hours.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 1, -hours.getHeight(), 0));
        assertEquals(5, hours.getValue());
        UserTaps.tap(delay, R.id.tv_next);
        CreateAnAutomaticSceneTest.next(delay, SceneEditActivity.class);

        // Five hours come out as 5 × 60 = 300 minutes and 0 seconds; the 30 minutes set before the
        // drag do not appear in the expected values.
        assertEquals("300", SceneHelper.sceneTasks.get(0).getExecutorProperty().get("minutes"));
        assertEquals("0", SceneHelper.sceneTasks.get(0).getExecutorProperty().get("seconds"));
    }

    @Test
    public void anEditedDeviceTaskReplacesTheOldOne() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        signIn(cloud, "anna@example.com", "secret12");
        // The stub's device-operation data for device 7001 offers data point 101 as a boolean with
        // On and Off.
        cloud.add(FenrofenUser.getInstance().getUserInfo().getUserID(), "deviceConditionOperation",
                JSON.parseObject("{\"deviceId\":\"7001\",\"name\":\"Light\",\"type\":\"bool\",\"dpId\":101,\"tasks\":{\"true\":\"On\",\"false\":\"Off\"}}"));
        SceneHelper.clearSceneCache();
        // The existing task switches data point 101 of device 7001 to true and sits in the static
        // list before the editor opens.
        SceneTask light = new SceneTask();
        light.setActionExecutor("dpIssue");
        light.setEntityId("7001");
        light.setExecutorProperty(new HashMap<>(Collections.singletonMap("101", true)));
        SceneHelper.sceneTasks.add(light);
        CameraInfo porch = new CameraInfo();
        porch.setDeviceID("7001");
        porch.setDeviceName("Porch");
        // A bare host activity serves only as the screen that starts the task editor.
        ListEnableAndRunScenesTest.Host host = Robolectric.buildActivity(ListEnableAndRunScenesTest.Host.class).setup().get();
        SceneDpTaskActivity.Companion.start(host, new HomeDevice(porch), light);
        // As on a phone, the screen gets its intent through a parcel, so the task arrives as a copy.
        Parcel parcel = Parcel.obtain();
        HomeMsgHelpJobSupport.nextStarted(host).writeToParcel(parcel, 0);
        // Rewinds the parcel, since reading starts at the current position, which writing left at
        // the end.
        parcel.setDataPosition(0);
        SceneDpTaskActivity dp = Robolectric.buildActivity(SceneDpTaskActivity.class, Intent.CREATOR.createFromParcel(parcel)).setup().get();
        // The save tap waits until the list has an adapter.
        idleUntil(() -> ((RecyclerView) dp.findViewById(R.id.recyclerView)).getAdapter() != null);
        UserTaps.tap(dp, R.id.rightText);

        // One task, still true for 101: the saved copy took the original's place instead of being
        // added beside it.
        assertEquals(1, SceneHelper.sceneTasks.size());
        assertEquals(Boolean.TRUE, SceneHelper.sceneTasks.get(0).getExecutorProperty().get("101"));
    }
}
