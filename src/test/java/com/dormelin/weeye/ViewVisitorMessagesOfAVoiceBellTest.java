package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.setting.VisitorMessageActivity;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** View visitor messages of a voice bell. */
@RunWith(RobolectricTestRunner.class)
public class ViewVisitorMessagesOfAVoiceBellTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void theVisitorMessagesLeftAtTheBellAreListed() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        // The true argument makes fastjson keep the keys in insertion order.
        JSONObject message = new JSONObject(true);
        message.put("snNum", "VBELL0087");
        message.put("msgID", "501");
        // createDate is in seconds, so the millisecond clock is divided by 1000.
        message.put("createDate", System.currentTimeMillis() / 1000);
        message.put("msgType", "1");
        message.put("voiceDuration", "6");
        // The message is stored under the signed-in user's id, and its snNum matches the bell
        // built below, so the screen's request finds it.
        cloud.add(HomeMsgHelpJobSupport.userId(), "message", message);
        CameraInfo bell = CameraJobSupport.camera("VBELL0087");
        bell.setDevTypeID(4);
        bell.setDeviceIcon("");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), VisitorMessageActivity.class);
        open.putExtra("cameraInfo", bell);

        VisitorMessageActivity screen = Robolectric.buildActivity(VisitorMessageActivity.class, open).setup().get();

        assertTrue("the cloud was not asked", CameraJobSupport.waitFor(() -> cloud.lastRequest("requestVisitorMessage") != null));
        assertEquals("VBELL0087", cloud.lastRequest("requestVisitorMessage").getString("snNum"));
        // waitFor keeps polling until the list holds exactly one item, or gives up and returns
        // false.
        assertTrue("the message is not listed", CameraJobSupport.waitFor(() -> HomeMsgHelpJobSupport.listedItems(screen) == 1));
    }
}
