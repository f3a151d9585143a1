/*
 * Renames a camera on its name screen. A camera seeded in the cloud stub as Garden is placed in
 * the FenrofenUser singleton, and the screen must show that name. After Front door is typed and
 * the right-hand title text is tapped, the screen must send renameDevice with the new name,
 * finish, and leave the singleton's camera carrying the new name.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.view.activity.setting.DeviceNameActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Rename a device. */
@RunWith(RobolectricTestRunner.class)
public class RenameADeviceTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void aNewNameIsSavedInTheCloudAndReturned() throws Exception {
        CloudStub cloud = HomeMsgHelpJobSupport.signedIn();
        JSONObject camera = HomeMsgHelpJobSupport.seedCamera(cloud, "CAM0001", "Garden");
        // The seeded JSON is converted to a CameraInfo, so the screen and the cloud stub describe
        // the same camera.
        FenrofenUser.getInstance().setCameraInfo(camera.toJavaObject(CameraInfo.class));
        DeviceNameActivity screen = Robolectric.buildActivity(DeviceNameActivity.class).setup().get();
        EditText name = screen.findViewById(R.id.edt_device_name);
        assertEquals("Garden", name.getText().toString());

        UserTaps.type(name, "Front door");
        UserTaps.tap(screen, R.id.tv_right_text);
        // Saving completes asynchronously, so the test waits for the screen to finish before
        // reading the request.
        HomeMsgHelpJobSupport.waitFor(screen::isFinishing);
        JSONObject request = cloud.lastRequest("renameDevice");
        assertNotNull("no rename reached the cloud", request);
        assertEquals("Front door", request.getString("newName"));
        assertTrue("the screen stayed open", screen.isFinishing());
        // Checks that the singleton's camera was updated as well as the cloud.
        assertEquals("Front door", FenrofenUser.getInstance().getCameraInfo().getDeviceName());
    }
}
