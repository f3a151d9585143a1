package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home tab lists the current family's devices from the cloud, grouped under their room, an IoT camera's card with its online state. */
@RunWith(RobolectricTestRunner.class)
public class ListMyDevicesByFamilyAndRoomTest {

    @After
    public void stopStandIns() {
        HomeMsgHelpJobSupport.closeMains();
        CloudStub.stopAll();
    }

    @Test
    public void homeTabShowsTheFamilyAndItsDevices() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        HomeMsgHelpJobSupport.seedFamily(cloud, "F1", "Cottage",
                JSON.parseObject("{\"deviceID\":\"CAM001\",\"deviceName\":\"Porch\",\"devTypeID\":1,\"master\":true,\"familyId\":\"F1\",\"iotType\":3}"));
        MainActivity main = HomeMsgHelpJobSupport.mainTab(0);

        TextView family = main.findViewById(R.id.tvFamilyName);
        HomeMsgHelpJobSupport.waitFor(() -> "Cottage".contentEquals(family.getText()));
        assertNotNull("no family list was asked of the cloud", cloud.lastRequest("getFamilyList"));
        assertEquals("Cottage", family.getText().toString());
        androidx.recyclerview.widget.RecyclerView list = HomeMsgHelpJobSupport.homeList(main);
        // Two items are expected: a room header and one device row.
        assertEquals("a room header and one device", 2, list.getAdapter().getItemCount());
        assertNotNull("no row shows the device name", HomeMsgHelpJobSupport.findShown(list, "Porch"));

        // Started again, the app follows the camera's online state: its card turns online and its play opens the live view.
        MainActivity again = HomeMsgHelpJobSupport.startAgain();
        // The restarted screen must reload the same two items before its rows are read.
        HomeMsgHelpJobSupport.waitFor(() -> HomeMsgHelpJobSupport.homeList(again).getAdapter().getItemCount() == 2);
        // Row 1 is the device row, after the header at 0; the list is looked up fresh on each poll
        // so the current screen's row is read.
        HomeMsgHelpJobSupport.waitFor(() -> online(HomeMsgHelpTapSupport.row(HomeMsgHelpJobSupport.homeList(again), 1).findViewById(R.id.ivStatusOnline)));
        UserTaps.tap(HomeMsgHelpTapSupport.row(HomeMsgHelpJobSupport.homeList(again), 1).findViewById(R.id.ivPreview));
        Intent live = HomeMsgHelpJobSupport.nextStarted(again);
        assertNotNull("the camera's play opened nothing", live);
        assertEquals(SingleVideoPlayActivity.class.getName(), live.getComponent().getClassName());
    }

    private static boolean online(ImageView status) {
        // A card counts as online only if its status image has a drawable and Robolectric reports
        // it was created from icon_device_online; no drawable counts as offline.
        return status.getDrawable() != null && shadowOf(status.getDrawable()).getCreatedFromResId() == R.drawable.icon_device_online;
    }
}
