/*
 * Confirms that deleting a connected camera from its settings hub asks for confirmation and sends
 * deleteDevice to the cloud stub. The request must carry the camera's device ID nested under
 * cameraInfo, and the hub must finish. The dialog is confirmed by the text of com_delete, and the
 * test waits for the hub to finish before reading the recorded request.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.setting.CameraSettingNewActivity;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The delete button of a camera's settings, once confirmed, deletes the camera in the cloud and closes the settings. */
@RunWith(RobolectricTestRunner.class)
public class RemoveADeviceTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void aConfirmedDeleteRemovesTheCamera() throws Exception {
        CloudStub cloud = DeviceSettingsSupport.signedIn();
        CameraInfo camera = DeviceSettingsSupport.connectedCamera("DEL00001");
        CameraSettingNewActivity hub = DeviceSettingsSupport.openSettings(camera);

        UserTaps.tap(hub, R.id.btn_delete);
        // The helper's result is asserted, so the test fails here, not later, when the
        // confirmation cannot be tapped.
        assertTrue("no confirmation was asked", HomeMsgHelpTapSupport.tapInLatestDialog(hub.getString(R.string.com_delete)));
        DeviceSettingsSupport.waitFor(hub::isFinishing);

        JSONObject sent = cloud.lastRequest("deleteDevice");
        assertNotNull("nothing reached the cloud", sent);
        // The request nests the camera under cameraInfo, so the ID is compared there rather than
        // at the top level.
        assertEquals(camera.getDeviceID(), sent.getJSONObject("cameraInfo").getString("deviceID"));
        assertTrue("the settings stayed open after deleting", hub.isFinishing());
    }
}
