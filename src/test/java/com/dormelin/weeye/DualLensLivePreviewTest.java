package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dormelin.weeye.view.activity.device.PairVideoPreviewActivity;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 77: dual-lens / multi-lens live preview. */
@RunWith(RobolectricTestRunner.class)
public class DualLensLivePreviewTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void aTwoLensCameraStreamsBothLensesInOnePreview() throws Exception {
        CameraJobSupport.signedIn();
        CameraInfo camera = CameraJobSupport.camera("CAM0077DUO");
        camera.setMsc("[{\"v_id\":0,\"bps2\":{\"0\":\"1920x1080\",\"1\":\"640x360\"}},{\"v_id\":1,\"bps2\":{\"0\":\"1920x1080\",\"1\":\"640x360\"}}]");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PairVideoPreviewActivity.class);
        open.putExtra("cameraInfo", camera);
        open.putExtra("type", 0);
        open.putExtra("IS_DELAY_INIT", true);

        PairVideoPreviewActivity preview = Robolectric.buildActivity(PairVideoPreviewActivity.class, open).setup().get();

        assertTrue("the lenses do not stream", CameraJobSupport.waitFor(() -> {
            try {
                return CameraJobSupport.deviceSession(s -> s.loggedIn && s.previewing && "CAM0077DUO".equals(s.device.id));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
        com.fenrofen.base.view.widget.PreviewMultipleTextureMotionLayout lenses = preview.findViewById(R.id.preview_content_layout);
        assertEquals("not one view per lens", 2, lenses.getSurfaceViews().length);
        assertNotNull(lenses.getSurfaceViews()[1]);
        String tip = preview.getString(R.string.guide_pair_tool_bar);
        assertTrue("the first preview shows no tool bar guide", CameraJobSupport.waitFor(() -> HomeMsgHelpJobSupport.findText(preview.getWindow().getDecorView(), tip) != null));
    }
}
