/*
 * Seeds one family with two cameras and opens device sorting from the home screen's popup menu. It
 * switches the manager into edit mode, checks only the Garage row and deletes it through the
 * screen's delete bar. It then checks the batch request sent to CloudStub, that the screen closes,
 * and that the cloud's family list no longer holds the camera.
 */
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

/** The home menu opens device sorting; in edit mode a checked device is deleted in one batch. */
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
        // The test counts three rows on the home list for the two seeded devices, so waiting for
        // that count means the family has loaded before the menu is opened.
        HomeMsgHelpJobSupport.waitFor(() -> HomeMsgHelpJobSupport.homeList(main).getAdapter().getItemCount() == 3);

        UserTaps.tap(main, R.id.ivMenu);
        View menu = HomeMsgHelpTapSupport.latestPopup(main);
        // The matched menu text may not take clicks itself. The loop after the null check climbs
        // to the nearest ancestor that does, and it stops at the root, whose parent is not a View.
        View sort = HomeMsgHelpJobSupport.findShown(menu, main.getString(R.string.com_device_sort));
        assertNotNull("the home menu offers no device sorting", sort);
        while (!sort.hasOnClickListeners() && sort.getParent() instanceof View) sort = (View) sort.getParent();
        DeviceManagerActivity manager = HomeMsgHelpTapSupport.open(main, sort, DeviceManagerActivity.class);
        assertEquals("\"Done\" shows before any editing", View.GONE, manager.findViewById(R.id.tv_right_text).getVisibility());
        // Tapping iv_submit starts edit mode, and the check box tap below relies on it.
        UserTaps.tap(manager, R.id.iv_submit);
        RecyclerView alone = manager.findViewById(R.id.recyclerViewAlone);
        assertEquals(2, alone.getAdapter().getItemCount());
        View garage = null;
        // The test does not assume the row order: it searches both rows for the Garage text and
        // fetches the matching row again.
        for (int i = 0; i < 2; i++) {
            if (HomeMsgHelpJobSupport.findText(HomeMsgHelpTapSupport.row(alone, i), "Garage") != null) garage = HomeMsgHelpTapSupport.row(alone, i);
        }
        assertNotNull("Garage is not listed", garage);
        UserTaps.tap(garage.findViewById(R.id.ivCheck));
        // The screen's own delete bar (each row holds a hidden one of the same id).
        UserTaps.tapText(manager.getWindow().getDecorView(), manager.getString(R.string.com_delete));
        HomeMsgHelpJobSupport.waitFor(() -> manager.isFinishing());

        JSONObject sent = cloud.lastRequest("deleteDeviceBatch");
        assertNotNull("nothing reached the cloud", sent);
        // Only the checked camera may be sent: CAM002, and not Porch's CAM001.
        assertEquals(JSON.parseArray("[\"CAM002\"]"), sent.getJSONArray("uuidList"));
        assertTrue("the screen stayed open after deleting", manager.isFinishing());
        assertFalse("the deleted camera comes back on the next load", cloud.list(HomeMsgHelpJobSupport.userId(), "family").toString().contains("CAM002"));
    }
}
