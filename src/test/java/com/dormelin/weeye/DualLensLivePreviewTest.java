/*
 * Exercises PairVideoPreviewActivity, opened from the ivPreview of home row 1, in portrait and
 * landscape. The first test checks that both lenses stream in one session and that the preset
 * panel's controls don't overlap. It then adds a preset after tilting the camera, saves it,
 * returns home, and reopens to pick that preset. The landscape tests switch the resource
 * qualifiers and hand the new configuration to the activity before using the bar in the preview
 * fragment. After each test, main activities are closed and the cloud stub stopped.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.device.PairVideoPreviewActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Dual-lens / multi-lens live preview, opened from the preview of the two-lens camera's home card. */
@RunWith(RobolectricTestRunner.class)
public class DualLensLivePreviewTest {

    @After
    public void stopStandIns() {
        HomeMsgHelpJobSupport.closeMains();
        CloudStub.stopAll();
    }

    @Test
    public void aTwoLensCameraStreamsBothLensesInOnePreview() throws Exception {
        // The JSON string passed with the id differs per test: this one sets ptz and pcr, and the
        // landscape bar test adds vtk 3.
        MainActivity main = CameraJobSupport.homeWithTwoLensCamera("CAM0077DUO", "{\"ptz\":1,\"pcr\":1}");
        android.view.View card = HomeMsgHelpTapSupport.row(HomeMsgHelpJobSupport.homeList(main), 1);
        PairVideoPreviewActivity preview = HomeMsgHelpTapSupport.open(main, card.findViewById(R.id.ivPreview), PairVideoPreviewActivity.class);

        // The condition holds only when a device session for this id is both logged in and
        // previewing. Any exception from deviceSession is rethrown as an AssertionError, so it
        // fails the test from inside the condition.
        assertTrue("the lenses do not stream", CameraJobSupport.waitFor(() -> {
            try {
                return CameraJobSupport.deviceSession(s -> s.loggedIn && s.previewing && "CAM0077DUO".equals(s.device.id));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
        com.fenrofen.base.view.widget.PreviewMultipleTextureMotionLayout lenses = preview.findViewById(R.id.preview_content_layout);
        // The layout must hold exactly two surface views, and the second must not be null.
        assertEquals("not one view per lens", 2, lenses.getSurfaceViews().length);
        assertNotNull(lenses.getSurfaceViews()[1]);
        String tip = preview.getString(R.string.guide_pair_tool_bar);
        // The tool bar guide is found by its string text anywhere in the decor view and is polled,
        // since it may show after the preview opens.
        assertTrue("the first preview shows no tool bar guide", CameraJobSupport.waitFor(() -> HomeMsgHelpJobSupport.findText(preview.getWindow().getDecorView(), tip) != null));

        // The preset panel opens below the lenses: Add, Next and One-click patrol lie clear of the back arrow and of each other.
        LiveViewSupport.tapControl(preview, com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairPrefabricationPointView.class);
        LiveViewSupport.layOut(preview);
        // The nested loops visit each unordered pair once, so four ids give six pairs, from (back,
        // add) to (next, tour). For each pair, the later view must be shown with a positive
        // height, and its window rectangle must not intersect the earlier one's. iv_back is only
        // compared, never itself checked for being shown.
        int[] ids = {R.id.iv_back, R.id.tv_add_prefabrication, R.id.tv_next_prefabrication, R.id.tv_tour};
        for (int i = 0; i < ids.length; i++) {
            for (int j = i + 1; j < ids.length; j++) {
                android.view.View a = preview.findViewById(ids[i]), b = preview.findViewById(ids[j]);
                assertTrue(a.getResources().getResourceEntryName(ids[j]) + " is not shown", b.isShown() && b.getHeight() > 0);
                assertFalse(a.getResources().getResourceEntryName(ids[j]) + " lies over " + a.getResources().getResourceEntryName(ids[i]), android.graphics.Rect.intersects(inWindow(a), inWindow(b)));
            }
        }
        // The panel's back arrow closes it, uncovering the controls below.
        UserTaps.tap(preview.findViewById(R.id.rl_cloud_control_back));
        // Closing is judged by rl_cloud_control no longer being shown. The panel is then opened
        // again, and Add switches it to preset editing, which shows tv_cloud_control_back.
        assertTrue("the back arrow did not close the preset panel", CameraJobSupport.waitFor(() -> !preview.findViewById(R.id.rl_cloud_control).isShown()));
        LiveViewSupport.tapControl(preview, com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairPrefabricationPointView.class);
        UserTaps.tap(preview.findViewById(R.id.tv_add_prefabrication));
        assertTrue("Add did not open the preset editing", CameraJobSupport.waitFor(() -> preview.findViewById(R.id.tv_cloud_control_back).isShown()));
        // While editing presets, the wheel's lower arrow turns the camera down to the next place.
        LiveViewSupport.layOut(preview);
        // The hold uses the 0.5, 0.9 point of rv_cloud for 500 ms. Success is judged only by the
        // device's position tilt falling below 0.
        UserTaps.hold(preview.rv_cloud, 0.5f, 0.9f, 500);
        assertTrue("the camera did not turn down", CameraJobSupport.waitFor(() -> com.dormelin.standin.StandInDevice.device("CAM0077DUO").position.getIntValue("tilt") < 0));
        // The place is added as a preset and saved; back home and the card again, the panel shows it and its tile turns the camera there.
        UserTaps.tapText(preview.findViewById(R.id.rv_prefabrication), preview.getString(R.string.com_add));
        // Tapping the Add text inside the preset list must bring its item count to 2.
        // tv_prefabrication_opt then saves, which shows up as a savePresetPointList request on the
        // stub.
        assertTrue("no preset was added", CameraJobSupport.waitFor(() -> ((androidx.recyclerview.widget.RecyclerView) preview.findViewById(R.id.rv_prefabrication)).getAdapter().getItemCount() == 2));
        UserTaps.tap(preview.findViewById(R.id.tv_prefabrication_opt));
        CloudStub cloud = CloudStub.get();
        assertTrue("the presets were not saved", CameraJobSupport.waitFor(() -> cloud.lastRequest("savePresetPointList") != null));
        // Back returns to main tab 0. Its home list is polled until it holds 2 rows before row 1's
        // preview is opened again.
        UserTaps.tap(preview, R.id.iv_back);
        MainActivity home = HomeMsgHelpJobSupport.mainTab(0);
        HomeMsgHelpJobSupport.waitFor(() -> HomeMsgHelpJobSupport.homeList(home).getAdapter().getItemCount() == 2);
        PairVideoPreviewActivity again = HomeMsgHelpTapSupport.open(home, HomeMsgHelpTapSupport.row(HomeMsgHelpJobSupport.homeList(home), 1).findViewById(R.id.ivPreview), PairVideoPreviewActivity.class);
        // The reopened preview's preset list is polled until it has items before the panel is
        // opened. Tapping the tile with text 1 must send setPresetPosition with presetJson
        // {"idx":1}.
        CameraJobSupport.waitFor(() -> ((androidx.recyclerview.widget.RecyclerView) again.findViewById(R.id.rv_prefabrication)).getAdapter().getItemCount() > 0);
        LiveViewSupport.tapControl(again, com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairPrefabricationPointView.class);
        LiveViewSupport.layOut(again);
        UserTaps.tapText(again.findViewById(R.id.rv_prefabrication), "1");
        assertTrue("the saved preset was not chosen", CameraJobSupport.waitFor(() -> cloud.lastRequest("setPresetPosition") != null));
        assertEquals("{\"idx\":1}", cloud.lastRequest("setPresetPosition").getString("presetJson"));
        // The panel's back arrow closes it; Preset position again still shows the saved preset.
        UserTaps.tap(again.findViewById(R.id.rl_cloud_control_back));
        LiveViewSupport.tapControl(again, com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairPrefabricationPointView.class);
        LiveViewSupport.layOut(again);
        assertNotNull("closing the panel dropped the saved preset", HomeMsgHelpJobSupport.findShown(again.findViewById(R.id.rv_prefabrication), "1"));
    }

    @Test
    public void inLandscapeTheBarOffersPtzAndMoreWhoseStripShowsThePresets() throws Exception {
        MainActivity main = CameraJobSupport.homeWithTwoLensCamera("CAM0077LAND", "{\"ptz\":1,\"pcr\":1,\"vtk\":3}");
        PairVideoPreviewActivity preview = HomeMsgHelpTapSupport.open(main, HomeMsgHelpTapSupport.row(HomeMsgHelpJobSupport.homeList(main), 1).findViewById(R.id.ivPreview), PairVideoPreviewActivity.class);
        // Full screen turns the phone; the tool bar across the lenses' bottom holds PTZ and More in a row.
        UserTaps.tap(preview, R.id.iv_full_screen);
        // setQualifiers with +land switches the resource configuration. The test then hands the
        // activity that configuration by calling onConfigurationChanged itself.
        org.robolectric.RuntimeEnvironment.setQualifiers("+land");
        preview.onConfigurationChanged(preview.getApplication().getResources().getConfiguration());

        // The landscape bar is inside the preview fragment's view, so iv_ptz_l and iv_more_tool
        // are looked up there. PTZ must show rv_cloud_land at once. More opens a dialog whose
        // iv_preset must bring up cl_preset_land, which is polled.
        android.view.View bar = preview.getPreviewFragment().getView();
        UserTaps.tap(bar.findViewById(R.id.iv_ptz_l));
        assertTrue("PTZ did not open the wheel", preview.findViewById(R.id.rv_cloud_land).isShown());
        UserTaps.tap(bar.findViewById(R.id.iv_more_tool));
        android.app.Dialog more = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        UserTaps.tap(more.findViewById(R.id.iv_preset));
        assertTrue("More did not open the preset strip", CameraJobSupport.waitFor(() -> preview.findViewById(R.id.cl_preset_land).isShown()));
    }

    @Test
    public void inLandscapeSplitShowsTheLensesSideBySide() throws Exception {
        MainActivity main = CameraJobSupport.homeWithTwoLensCamera("CAM0077SPLIT", "{\"ptz\":1,\"pcr\":1}");
        PairVideoPreviewActivity preview = HomeMsgHelpTapSupport.open(main, HomeMsgHelpTapSupport.row(HomeMsgHelpJobSupport.homeList(main), 1).findViewById(R.id.ivPreview), PairVideoPreviewActivity.class);
        UserTaps.tap(preview, R.id.iv_full_screen);
        org.robolectric.RuntimeEnvironment.setQualifiers("+land");
        preview.onConfigurationChanged(preview.getApplication().getResources().getConfiguration());

        // Split is iv_split_l in the same fragment bar. The test takes cd_preview_small becoming
        // visible as the side-by-side view, and the activity must not be finishing.
        UserTaps.tap(preview.getPreviewFragment().getView().findViewById(R.id.iv_split_l));
        assertEquals(android.view.View.VISIBLE, preview.findViewById(R.id.cd_preview_small).getVisibility());
        assertFalse(preview.isFinishing());
    }

    /**
     * Builds a view's rectangle in window coordinates. getLocationInWindow gives the left and top,
     * and width and height give the far edges; a view at (40,100) sized 200x60 yields
     * Rect(40,100,240,160). Rect.intersects uses strict comparisons, so views that only share an
     * edge don't count as overlapping.
     */
    private static android.graphics.Rect inWindow(android.view.View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new android.graphics.Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }
}
