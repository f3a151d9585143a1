package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.scene.adapter.SceneHomeAdapter;
import com.fenrofen.scene.view.fragment.SceneFragment;
import com.fenrofen.scene.view.fragment.SceneTypeFragment;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** List manual and automatic scenes, enable/disable, run now. */
@RunWith(RobolectricTestRunner.class)
public class ListEnableAndRunScenesTest extends AccountJobSupport {

    /** The scene screen has no host in the app; this activity holds it as a tab host would. */
    public static class Host extends BaseActivity {
    }

    @After
    public void forgetFamily() {
        // The current family is process-wide preference state, so clearing it keeps this test's
        // family out of later tests.
        Preference.getPreference().setCurrentFamily(null);
    }

    /** Opens the scene screen in the signed-in user's current family and lets it load its scenes. */
    static SceneFragment openScenes() throws Exception {
        // F1 is the same id the seeded scene carries as its familyId.
        Preference.getPreference().setCurrentFamily(ListFamiliesIOwnTest.family("F1", "Lake house", true));
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        SceneFragment scenes = new SceneFragment();
        // commitNow attaches the fragment at once, so its view and child fragments exist before
        // the wait below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, scenes).commitNow();
        // The screen counts as loaded once its child fragment manager holds two fragments, which
        // are the two tabs the pager titles as pages 0 and 1.
        idleUntil(() -> scenes.getChildFragmentManager().getFragments().size() == 2);
        // With no real tab host, marking the fragment visible here stands in for the host
        // selecting its tab.
        scenes.setUserVisibleHint(true);
        return scenes;
    }

    @Test
    public void anAutomaticSceneIsListedAndItsSwitchDisablesItInTheCloud() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        JSONObject scene = JSON.parseObject("{\"id\":\"S1\",\"name\":\"Night guard\",\"familyId\":\"F1\",\"displayColor\":\"FF8800\","
                + "\"enabled\":true,\"conditions\":[{\"entityId\":\"7001\",\"entityType\":1}],\"actions\":[]}");
        signIn(cloud, "anna@example.com", "secret12");
        cloud.add(FenrofenUser.getInstance().getUserInfo().getUserID(), "scene", scene);
        SceneFragment scenes = openScenes();
        SceneTypeFragment auto = null;
        // Every child is cast to SceneTypeFragment, so any other kind of child would throw; if
        // none has type 1, auto stays null and the next line throws.
        for (Fragment f : scenes.getChildFragmentManager().getFragments()) if (((SceneTypeFragment) f).getType() == 1) auto = (SceneTypeFragment) f;
        SceneHomeAdapter adapter = auto.sceneHomeAdapter;
        // The adapter fills asynchronously from the cloud, so the test waits for at least one row
        // before asserting exactly one, the seeded scene.
        idleUntil(() -> adapter.getItemCount() > 0);
        assertEquals(1, adapter.getItemCount());

        androidx.viewpager.widget.ViewPager pages = scenes.getView().findViewById(R.id.view_pager);
        // Measuring and laying out gives the tab titles a size, so the text tap below can find and
        // hit page 1's title.
        SmartHomeJobSupport.laidOut(scenes.getView());
        UserTaps.tapText(scenes.getView(), pages.getAdapter().getPageTitle(1).toString());
        // The pager counts as moved only when item 1 is current and the scroll has reached a full
        // page width, e.g. a width of 1080 needs scrollX of at least 1080.
        assertTrue("the automatic tab did not open", idleUntil(() -> {
            SmartHomeJobSupport.laidOut(pages);
            pages.computeScroll(); // a drawn frame moves the pager on
            return pages.getCurrentItem() == 1 && pages.getScrollX() >= pages.getWidth();
        }));
        RecyclerView list = auto.getView().findViewById(R.id.recyclerView);
        // Row 0 of the automatic list is the only row, the seeded scene.
        View row = SmartHomeJobSupport.row(list, 0);
        assertEquals("Night guard", ((TextView) row.findViewById(R.id.scene_name)).getText().toString());
        SwitchButton enabled = row.findViewById(R.id.switch_button);
        // The scene was seeded with enabled true, so the switch starts on and the tap turns it
        // off.
        assertTrue(enabled.isChecked());
        UserTaps.tap(enabled);

        // The wait's result is not checked; the assertNotNull below reports a timeout with a clear
        // message instead.
        idleUntil(() -> cloud.lastRequest("disableScene") != null);
        JSONObject request = cloud.lastRequest("disableScene");
        assertNotNull("disabling did not reach the cloud", request);
        // The request must name the seeded scene id S1.
        assertEquals("S1", request.getString("sceneId"));
    }
}
