package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenrofen.base.common.Preference;
import com.fenrofen.scene.view.activity.SceneLogActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.stub.cloud.CloudStub;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** View scene execution logs (SceneFragment's menu opens SceneLogActivity, which asks the cloud for a page of the family's logs). */
@RunWith(RobolectricTestRunner.class)
public class ViewSceneExecutionLogsTest extends AccountJobSupport {

    @After
    public void forgetFamily() {
        // Without this reset the family set in openLogs would stay current after the test ends.
        Preference.getPreference().setCurrentFamily(null);
    }

    private static SceneLogActivity openLogs(CloudStub cloud) throws Exception {
        // The family must be current before the activity is built, because the first request takes
        // its familyId from it.
        Preference.getPreference().setCurrentFamily(ListFamiliesIOwnTest.family("F1", "Lake house", true));
        SceneLogActivity logs = Robolectric.buildActivity(SceneLogActivity.class).setup().get();
        // The latest dialog right after setup is the spinner shown while the first request is in
        // flight.
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertNotNull("no loading spinner while asking", spinner);
        // The wait ends only when the request is recorded and the spinner is hidden. Waiting for
        // the request alone could return while the reply is still being handled.
        idleUntil(() -> cloud.lastRequest("getSceneLogs") != null && !spinner.isShowing());
        JSONObject request = cloud.lastRequest("getSceneLogs");
        assertNotNull("the logs were not asked for", request);
        assertEquals("F1", request.getString("familyId"));
        // The first page asked for is numbered 0, not 1.
        assertEquals(0, request.getIntValue("pageNum"));
        assertFalse("the spinner kept turning", spinner.isShowing());
        return logs;
    }

    @Test
    public void noLogsShowsTheEmptyState() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        signIn(cloud, "anna@example.com", "secret12");
        SceneLogActivity logs = openLogs(cloud);
        // No sceneLog records were added for this user, so the reply is empty: the empty layout
        // shows and the list is gone.
        assertEquals(View.VISIBLE, logs.findViewById(R.id.layout_empty).getVisibility());
        assertEquals(View.GONE, logs.findViewById(R.id.recyclerView_scene_manage).getVisibility());
    }

    @Test
    public void aPageOfLogsEndsTheSpinnerAndKeepsTheList() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        signIn(cloud, "anna@example.com", "secret12");
        // The record is stored under the signed-in user's id with familyId F1, the family openLogs
        // makes current, so it comes back in the first page.
        cloud.add(FenrofenUser.getInstance().getUserInfo().getUserID(), "sceneLog",
                JSON.parseObject("{\"id\":\"L1\",\"familyId\":\"F1\",\"name\":\"Night guard\",\"time\":1765940000000}"));
        SceneLogActivity logs = openLogs(cloud);
        View list = logs.findViewById(R.id.recyclerView_scene_manage);
        assertEquals(View.VISIBLE, list.getVisibility());
        // Forces a layout pass so the list binds its rows before visibleTexts reads them.
        SmartHomeJobSupport.laidOut(list);
        assertTrue("the log is not listed: " + AppHost.visibleTexts(list), AppHost.visibleTexts(list).contains("Night guard"));
    }

    @Test
    public void aFailedLoadMoreEndsTheLoadMoreSpinner() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        signIn(cloud, "anna@example.com", "secret12");
        cloud.add(FenrofenUser.getInstance().getUserInfo().getUserID(), "sceneLog",
                JSON.parseObject("{\"id\":\"L1\",\"familyId\":\"F1\",\"name\":\"Night guard\",\"time\":1765940000000}"));
        SceneLogActivity logs = openLogs(cloud);
        SmartHomeJobSupport.laidOut(logs.getWindow().getDecorView());
        SmartRefreshLayout refresh = logs.findViewById(R.id.smart_refresh);
        // The first page has already loaded, so stopping the cloud now makes only the load-more
        // request fail.
        cloud.stop();

        // autoLoadMore returns true only if it actually starts a load.
        assertTrue("no more logs were asked for", refresh.autoLoadMore());
        // Waiting for the state to leave None and then return to it proves a load ran and ended. A
        // single check for None would pass even if nothing had started.
        idleUntil(() -> refresh.getState() != RefreshState.None);
        idleUntil(() -> refresh.getState() == RefreshState.None);
        assertEquals("the load-more spinner kept turning after the request failed", RefreshState.None, refresh.getState());
    }
}
