/*
 * Follows allocating an unassigned device to a room, from the home tab's header row through
 * DeviceDistributeActivity to DeviceAssignmentActivity. The test then checks the addDeviceToRoom
 * request and the stored family. The seeded family F1 holds camera CAM001 outside any room, plus
 * one empty room, Attic, so the camera is offered for allocation.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.device.DeviceDistributeActivity;
import com.dormelin.weeye.view.activity.setting.DeviceAssignmentActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The "unassigned devices" header on the home tab leads to allocating a checked device to a room. */
@RunWith(RobolectricTestRunner.class)
public class AllocateDevicesToRoomsTest {

    @After
    public void stopStandIns() {
        HomeMsgHelpJobSupport.closeMains();
        CloudStub.stopAll();
    }

    @Test
    public void anUnassignedDeviceIsAddedToTheChosenRoom() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        JSONObject family = HomeMsgHelpJobSupport.seedFamily(cloud, "F1", "Cottage",
                JSON.parseObject("{\"deviceID\":\"CAM001\",\"deviceName\":\"Porch\",\"devTypeID\":1,\"master\":true,\"familyId\":\"F1\"}"));
        // Attic is added after seeding with an empty roomDeviceList, so CAM001 starts in no room.
        family.getJSONArray("roomList").add(JSON.parseObject("{\"roomId\":\"F1A\",\"roomName\":\"Attic\",\"roomDeviceList\":[]}"));
        MainActivity main = HomeMsgHelpJobSupport.mainTab(0);
        // The wait for two items comes before row 0 is taken as the header, whose ivCategory opens
        // the distribution screen.
        HomeMsgHelpJobSupport.waitFor(() -> HomeMsgHelpJobSupport.homeList(main).getAdapter().getItemCount() == 2);
        View header = HomeMsgHelpTapSupport.row(main.findViewById(R.id.recyclerViewDevice), 0);
        DeviceDistributeActivity distribute = HomeMsgHelpTapSupport.open(main, header.findViewById(R.id.ivCategory), DeviceDistributeActivity.class);

        View porch = HomeMsgHelpTapSupport.row(distribute.findViewById(R.id.recyclerView), 0);
        assertNotNull("the unassigned camera is not offered", HomeMsgHelpJobSupport.findText(porch, "Porch"));
        // The camera is checked before tvDistribute is tapped, since the assignment screen acts on
        // the checked devices.
        UserTaps.tap(porch.findViewById(R.id.ivCheck));
        DeviceAssignmentActivity assign = HomeMsgHelpTapSupport.open(distribute, distribute.findViewById(R.id.tvDistribute), DeviceAssignmentActivity.class);
        HomeMsgHelpJobSupport.waitFor(() -> HomeMsgHelpJobSupport.findShown(assign.getWindow().getDecorView(), "Attic") != null);
        // Rooms load asynchronously, so Attic is tapped only once shown; tv_right_text then
        // confirms, and the screen finishing marks completion.
        UserTaps.tapText(assign.getWindow().getDecorView(), "Attic");
        UserTaps.tap(assign, R.id.tv_right_text);
        HomeMsgHelpJobSupport.waitFor(() -> assign.isFinishing());

        JSONObject sent = cloud.lastRequest("addDeviceToRoom");
        assertNotNull("nothing reached the cloud", sent);
        assertEquals("F1", sent.getString("homeId"));
        assertEquals("the room the user chose", "F1A", sent.getString("roomId"));
        // The device id is matched anywhere in the request text, because the test does not fix
        // which field carries it.
        assertTrue(sent.toJSONString(), sent.toJSONString().contains("CAM001"));
        assertTrue("the allocation screen stayed open", assign.isFinishing());
        assertTrue("the room does not hold the camera", cloud.list(HomeMsgHelpJobSupport.userId(), "family").get(0).getString("roomList").contains("CAM001"));
    }
}
