/*
 * Opens the picture-doorbell add screen for jingle JNG0001, whose intent lists BELL0001 as already
 * bound. The stubbed cloud's new-binding record lists BELL0001 and BELL0002. The test waits for
 * the screen to finish on its own, then checks the jingle was put in auto-add mode and that only
 * the newly bound BELL0002 was put in the given family and room.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenrofen.device.picdoorbell.PicDoorBellAddActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** Add a picture doorbell (auto-add via jingle). */
@RunWith(RobolectricTestRunner.class)
public class AddAPictureDoorbellThroughTheJingleTest extends AccountJobSupport {

    @Test
    public void aDoorbellNewlyBoundToTheJingleIsPutInTheJinglesRoom() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        signIn(cloud, "anna@example.com", "secret12");
        // BELL0002 is seeded as a camera of the user, so the cloud knows the doorbell that appears
        // as newly bound.
        HomeMsgHelpJobSupport.seedCamera(cloud, "BELL0002", "Back door");
        cloud.add(FenrofenUser.getInstance().getUserInfo().getUserID(), "newDeviceBinding", JSON.parseObject("{\"bindSnNums\":[\"BELL0001\",\"BELL0002\"]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PicDoorBellAddActivity.class);
        intent.putExtra("deviceID", "8001");
        intent.putExtra("snNum", "JNG0001");
        // BELL0001 is the doorbell bound before, so of the two in the binding record only BELL0002
        // counts as new.
        intent.putStringArrayListExtra("origin_sn", new ArrayList<>(java.util.Collections.singletonList("BELL0001")));
        intent.putExtra("family_id", "F1");
        intent.putExtra("room_id", "R1");
        PicDoorBellAddActivity screen = Robolectric.buildActivity(PicDoorBellAddActivity.class, intent).setup().get();

        // The screen finishes by itself once the flow completes, so finishing is the signal to
        // check the requests.
        idleUntil(screen::isFinishing);
        JSONObject start = cloud.lastRequest("startJingleAutoAddDeviceMode");
        assertNotNull("the jingle was not put in add mode", start);
        // The jingle is named by its serial in producePara, not by its device id 8001.
        assertEquals("JNG0001", start.getString("producePara"));
        JSONObject room = cloud.lastRequest("addDeviceToRoom");
        assertNotNull("the new doorbell was not put in a room", room);
        assertEquals("F1", room.getString("homeId"));
        assertEquals("R1", room.getString("roomId"));
        // The first camera in the room request must be the new doorbell, BELL0002.
        assertEquals("BELL0002", room.getJSONArray("cameraInfoList").getJSONObject(0).getString("deviceID"));
        assertTrue(screen.isFinishing());
        // RESULT_OK tells the caller the doorbell was added.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }
}
