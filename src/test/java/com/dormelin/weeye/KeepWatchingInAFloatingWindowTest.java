package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dormelin.weeye.service.PreviewService;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/** Job 79: keep watching in a floating window. */
@RunWith(RobolectricTestRunner.class)
public class KeepWatchingInAFloatingWindowTest {

    @After
    public void stopStandIns() {
        PreferenceUtils.getInstance().init(RuntimeEnvironment.getApplication()).setOpenWindow(false);
        CloudStub.stopAll();
    }

    @Test
    public void leavingTheLiveViewKeepsTheCameraPlayingInAFloatingWindow() throws Exception {
        CameraJobSupport.signedIn();
        PreferenceUtils.getInstance().init(RuntimeEnvironment.getApplication()).setOpenWindow(true);
        ShadowSettings.setCanDrawOverlays(true);
        SingleVideoPlayActivity live = CameraJobSupport.openLiveView(CameraJobSupport.camera("CAM0079FLT"));
        CameraJobSupport.waitFor(() -> false);

        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) ;
        UserTaps.tap(live, R.id.iv_back);

        Intent floating = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (floating != null && !PreviewService.class.getName().equals(floating.getComponent().getClassName())) floating = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull("no floating window started", floating);
        assertEquals(PreviewService.class.getName(), floating.getComponent().getClassName());
        assertEquals("CAM0079FLT", ((CameraInfo) floating.getSerializableExtra("cameraInfo")).getDeviceID());
        assertTrue("the live view kept streaming", CameraJobSupport.waitFor(() -> !previewing()));
        Robolectric.buildService(PreviewService.class, floating).create().startCommand(0, 1);
        assertTrue("the floating window does not play the camera", CameraJobSupport.waitFor(KeepWatchingInAFloatingWindowTest::previewing));
    }

    private static boolean previewing() {
        try {
            return CameraJobSupport.deviceSession(s -> s.loggedIn && s.previewing && "CAM0079FLT".equals(s.device.id));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
