/*
 * Builds a family with one camera and one empty room and stores it in CloudStub. The same family
 * and room are set in Preference as the operating family and room. The test then opens
 * RoomAddDeviceActivity and moves the camera into the room. It expects one row among the other
 * devices, taps its distribute icon and the toolbar's right text, and checks that an
 * addDeviceToRoom request names the family, the room and the camera id. @After clears both
 * Preference values along with stopping CloudStub.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.fenrofen.base.common.Preference;
import com.fenrofen.family.activity.RoomAddDeviceActivity;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.FenrofenFamily;
import com.fenrofen.sdk.bean.FenrofenRoom;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

/** Assign devices to a room / see all devices. */
@RunWith(RobolectricTestRunner.class)
public class AssignDevicesToARoomTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
        // Cleared so later tests do not start with this test's operating family and room.
        Preference.getPreference().setOperatingFamily(null);
        Preference.getPreference().setOperatingRoom(null);
    }

    @Test
    public void aFamilyCameraIsAddedToTheRoomInTheCloud() throws Exception {
        CloudStub cloud = CreateAFamilyTest.signIn();
        CameraInfo camera = new CameraInfo();
        camera.setDeviceID("5001");
        camera.setSnNum("CAM0001");
        camera.setDeviceName("Garden cam");
        FenrofenFamily family = new FenrofenFamily();
        family.setFamilyId("F1");
        family.setFamilyName("Home");
        family.setOwner(true);
        // singletonList is fixed-size; the ArrayList copy gives the family a list that can be
        // added to or removed from.
        family.setFamilyDeviceList(new ArrayList<>(Collections.singletonList(camera)));
        FenrofenRoom room = new FenrofenRoom("Garage");
        room.setRoomId("R1");
        room.setRoomDeviceList(new ArrayList<>());
        family.setRoomList(new ArrayList<>(Collections.singletonList(room)));
        // fastjson's JSON.toJSON maps the bean through its getters, and the result is stored for
        // the signed-in user.
        cloud.add(HomeMsgHelpJobSupport.userId(), "family", (JSONObject) com.alibaba.fastjson.JSON.toJSON(family));
        Preference.getPreference().setOperatingFamily(family);
        Preference.getPreference().setOperatingRoom(room);
        RoomAddDeviceActivity screen = Robolectric.buildActivity(RoomAddDeviceActivity.class).setup().get();

        RecyclerView others = screen.findViewById(R.id.recyclerViewOthers);
        // The shared tool bar layout takes the screen's whole height in this build, so the list is laid out on its own.
        others.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        others.layout(0, 0, 1080, 1920);
        // Exactly one other device is expected: the family's camera, which is not yet in the room.
        assertEquals(1, others.getAdapter().getItemCount());
        UserTaps.tap(SmartHomeJobSupport.row(others, 0).findViewById(R.id.ivDistribute));
        // rightText is tapped only after the row is marked; the screen is then expected to finish
        // and send addDeviceToRoom.
        UserTaps.tap(screen.rightText);

        AccountJobSupport.idleUntil(() -> screen.isFinishing());
        JSONObject request = cloud.lastRequest("addDeviceToRoom");
        assertNotNull("the device did not reach the cloud", request);
        assertEquals("F1", request.getString("homeId"));
        assertEquals("R1", request.getString("roomId"));
        // The shape of the device list in the request is left open; only the camera id 5001 must
        // appear in its JSON text.
        assertTrue(request.toJSONString(), request.toJSONString().contains("5001"));
        assertTrue("the screen stayed open", screen.isFinishing());
    }
}
