/*
 * Walks the room step that follows adding a camera. The screen is opened for camera 7001 with no
 * cached family list, the device is renamed through its name dialog, and the screen is then sent
 * home. The test expects a renameDevice request with the new name, and an addDeviceToRoom request
 * naming the account's first family and that family's first room. Finally it expects the new name
 * on the home screen.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.elvifen.module_add_device.view.AddDeviceSetRoomActivity;
import com.fenrofen.base.common.Preference;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Name the new device and put it in a family/room. */
@RunWith(RobolectricTestRunner.class)
public class NameTheNewDeviceAndPutItInARoomTest extends AccountJobSupport {

    @org.junit.After
    public void closeHome() {
        HomeMsgHelpJobSupport.closeMains();
    }

    @Test
    public void theNewNameAndTheChosenRoomReachTheCloud() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        HomeMsgHelpJobSupport.seedCamera(cloud, "7001", "Porch");
        // With the cache cleared, the wait below ends only once the screen has fetched and cached
        // the family list.
        Preference.getPreference().setCacheFamilyList(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddDeviceSetRoomActivity.class);
        intent.putExtra("cameraInfo", CameraJobSupport.camera("7001"));
        intent.putExtra("deviceTypeID", 2);
        AddDeviceSetRoomActivity activity = Robolectric.buildActivity(AddDeviceSetRoomActivity.class, intent).setup().get();
        CameraJobSupport.waitFor(() -> Preference.getPreference().getCacheFamilyList() != null);
        assertNotNull("no family list was asked", cloud.lastRequest("getFamilyList"));

        TextView name = activity.findViewById(R.id.tv_device_name);
        UserTaps.tap(name);
        AddDeviceSupport.typeInDialog("Garage cam");
        AddDeviceSupport.tapInDialog(activity.getString(R.string.com_ok));
        // Waiting on the label text ensures the dialog's OK has been handled before the rename
        // request is read.
        CameraJobSupport.waitFor(() -> "Garage cam".contentEquals(name.getText()));
        JSONObject rename = cloud.lastRequest("renameDevice");
        assertNotNull("the new name did not reach the cloud", rename);
        assertEquals("7001", rename.getString("dev_id"));
        assertEquals("Garage cam", rename.getString("newName"));
        assertEquals("Garage cam", name.getText().toString());

        UserTaps.tap(activity, R.id.pps_back_home);
        CameraJobSupport.waitFor(() -> cloud.lastRequest("addDeviceToRoom") != null);
        JSONObject room = cloud.lastRequest("addDeviceToRoom");
        assertNotNull("the device was put in no room", room);
        // The account's first family in the CloudStub must supply both ids: homeId must equal its
        // familyId, and roomId must equal the id of its first room.
        JSONObject home = cloud.list(HomeMsgHelpJobSupport.userId(), "family").get(0);
        assertEquals("the camera did not go to the account's home", home.getString("familyId"), room.getString("homeId"));
        assertEquals(home.getJSONArray("roomList").getJSONObject(0).getString("roomId"), room.getString("roomId"));
        // The device id is only checked as a substring of the whole request, because its field
        // name is not pinned here.
        assertTrue(room.toJSONString(), room.toJSONString().contains("7001"));
        AddDeviceSupport.showsOnHome("Garage cam");
    }
}
