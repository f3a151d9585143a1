package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.setting.AiAnalyzeActivity;
import com.dormelin.weeye.view.activity.setting.AiExActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** AI service: view/enable AI projects, AI trial. */
@RunWith(RobolectricTestRunner.class)
public class AiServiceViewAndEnableAiProjectsTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void anActiveAiServiceShowsItsProjectsAndTurningPetOnReachesTheCloud() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        long user = HomeMsgHelpJobSupport.userId();
        // 86400000L * 30 is 2,592,000,000 ms, or thirty days; this exceeds the int maximum, so the
        // L suffix is needed to keep the product in long arithmetic.
        cloud.add(user, "ai", JSON.parseObject("{\"deviceId\":\"DEV1\",\"aiStatus\":2,\"dueDate\":" + (System.currentTimeMillis() + 86400000L * 30) + "}"));
        cloud.add(user, "aiProject", JSON.parseObject("{\"deviceId\":\"DEV1\",\"enable\":\"1\",\"projects\":{\"person\":\"1\",\"pet\":\"0\",\"car\":\"0\",\"package\":\"0\"}}"));
        Intent start = new Intent().putExtra("cameraInfo", CameraJobSupport.camera("DEV1"));
        AiExActivity intro = Robolectric.buildActivity(AiExActivity.class, start).setup().get();
        UserTaps.tap(intro.findViewById(R.id.tv_feedback));
        // The intro screen only starts the analysis screen, so the test builds AiAnalyzeActivity
        // itself from the recorded intent.
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(AiAnalyzeActivity.class.getName(), next.getComponent().getClassName());
        AiAnalyzeActivity screen = Robolectric.buildActivity(AiAnalyzeActivity.class, next).setup().get();

        View projects = screen.findViewById(R.id.con_project);
        // The project group stays hidden until the cloud data has loaded, so the checks on the
        // switches follow this wait.
        CameraJobSupport.waitFor(() -> projects.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, projects.getVisibility());
        assertTrue(((TextView) screen.findViewById(R.id.tv_ai_status)).getText().toString().startsWith(screen.getString(R.string.device_cloud_activated)));
        assertTrue(((CompoundButton) screen.findViewById(R.id.switch_person)).isChecked());
        CompoundButton pet = screen.findViewById(R.id.switch_pet);
        assertTrue(!pet.isChecked());

        UserTaps.tap(pet);
        CameraJobSupport.waitFor(() -> cloud.lastRequest("updateAiProjects") != null);
        JSONObject request = cloud.lastRequest("updateAiProjects");
        assertNotNull("the AI project change did not reach the cloud", request);
        // The screens pass (projects, deviceId) to FenrofenUser.updateAiProjects, whose names say the reverse: read both by value.
        assertTrue(request.toJSONString(), request.containsValue("DEV1"));
        JSONObject sent = null;
        // Each request value is tried, and one whose text starts with { is parsed as the projects
        // object; if several match, the last one wins.
        for (Object value : request.values()) if (String.valueOf(value).startsWith("{")) sent = JSON.parseObject(String.valueOf(value));
        assertNotNull(request.toJSONString(), sent);
        assertEquals("1", sent.getString("pet"));
        // Person stays 1, so the sent object carries the unchanged person value as well as the
        // toggled pet.
        assertEquals("1", sent.getString("person"));
    }
}
