package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.device.PairVideoPreviewActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 77: dual-lens / multi-lens live preview, opened from the preview of the two-lens camera's home card. */
@RunWith(RobolectricTestRunner.class)
public class DualLensLivePreviewTest {

    @After
    public void stopStandIns() {
        HomeMsgHelpJobSupport.closeMains();
        CloudStub.stopAll();
    }

    @Test
    public void aTwoLensCameraStreamsBothLensesInOnePreview() throws Exception {
        MainActivity main = CameraJobSupport.homeWithTwoLensCamera("CAM0077DUO");
        android.view.View card = HomeMsgHelpTapSupport.row(HomeMsgHelpJobSupport.homeList(main), 1);
        PairVideoPreviewActivity preview = HomeMsgHelpTapSupport.open(main, card.findViewById(R.id.ivPreview), PairVideoPreviewActivity.class);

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
