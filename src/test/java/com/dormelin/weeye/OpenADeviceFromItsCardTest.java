package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.dormelin.weeye.view.activity.MainActivity;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tapping a camera's card on the home tab opens its live view with that camera. */
@RunWith(RobolectricTestRunner.class)
public class OpenADeviceFromItsCardTest {

    @After
    public void stopStandIns() {
        HomeMsgHelpJobSupport.closeMains();
        CloudStub.stopAll();
    }

    @Test
    public void tappingACameraCardOpensItsLiveView() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        HomeMsgHelpJobSupport.seedFamily(cloud, "F1", "Cottage",
                JSON.parseObject("{\"deviceID\":\"CAM001\",\"deviceName\":\"Porch\",\"devTypeID\":1,\"master\":true,\"familyId\":\"F1\"}"));
        MainActivity main = HomeMsgHelpJobSupport.mainTab(0);
        // One device is seeded, yet the list is waited on for two items and the card is taken from
        // position 1, so position 0 holds something other than the camera card.
        HomeMsgHelpJobSupport.waitFor(() -> HomeMsgHelpJobSupport.homeList(main).getAdapter().getItemCount() == 2);
        RecyclerView list = HomeMsgHelpJobSupport.homeList(main);
        UserTaps.tap(HomeMsgHelpTapSupport.row(list, 1));
        Intent opened = HomeMsgHelpJobSupport.nextStarted(main);
        assertNotNull("the card opened nothing", opened);
        assertEquals("com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity", opened.getComponent().getClassName());
        assertEquals("CAM001", ((CameraInfo) opened.getSerializableExtra("cameraInfo")).getDeviceID());
        assertEquals(0, opened.getIntExtra("type", -1));
    }
}
