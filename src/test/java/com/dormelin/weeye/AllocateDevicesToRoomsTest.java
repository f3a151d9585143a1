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

/** Job 35: the "unassigned devices" header on the home tab leads to allocating a checked device to a room. */
@RunWith(RobolectricTestRunner.class)
public class AllocateDevicesToRoomsTest {

    @After
    public void stopStandIns() {
        HomeMsgHelpJobSupport.closeMains();
        CloudStub.stopAll();
    }

    @Test
    public void anUnassignedDeviceIsAddedToTheFamilysRoom() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        HomeMsgHelpJobSupport.seedFamily(cloud, "F1", "Cottage",
                JSON.parseObject("{\"deviceID\":\"CAM001\",\"deviceName\":\"Porch\",\"devTypeID\":1,\"master\":true,\"familyId\":\"F1\"}"));
        MainActivity main = HomeMsgHelpJobSupport.mainTab(0);
        HomeMsgHelpJobSupport.waitFor(() -> HomeMsgHelpJobSupport.homeList(main).getAdapter().getItemCount() == 2);
        View header = HomeMsgHelpJobSupport.homeList(main).findViewHolderForAdapterPosition(0).itemView;
        header.findViewById(R.id.ivCategory).performClick();
        Intent toDistribute = HomeMsgHelpJobSupport.nextStarted(main);
        assertEquals(DeviceDistributeActivity.class.getName(), toDistribute.getComponent().getClassName());
        main.getWindowManager().removeViewImmediate(main.getWindow().getDecorView());

        DeviceDistributeActivity distribute = Robolectric.buildActivity(DeviceDistributeActivity.class, toDistribute).setup().get();
        RecyclerView devices = distribute.findViewById(R.id.recyclerView);
        devices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        devices.layout(0, 0, 1080, 1920);
        assertNotNull("the unassigned camera is not offered", HomeMsgHelpJobSupport.findText(devices, "Porch"));
        devices.getChildAt(0).findViewById(R.id.ivCheck).performClick();
        distribute.findViewById(R.id.tvDistribute).performClick();
        Intent toAssign = HomeMsgHelpJobSupport.nextStarted(distribute);
        assertEquals(DeviceAssignmentActivity.class.getName(), toAssign.getComponent().getClassName());

        DeviceAssignmentActivity assign = Robolectric.buildActivity(DeviceAssignmentActivity.class, toAssign).setup().get();
        HomeMsgHelpJobSupport.waitFor(() -> cloud.lastRequest("getFamilyList") != null, 50);
        AccountJobSupport.quiet(5);
        assign.findViewById(R.id.tv_right_text).performClick();
        HomeMsgHelpJobSupport.waitFor(() -> assign.isFinishing());

        JSONObject sent = cloud.lastRequest("addDeviceToRoom");
        assertNotNull("nothing reached the cloud", sent);
        assertEquals("F1", sent.getString("homeId"));
        assertEquals("F1R", sent.getString("roomId"));
        assertTrue(sent.toJSONString(), sent.toJSONString().contains("CAM001"));
        assertTrue("the allocation screen stayed open", assign.isFinishing());
        assertTrue("the room does not hold the camera", cloud.list(HomeMsgHelpJobSupport.userId(), "family").get(0).getString("roomList").contains("CAM001"));
    }
}
