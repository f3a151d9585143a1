package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.setting.DeviceAssignmentActivity;
import com.dormelin.weeye.view.activity.setting.LocationManagerActivity;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Location/family of the device (opened by its route with the cameraInfo extra). */
@RunWith(RobolectricTestRunner.class)
public class LocationFamilyOfTheDeviceTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    private static JSONObject family(String id, String name, String roomId) {
        // Ordered fastjson objects keep their keys in the order they are put.
        JSONObject room = new JSONObject(true);
        room.put("roomId", roomId);
        // Each room is named after its family, e.g. Office gives Office room.
        room.put("roomName", name + " room");
        room.put("roomDeviceList", new JSONArray());
        JSONObject family = new JSONObject(true);
        family.put("familyId", id);
        family.put("familyName", name);
        // Both seeded families are marked as owned.
        family.put("owner", true);
        family.put("roomList", new JSONArray(java.util.Collections.singletonList(room)));
        return family;
    }

    @Test
    public void choosingAnotherFamilyMovesTheDeviceIntoIt() throws Exception {
        HomeMsgHelpJobSupport.clicksEnabled();
        CloudStub cloud = DeviceSettingsSupport.signedIn();
        HomeMsgHelpJobSupport.seedHome(cloud, family("F1", "Home", "R1"));
        HomeMsgHelpJobSupport.seedHome(cloud, family("F2", "Office", "R2"));
        CameraInfo camera = DeviceSettingsSupport.connectedCamera("LOC00001");
        DeviceSettingsSupport.openSettings(camera);

        Bundle extras = new Bundle();
        // The camera travels as a Serializable under the cameraInfo key.
        extras.putSerializable("cameraInfo", camera);
        LocationManagerActivity location = Robolectric.buildActivity(LocationManagerActivity.class, new Intent().putExtras(extras)).setup().get();
        DeviceAssignmentActivity assignment = SettingsTaps.open(location, R.id.layout_room_name, DeviceAssignmentActivity.class);
        RecyclerView families = assignment.findViewById(R.id.recyclerView);
        // The adapter is checked for null first because the wait can poll before the list has one.
        DeviceSettingsSupport.waitFor(() -> families.getAdapter() != null && families.getAdapter().getItemCount() == 2);
        assertNotNull("getFamilyList was not asked", cloud.lastRequest("getFamilyList"));
        // Laying out the list creates its child rows, so getChildAt(1) returns the second row.
        SettingsTaps.laidOut(families);
        assertNotNull("the families are not listed", HomeMsgHelpJobSupport.findShown(families, "Office"));
        // The second row is expected to be Office, the second family seeded, and F2 is asserted
        // below.
        UserTaps.tap(families.getChildAt(1));
        // The tool bar's right text confirms the chosen family.
        UserTaps.tap(assignment.rightText);
        DeviceSettingsSupport.waitFor(() -> cloud.lastRequest("addDeviceToRoom") != null);

        JSONObject moved = cloud.lastRequest("addDeviceToRoom");
        assertEquals("F2", moved.getString("homeId"));
        assertEquals("R2", moved.getString("roomId"));
        // The request's first cameraInfoList entry must carry this camera's device id.
        assertEquals(camera.getDeviceID(), moved.getJSONArray("cameraInfoList").getJSONObject(0).getString("deviceID"));
    }
}
