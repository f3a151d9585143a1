package com.dormelin.weeye;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.fenrofen.family.activity.AddRoomActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rooms: add (preset/custom), reorder, delete. */
@RunWith(RobolectricTestRunner.class)
public class AddARoomTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void aCustomRoomIsAddedToTheFamilyInTheCloud() throws Exception {
        CloudStub cloud = CreateAFamilyTest.signIn();
        HomeMsgHelpJobSupport.seedFamily(cloud, "F1", "Cottage");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddRoomActivity.class);
        // Add mode for family F1, the family seeded above.
        intent.putExtra("isAdd", true);
        intent.putExtra("currentFamilyId", "F1");
        AddRoomActivity screen = Robolectric.buildActivity(AddRoomActivity.class, intent).setup().get();

        UserTaps.type(screen.findViewById(R.id.etRoomName), "Garage");
        // The title bar's right text acts as the save button.
        UserTaps.tap(screen.rightText);

        AccountJobSupport.idleUntil(() -> screen.isFinishing());
        JSONObject request = cloud.lastRequest("addRoom");
        assertNotNull("no room reached the cloud", request);
        // The request is checked by substring on its whole JSON, so field names are not assumed;
        // the failure message prints the JSON.
        assertTrue(request.toJSONString(), request.toJSONString().contains("Garage") && request.toJSONString().contains("F1"));
        assertTrue("the screen stayed open", screen.isFinishing());
        // The stub's first family record must now list the new room in its roomList.
        assertTrue("the room is not among the family's rooms", cloud.list(HomeMsgHelpJobSupport.userId(), "family").get(0).getString("roomList").contains("Garage"));
    }
}
