/*
 * One Robolectric test opens the custom AI screen for a camera whose cloud record has the AI
 * service, adds a tag through the add dialog and checks both the checkCustomAiTag request and the
 * refreshed list. The camera and the seeded record share the device id "7105", which links the
 * screen's requests to the record.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.dormelin.weeye.view.activity.setting.AiAnalyzeCustomActivity;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Custom AI tags: a camera with the AI service adds its own tag, which the list then shows. */
@RunWith(RobolectricTestRunner.class)
public class CustomAiTagsForSmartDetectionTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void aTypedTagReachesTheCloudAndIsListed() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        // dueDate is now plus 30 × 86,400,000 ms, that is thirty days ahead.
        cloud.add(HomeMsgHelpJobSupport.userId(), "ai", JSON.parseObject("{\"deviceId\":\"7105\",\"aiStatus\":2,\"dueDate\":" + (System.currentTimeMillis() + 86400000L * 30) + "}"));
        CameraInfo camera = CameraJobSupport.camera("AI0105");
        // The device id, not the serial "AI0105", is what the request later carries as snNum.
        camera.setDeviceID("7105");
        camera.setCcai(1);
        // The extras CameraSettingActivity passes when the camera has custom AI (ccai > 0).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AiAnalyzeCustomActivity.class);
        intent.putExtra("cameraInfo", camera);
        intent.putExtra("aiTrialStatus", 0);
        AiAnalyzeCustomActivity screen = Robolectric.buildActivity(AiAnalyzeCustomActivity.class, intent).setup().get();
        String add = screen.getString(R.string.ai_custom_event_add);
        // The list is looked up again each time the condition runs, so a list created after setup
        // is still found; the wait holds only once the add row is present.
        HomeMsgHelpJobSupport.waitFor(() -> HomeMsgHelpJobSupport.fullestList(screen.getWindow().getDecorView()) != null
                && HomeMsgHelpJobSupport.findText(HomeMsgHelpJobSupport.fullestList(screen.getWindow().getDecorView()), add) != null);
        // The add entry is a row of the list and is tapped by its text.
        UserTaps.tapText(SettingsTaps.laidOut(screen), add);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("the add dialog did not open", dialog);
        UserTaps.type(dialog.findViewById(R.id.etName), "Mailman");
        // The select icon is tapped before OK, and OK is what sends the tag.
        UserTaps.tap(dialog.findViewById(R.id.ivSelect));
        UserTaps.tap(dialog.findViewById(R.id.btnOk));
        assertTrue("the tag did not reach the cloud", HomeMsgHelpJobSupport.waitFor(() -> cloud.lastRequest("checkCustomAiTag") != null));
        assertEquals("Mailman", cloud.lastRequest("checkCustomAiTag").getString("tagName"));
        assertEquals("7105", cloud.lastRequest("checkCustomAiTag").getString("snNum"));
        // The list is searched again after the request, so the new tag must appear on a reload
        // rather than in the list found earlier.
        assertTrue("the new tag is not listed", HomeMsgHelpJobSupport.waitFor(() ->
                HomeMsgHelpJobSupport.findText(HomeMsgHelpJobSupport.fullestList(screen.getWindow().getDecorView()), "Mailman") != null));
    }
}
