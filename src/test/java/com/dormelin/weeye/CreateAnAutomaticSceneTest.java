/*
 * One Robolectric test creates an automatic, timer-triggered scene with a push-message action and
 * reads the createScene request the CloudStub received. It walks the screens from the scene list's
 * add button through type choice, timing, task choice and editing. The next helper links each
 * step: it asserts that the expected screen was started and builds it from that same intent. The
 * current family is cleared afterwards because the Preference store is shared across tests.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenrofen.base.common.Preference;
import com.fenrofen.scene.view.activity.SceneCreateActivity;
import com.fenrofen.scene.view.activity.SceneCreateNextActivity;
import com.fenrofen.scene.view.activity.SceneEditActivity;
import com.fenrofen.scene.view.activity.SceneTimingSettingActivity;
import com.fenrofen.scene.view.fragment.SceneFragment;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Create a scene (choose manual/auto). */
@RunWith(RobolectricTestRunner.class)
public class CreateAnAutomaticSceneTest extends AccountJobSupport {

    @After
    public void forgetFamily() {
        // Preference is a process-wide singleton; leaving a family set would start the next test
        // inside this one's family.
        Preference.getPreference().setCurrentFamily(null);
    }

    /**
     * Fails unless from started expected, then builds that activity from the same intent so the
     * extras of the previous step arrive; for example, type must lead to
     * SceneTimingSettingActivity, or the test stops there.
     */
    static <T extends Activity> T next(Activity from, Class<T> expected) throws Exception {
        Intent intent = HomeMsgHelpJobSupport.nextStarted(from);
        assertNotNull("nothing opened from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    @Test
    public void aTimedSceneWithAPushMessageReachesTheCloud() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        signIn(cloud, "anna@example.com", "secret12");
        // Seeds one cover colour and no cover pictures for the appearance request that the edit
        // screen makes.
        cloud.add(FenrofenUser.getInstance().getUserInfo().getUserID(), "sceneAppearance", JSON.parseObject("{\"coverColors\":[\"FF8800\"],\"coverPics\":[]}"));
        SceneFragment scenes = ListEnableAndRunScenesTest.openScenes();

        UserTaps.tap(scenes.getView().findViewById(R.id.img_add));
        Intent create = shadowOf(scenes.requireActivity()).getNextStartedActivity();
        SceneCreateActivity type = Robolectric.buildActivity(SceneCreateActivity.class, create).setup().get();
        UserTaps.tap(type, R.id.layout_auto_execute_timing);
        SceneTimingSettingActivity timing = next(type, SceneTimingSettingActivity.class);
        UserTaps.tap(timing, R.id.next);
        SceneCreateNextActivity task = next(timing, SceneCreateNextActivity.class);
        UserTaps.tap(task, R.id.layout_message_center);
        SceneEditActivity edit = next(task, SceneEditActivity.class);
        // Save is tapped only after the appearances request has reached the cloud.
        idleUntil(() -> cloud.lastRequest("getSceneAppearances") != null);
        // This condition never holds, so the call returns only once the helper stops waiting; its
        // result is ignored, and it serves to let pending work run before save.
        idleUntil(() -> false);
        UserTaps.tap(edit, R.id.save);

        idleUntil(() -> cloud.lastRequest("createScene") != null);
        JSONObject request = cloud.lastRequest("createScene");
        assertNotNull("no scene reached the cloud", request);
        assertEquals("F1", request.getString("familyId"));
        JSONObject scene = request.getJSONObject("scene");
        // The first condition's entityId reflects the timing choice made on the type screen, and
        // the first action's executor reflects the message-center task.
        assertEquals("timer", scene.getJSONArray("conditions").getJSONObject(0).getString("entityId"));
        assertEquals("appPushTrigger", scene.getJSONArray("actions").getJSONObject(0).getString("actionExecutor"));
    }
}
