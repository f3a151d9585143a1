/*
 * Exercises scene editing in the scene screens. Three tests seed the cloud stub with one cover
 * colour and one manual scene S2, open the scene list and tap the row's edit icon. They then check
 * what modifyScene sends on save: a new name, a display colour outside the offered ones, and an
 * action list that is not doubled after the editor is recreated. A fourth test fills SceneHelper's
 * static tap list directly and checks the order the manage screen's adapter holds after a two-row
 * move. forgetFamily clears the current family, the scene cache and that static list after each
 * test.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.view.widget.CustomRenameDialog;
import com.fenrofen.scene.adapter.SceneHomeAdapter;
import com.fenrofen.scene.util.SceneHelper;
import com.fenrofen.scene.view.activity.SceneEditActivity;
import com.fenrofen.scene.view.activity.SceneManageActivity;
import com.fenrofen.scene.view.fragment.SceneFragment;
import com.fenrofen.scene.view.fragment.SceneTypeFragment;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.scene.bean.SceneBean;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** Edit / rename / delete a scene. */
@RunWith(RobolectricTestRunner.class)
public class RenameASceneTest extends AccountJobSupport {

    @After
    public void forgetFamily() {
        Preference.getPreference().setCurrentFamily(null);
        SceneHelper.clearSceneCache();
        // The drag test sets this static list, so it is set back to null to keep it from reaching
        // later tests.
        SceneHelper.tapSceneList = null;
    }

    @Test
    public void aRenamedManualSceneIsSavedInTheCloud() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        signIn(cloud, "anna@example.com", "secret12");
        long user = FenrofenUser.getInstance().getUserInfo().getUserID();
        // Offers exactly one cover colour, FF8800, which is also this scene's colour.
        cloud.add(user, "sceneAppearance", JSON.parseObject("{\"coverColors\":[\"FF8800\"],\"coverPics\":[]}"));
        // One enabled manual scene in family F1, with no conditions and a single action that runs
        // scene S9.
        cloud.add(user, "scene", JSON.parseObject("{\"id\":\"S2\",\"name\":\"Movie time\",\"familyId\":\"F1\",\"displayColor\":\"FF8800\","
                + "\"enabled\":true,\"conditions\":[],\"actions\":[{\"actionExecutor\":\"ruleTrigger\",\"entityId\":\"S9\",\"entityName\":\"Lights off\"}]}"));
        SceneFragment scenes = ListEnableAndRunScenesTest.openScenes();
        // The first child fragment is taken as the manual scene list.
        SceneTypeFragment manual = (SceneTypeFragment) scenes.getChildFragmentManager().getFragments().get(0);
        SceneHomeAdapter adapter = manual.sceneHomeAdapter;
        // The list loads asynchronously, so the tap waits until the adapter holds a row.
        idleUntil(() -> adapter.getItemCount() > 0);
        RecyclerView list = manual.getView().findViewById(R.id.recyclerView);
        UserTaps.tap(SmartHomeJobSupport.row(list, 0).findViewById(R.id.icon_edit));
        SceneEditActivity edit = CreateAnAutomaticSceneTest.next(scenes.requireActivity(), SceneEditActivity.class);
        assertEquals("Movie time", ((TextView) edit.findViewById(R.id.scene_name)).getText().toString());
        // Waits until the edit screen has asked the cloud for scene appearances before renaming.
        idleUntil(() -> cloud.lastRequest("getSceneAppearances") != null);
        idleUntil(() -> false);
        UserTaps.tap(edit, R.id.layout_scene_name);
        CustomRenameDialog dialog = (CustomRenameDialog) ShadowDialog.getLatestDialog();
        dialog.setMessage("Cinema night");
        UserTaps.tapText(dialog.getWindow().getDecorView(), edit.getString(R.string.com_ok));
        UserTaps.tap(edit, R.id.save);

