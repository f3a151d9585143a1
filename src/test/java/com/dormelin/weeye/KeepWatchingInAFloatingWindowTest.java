package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.user.SettingActivity;

import com.dormelin.weeye.service.PreviewService;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/** Keep watching in a floating window. */
@RunWith(RobolectricTestRunner.class)
public class KeepWatchingInAFloatingWindowTest {

    @After
    public void stopStandIns() {
        HomeMsgHelpJobSupport.closeMains();
        // The open-window flag persists in preferences, so it is set back to false here, or the
        // next test would start with it on.
        PreferenceUtils.getInstance().init(RuntimeEnvironment.getApplication()).setOpenWindow(false);
        CloudStub.stopAll();
    }

    @Test
    public void leavingTheLiveViewKeepsTheCameraPlayingInAFloatingWindow() throws Exception {
        CameraJobSupport.signedIn();
        PreferenceUtils.getInstance().init(RuntimeEnvironment.getApplication()).setOpenWindow(true);
        // Grants Robolectric's overlay permission so the app is allowed to take the
        // floating-window path.
        ShadowSettings.setCanDrawOverlays(true);
        SingleVideoPlayActivity live = CameraJobSupport.openLiveView(CameraJobSupport.camera("CAM0079FLT"));
        // The condition never holds, so the wait runs to its end and gives the stream time to
        // start.
        CameraJobSupport.waitFor(() -> false);

        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) ;
        UserTaps.tap(live, R.id.iv_back);

        Intent floating = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (floating != null && !PreviewService.class.getName().equals(floating.getComponent().getClassName())) floating = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull("no floating window started", floating);
        assertEquals(PreviewService.class.getName(), floating.getComponent().getClassName());
        assertEquals("CAM0079FLT", ((CameraInfo) floating.getSerializableExtra("cameraInfo")).getDeviceID());
        assertTrue("the live view kept streaming", CameraJobSupport.waitFor(() -> !previewing()));
        // Robolectric only records started services, so the service is created here and its start
        // command is run by hand with the captured intent.
        Robolectric.buildService(PreviewService.class, floating).create().startCommand(0, 1);
        assertTrue("the floating window does not play the camera", CameraJobSupport.waitFor(KeepWatchingInAFloatingWindowTest::previewing));
    }

    @Test
    public void oneTapOnTheFloatingWindowSwitchDrawsItOn() throws Exception {
        HomeMsgHelpJobSupport.signedIn();
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity main = HomeMsgHelpJobSupport.mainTab(-1);
        UserTaps.tapText(main.getWindow().getDecorView(), main.getString(R.string.com_setting));
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, HomeMsgHelpJobSupport.nextStarted(main)).setup().get();
        SwitchButton window = settings.findViewById(R.id.switch_window_preview);
        UserTaps.tap(window);
        HomeMsgHelpJobSupport.waitFor(() -> false, 5);
        assertTrue(window.isChecked() && PreferenceUtils.getInstance().getOpenWindow());
        Bitmap drawn = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(drawn));
        // h is half the height; for a 100 by 50 switch the probes land at (75, 25) near the right
        // end and at (25, 25) near the left end.
        int h = window.getHeight() / 2;
        assertEquals("the switch's thumb is not drawn on the right", Color.WHITE, drawn.getPixel(window.getWidth() - h, h));
        assertNotEquals("the switch's thumb is drawn on the left", Color.WHITE, drawn.getPixel(h, h));
    }

    /**
     * Checked exceptions from the session query are wrapped in AssertionError, so this method can
     * serve as a waitFor condition.
     */
    private static boolean previewing() {
        try {
            return CameraJobSupport.deviceSession(s -> s.loggedIn && s.previewing && "CAM0079FLT".equals(s.device.id));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
