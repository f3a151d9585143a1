package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.device.DeviceManagerActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 34: the home menu opens device sorting; in edit mode a checked device is deleted in one batch. */
@RunWith(RobolectricTestRunner.class)
public class SortAndBatchDeleteDevicesTest {

    @After
    public void stopStandIns() {
        HomeMsgHelpJobSupport.closeMains();
        CloudStub.stopAll();
    }

    @Test
    public void aCheckedDeviceIsDeletedInABatch() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        HomeMsgHelpJobSupport.seedFamily(cloud, "F1", "Cottage",
                JSON.parseObject("{\"deviceID\":\"CAM001\",\"deviceName\":\"Porch\",\"devTypeID\":1,\"master\":true,\"familyId\":\"F1\"}"),
                JSON.parseObject("{\"deviceID\":\"CAM002\",\"deviceName\":\"Garage\",\"devTypeID\":1,\"master\":true,\"familyId\":\"F1\"}"));
        MainActivity main = HomeMsgHelpJobSupport.mainTab(0);
        HomeMsgHelpJobSupport.waitFor(() -> HomeMsgHelpJobSupport.homeList(main).getAdapter().getItemCount() == 3);

        main.findViewById(R.id.ivMenu1).performClick();
        PopupWindow menu = org.robolectric.Shadows.shadowOf(main.getApplication()).getLatestPopupWindow();
        assertTrue("the list menu is not shown", menu != null && menu.isShowing());
        menu.getContentView().findViewById(R.id.layoutDeviceManager).performClick();
        Intent next = HomeMsgHelpJobSupport.nextStarted(main);
        assertEquals(DeviceManagerActivity.class.getName(), next.getComponent().getClassName());

        // The main screen goes to the background under the new screen: its window is no longer laid out.
        main.getWindowManager().removeViewImmediate(main.getWindow().getDecorView());
        DeviceManagerActivity manager = Robolectric.buildActivity(DeviceManagerActivity.class, next).setup().get();
        manager.findViewById(R.id.iv_submit).performClick();
        RecyclerView alone = manager.findViewById(R.id.recyclerViewAlone);
        alone.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        alone.layout(0, 0, 1080, 1920);
        assertEquals(2, alone.getAdapter().getItemCount());
        View garage = null;
        for (int i = 0; i < alone.getChildCount(); i++) {
            if (HomeMsgHelpJobSupport.findText(alone.getChildAt(i), "Garage") != null) garage = alone.getChildAt(i);
        }
        assertNotNull("Garage is not listed", garage);
        garage.findViewById(R.id.ivCheck).performClick();
        android.view.ViewGroup screen = (android.view.ViewGroup) ((android.view.ViewGroup) manager.findViewById(android.R.id.content)).getChildAt(0);
        screen.getChildAt(screen.getChildCount() - 1).performClick();
        HomeMsgHelpJobSupport.waitFor(() -> manager.isFinishing());

        JSONObject sent = cloud.lastRequest("deleteDeviceBatch");
        assertNotNull("nothing reached the cloud", sent);
        assertEquals(JSON.parseArray("[\"CAM002\"]"), sent.getJSONArray("uuidList"));
        assertTrue("the screen stayed open after deleting", manager.isFinishing());
        assertFalse("the deleted camera comes back on the next load", cloud.list(HomeMsgHelpJobSupport.userId(), "family").toString().contains("CAM002"));
    }
}
