package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Change stream/resolution, mute, full screen. */
@RunWith(RobolectricTestRunner.class)
public class ChangeStreamMuteAndFullScreenTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void theLiveToolsSwitchTheStreamMuteTheSoundAndGoFullScreen() throws Exception {
        CameraJobSupport.signedIn();
        com.fenrofen.sdk.bean.CameraInfo camera = CameraJobSupport.camera("CAM0067MODE");
        camera.setVtk(4);
        SingleVideoPlayActivity live = CameraJobSupport.openLiveView(camera);
        // The condition never holds, so this waits for the helper's full bound and lets the live
        // stream start before any tool is used.
        CameraJobSupport.waitFor(() -> false);

        // The mute button's tag holds the current sound state as a Boolean; the cast fails if no
        // tag has been set.
        boolean soundOn = (boolean) live.findViewById(R.id.iv_voice).getTag();
        UserTaps.tap(live, R.id.iv_voice);
        // The preference is read with the old state as its default, so if nothing was saved the
        // result equals soundOn and the assertion fails.
        assertEquals("the mute button did not switch the sound", !soundOn,
                live.getSharedPreferences("SOUNDINFOS", Context.MODE_PRIVATE).getBoolean("CAM0067MODE", soundOn));

        UserTaps.tap(live, R.id.tv_mode);
        assertTrue("no stream choices shown", CameraJobSupport.waitFor(() -> org.robolectric.Shadows.shadowOf(live.getApplication()).getLatestPopupWindow() != null));
        PopupWindow pop = org.robolectric.Shadows.shadowOf(live.getApplication()).getLatestPopupWindow();
        RadioButton other = null;
        // Keeps the last visible choice that is not checked, e.g. with type_1 checked and types 0
        // and 2 visible, type 2 is picked.
        for (int id : new int[]{R.id.btn_video_type_0, R.id.btn_video_type_1, R.id.btn_video_type_2}) {
            RadioButton choice = pop.getContentView().findViewById(id);
            if (choice.getVisibility() == View.VISIBLE && !choice.isChecked()) other = choice;
        }
        assertNotNull("no other stream to pick", other);
        UserTaps.tap(other);
        // The popup is expected to close during the tap itself, so this is checked without
        // waiting.
        assertFalse("the choices stay open", pop.isShowing());
        assertTrue("the camera was not asked for the other stream", CameraJobSupport.waitFor(() -> {
            // deviceSession can throw a checked exception, so it is wrapped as an AssertionError
            // to fit inside the waitFor condition.
            try {
                return CameraJobSupport.deviceSession(s -> s.loggedIn && s.playMode >= 0 && "CAM0067MODE".equals(s.device.id));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));

        UserTaps.tap(live, R.id.iv_full_screen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, live.getRequestedOrientation());
        // Switches the resource qualifiers to landscape and then applies the configuration change,
        // so the activity sees the new orientation the way a real rotation would deliver it.
        org.robolectric.RuntimeEnvironment.setQualifiers("+land");
        CameraJobSupport.liveView.configurationChange();
        // The same instance must survive, meaning the activity handles the change itself instead
        // of being recreated.
        assertSame("turning to landscape rebuilt the live view", live, CameraJobSupport.liveView.get());
        assertTrue("the stream stopped", CameraJobSupport.deviceSession(s -> s.previewing && "CAM0067MODE".equals(s.device.id)));
    }
}
