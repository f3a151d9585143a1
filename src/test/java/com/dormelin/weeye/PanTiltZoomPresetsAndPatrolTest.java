/*
 * Drives a pan/tilt/zoom camera's live view through the direction wheel, the preset panel and the
 * tool bar's patrol control, and checks each action against what CloudStub records. Each test
 * signs in, builds a camera with capability flags, opens its live view, taps a control, then polls
 * with waitFor until the cloud requests or the device session show the effect. The preset steps
 * run in a fixed order (move, add, save, reopen, recall, close, reopen), and each step relies on
 * the state the one before it saved. After each test, CloudStub.stopAll shuts the cloud down so
 * recorded requests do not carry into the next test.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.fenrofen.base.view.widget.playcontrolview.PtzControlView;
import com.fenrofen.base.view.widget.playcontrolview.TourView;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Pan/tilt/zoom from the live view's direction wheel, presets, and one-click patrol from the tool bar. */
@RunWith(RobolectricTestRunner.class)
public class PanTiltZoomPresetsAndPatrolTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void pressingTheLowerArrowTurnsTheCameraDownAndReleasingStopsIt() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        CameraInfo camera = CameraJobSupport.camera("CAM0065PTZ");
        // The capability flags are set before openLiveView so the screen is built from a camera
        // that already carries them.
        camera.setPtz(1);
        camera.setPcr(1);
        camera.setMaster(true);
        SingleVideoPlayActivity live = CameraJobSupport.openLiveView(camera);
        LiveViewSupport.tapControl(live, PtzControlView.class);
        // The wheel is looked up inside vp_single_play rather than in the whole window, as are the
        // other panel views below.
        View wheel = live.findViewById(R.id.vp_single_play).findViewById(R.id.rv_cloud);
        LiveViewSupport.layOut(live);
        assertTrue("the PTZ wheel is not shown", wheel.isShown() && wheel.getHeight() > 0);
        // The touch point is the wheel's horizontal centre at 90% of its height, on the lower
        // arrow. For example, a 200 x 200 px wheel gives (100, 180).
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() * 0.9f;
        // The press and the release share this down time, so the two events form one gesture.
        long down = SystemClock.uptimeMillis();

        // A press alone, with no move, must start the tilt. The ptz helper compares the device
        // session's PTZ state to the expected string.
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        assertTrue("the camera did not tilt down", CameraJobSupport.waitFor(() -> ptz("0,-1,0")));
        // The sleep and a wait whose condition never holds keep the arrow pressed for a while, so
        // the stop is checked after a held press rather than a quick tap.
        Thread.sleep(300);
        CameraJobSupport.waitFor(() -> false);
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        assertTrue("the camera kept moving", CameraJobSupport.waitFor(() -> ptz("stop")));

        // The preset panel adds the camera's current place, as the camera reported it, as a preset through its add tile.
        LiveViewSupport.tapControl(live, com.fenrofen.base.view.widget.playcontrolview.PrefabricationPointView.class);
        UserTaps.tap(live.findViewById(R.id.vp_single_play).findViewById(R.id.tv_add_prefabrication));
        androidx.recyclerview.widget.RecyclerView presets = live.findViewById(R.id.vp_single_play).findViewById(R.id.rv_prefabrication);
        LiveViewSupport.layOut(live);
        UserTaps.tapText(presets, live.getString(R.string.com_add));
        // Polled, because the preset list fills in only after the add is processed. Two items are
        // expected once it lands.
        assertTrue("no preset was added", CameraJobSupport.waitFor(() -> presets.getAdapter().getItemCount() == 2));
        View save = live.findViewById(R.id.vp_single_play).findViewById(R.id.tv_prefabrication_opt);
        // Layout rule: the preset list must start at or below the bottom edge of Save, or a tap on
        // Save could land on a tile.
        assertTrue("the preset tiles lie over Save", presets.getTop() >= save.getBottom());
        UserTaps.tap(save);
        assertTrue("the presets were not saved", CameraJobSupport.waitFor(() -> cloud.lastRequest("savePresetPointList") != null));

        // Back home and the camera's card again: the panel shows the saved preset, and its tile turns the camera there.
        UserTaps.tap(live, R.id.iv_back);
        // A second live view is opened, so the preset checked here is the one that was saved
        // rather than state kept by the first screen.
        SingleVideoPlayActivity again = CameraJobSupport.openLiveView(camera);
        LiveViewSupport.tapControl(again, com.fenrofen.base.view.widget.playcontrolview.PrefabricationPointView.class);
        androidx.recyclerview.widget.RecyclerView shown = again.findViewById(R.id.vp_single_play).findViewById(R.id.rv_prefabrication);
        LiveViewSupport.layOut(again);
        UserTaps.tapText(shown, "1");
        assertTrue("the saved preset was not chosen", CameraJobSupport.waitFor(() -> cloud.lastRequest("setPresetPosition") != null));
        // Recalling the tile labelled 1 must send presetJson naming idx 1.
        assertEquals("{\"idx\":1}", cloud.lastRequest("setPresetPosition").getString("presetJson"));
        // The panel's back arrow closes it; Preset position again still shows the saved preset.
        UserTaps.tap(again.findViewById(R.id.vp_single_play).findViewById(R.id.rl_cloud_control_back));
        LiveViewSupport.tapControl(again, com.fenrofen.base.view.widget.playcontrolview.PrefabricationPointView.class);
        LiveViewSupport.layOut(again);
        // Searches the same list reference taken before the panel was closed.
        assertNotNull("closing the panel dropped the saved preset", HomeMsgHelpJobSupport.findShown(shown, "1"));
    }

    @Test
    public void oneClickPatrolFromTheToolBarStartsTheCameraPatrol() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        CameraInfo camera = CameraJobSupport.camera("CAM0065PCR");
        camera.setPcr(4);
        camera.setProtocolVersion(4);
        camera.setAllowControl(true);
        camera.setMaster(true);
        SingleVideoPlayActivity live = CameraJobSupport.openLiveView(camera);
        // Tapping the patrol control alone must send startPatrol, with no further step.
        LiveViewSupport.tapControl(live, TourView.class);
        assertTrue("the patrol was not started", CameraJobSupport.waitFor(() -> cloud.lastRequest("startPatrol") != null));
        assertEquals("CAM0065PCR", cloud.lastRequest("startPatrol").getString("snNum"));
    }

    /**
     * Polling predicate for waitFor: it is true only once the device session is logged in and its
     * ptz value equals state. A checked exception from deviceSession is rethrown as
     * AssertionError, so the lambda compiles and a failure fails the test instead of reading as
     * false.
     */
    private static boolean ptz(String state) {
        try {
            return CameraJobSupport.deviceSession(s -> s.loggedIn && state.equals(s.ptz));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
