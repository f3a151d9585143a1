/*
 * Renames an NVR on its rename screen. The NVR is placed in the FenrofenUser singleton, and the
 * name field must show Shop NVR. After Back office NVR is typed and the right-hand text is tapped,
 * renameDevice must reach the cloud stub with the device ID under dev_id and the new name. The
 * singleton's camera must also carry the new name. The After method stops the stubs and clears the
 * camera.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.fenrofen.device.nvr.NvrRenameActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** NVR settings (info, rename, share, location, Wi-Fi, update, encryption, LED, anti-jamming, alarms). */
@RunWith(RobolectricTestRunner.class)
public class RenameTheNvrTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
        FenrofenUser.getInstance().setCameraInfo(null);
    }

    @Test
    public void aNewNvrNameReachesTheCloudAndTheDevice() throws Exception {
        CloudStub cloud = CreateAFamilyTest.signIn();
        CameraInfo nvr = new CameraInfo();
        nvr.setSnNum("NVR0001");
        nvr.setDeviceID("9001");
        nvr.setDeviceName("Shop NVR");
        FenrofenUser.getInstance().setCameraInfo(nvr);
        NvrRenameActivity screen = Robolectric.buildActivity(NvrRenameActivity.class).setup().get();
        EditText name = screen.findViewById(R.id.edt_device_name);
        assertEquals("Shop NVR", name.getText().toString());

        UserTaps.type(name, "Back office NVR");
        UserTaps.tap(screen.rightText);

        JSONObject request = null;
        // The wait watches the nvr object itself, so it ends only once that object, not just the
        // cloud, holds the new name.
        AccountJobSupport.idleUntil(() -> "Back office NVR".equals(nvr.getDeviceName()));
        request = cloud.lastRequest("renameDevice");
        assertNotNull("no rename reached the cloud", request);
        // The request names the NVR by its device ID 9001 under dev_id, not by its serial.
        assertEquals("9001", request.getString("dev_id"));
        assertEquals("Back office NVR", request.getString("newName"));
        assertEquals("Back office NVR", FenrofenUser.getInstance().getCameraInfo().getDeviceName());
    }
}