        idleUntil(() -> cloud.lastRequest("modifyScene") != null);
        JSONObject request = cloud.lastRequest("modifyScene");
        assertNotNull("the new name did not reach the cloud", request);
        // The request wraps the scene under scene, so its ID and new name are read from there.
        assertEquals("S2", request.getJSONObject("scene").getString("id"));
        assertEquals("Cinema night", request.getJSONObject("scene").getString("name"));
    }

    @Test
    public void aSceneWithNoColourIsListedAndOpensForEditing() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        // An empty colour is written into the scene's displayColor, and the test only needs the
        // editor to open and show the name.
        Intent open = editFromTheList(cloud, "");
        SceneEditActivity edit = Robolectric.buildActivity(SceneEditActivity.class, open).setup().get();
        assertEquals("Movie time", ((TextView) edit.findViewById(R.id.scene_name)).getText().toString());
    }

    @Test
    public void aColourNotOfferedIsKeptWhenTheSceneIsSaved() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        // 3366CC is not among the offered cover colours, which hold only FF8800.
        Intent open = editFromTheList(cloud, "3366CC");
        SceneEditActivity edit = Robolectric.buildActivity(SceneEditActivity.class, open).setup().get();
        quiet(3);
        UserTaps.tap(edit, R.id.save);

        idleUntil(() -> cloud.lastRequest("modifyScene") != null);
        // Saving without touching the colour must send the scene's own 3366CC back rather than an
        // offered colour.
        assertEquals("3366CC", cloud.lastRequest("modifyScene").getJSONObject("scene").getString("displayColor"));
    }

    @Test
    public void aTurnedEditorSavesEachTaskOnce() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        Intent open = editFromTheList(cloud, "FF8800");
        // recreate() destroys and rebuilds the editor as a configuration change would, before the
        // test saves.
        SceneEditActivity edit = Robolectric.buildActivity(SceneEditActivity.class, open).setup().recreate().get();
        quiet(3);
        UserTaps.tap(edit, R.id.save);

        idleUntil(() -> cloud.lastRequest("modifyScene") != null);
        // The seeded scene has one action, so a count of one shows the rebuilt editor did not add
        // its tasks a second time.
        assertEquals(1, cloud.lastRequest("modifyScene").getJSONObject("scene").getJSONArray("actions").size());
    }

    /** Lists one manual scene of the given colour, with one colour offered, and taps its edit icon. */
    private static Intent editFromTheList(CloudStub cloud, String colour) throws Exception {
        signIn(cloud, "anna@example.com", "secret12");
        long user = FenrofenUser.getInstance().getUserInfo().getUserID();
        cloud.add(user, "sceneAppearance", JSON.parseObject("{\"coverColors\":[\"FF8800\"],\"coverPics\":[]}"));
        // The colour is pasted into the JSON text without escaping, so it must not contain quotes
        // or backslashes.
        cloud.add(user, "scene", JSON.parseObject("{\"id\":\"S2\",\"name\":\"Movie time\",\"familyId\":\"F1\",\"displayColor\":\"" + colour + "\","
                + "\"enabled\":true,\"conditions\":[],\"actions\":[{\"actionExecutor\":\"ruleTrigger\",\"entityId\":\"S9\",\"entityName\":\"Lights off\"}]}"));
        SceneFragment scenes = ListEnableAndRunScenesTest.openScenes();
        SceneTypeFragment manual = (SceneTypeFragment) scenes.getChildFragmentManager().getFragments().get(0);
        idleUntil(() -> manual.sceneHomeAdapter.getItemCount() > 0);
        RecyclerView list = manual.getView().findViewById(R.id.recyclerView);
        UserTaps.tap(SmartHomeJobSupport.row(list, 0).findViewById(R.id.icon_edit));
        // Returns the started intent rather than an activity, so each test builds the editor
        // itself, with or without recreate().
        return HomeMsgHelpJobSupport.nextStarted(scenes.requireActivity());
    }

    @Test
    public void aSceneDraggedTwoRowsDownKeepsTheOrderShown() throws Exception {
        // Filled before the manage screen starts, so its adapter holds scenes A, B and C in that
        // order.
        SceneHelper.tapSceneList = new ArrayList<>();
        for (String id : new String[]{"A", "B", "C"}) {
            SceneBean scene = new SceneBean();
            scene.setId(id);
            scene.setName("Scene " + id);
            SceneHelper.tapSceneList.add(scene);
        }
        ListEnableAndRunScenesTest.Host host = Robolectric.buildActivity(ListEnableAndRunScenesTest.Host.class).setup().get();
        SceneManageActivity.Companion.start(host, 0);
        SceneManageActivity manage = CreateAnAutomaticSceneTest.next(host, SceneManageActivity.class);
        RecyclerView list = manage.findViewById(R.id.recyclerView_scene_manage);
        SceneManageActivity.SceneManageAdapter adapter = (SceneManageActivity.SceneManageAdapter) list.getAdapter();
        // A quick drag is reported as one move across two rows.
        adapter.onMove(0, 2);

        // This is the order that complete() saves.
        StringBuilder order = new StringBuilder();
        // Moving A from index 0 to index 2 shifts B and C up one place each, so A B C becomes B C
        // A.
        for (SceneBean scene : adapter.getList()) order.append(scene.getId());
        assertEquals("BCA", order.toString());
    }
}
