/*
 * Renames a hunting camera on its name screen and checks that the new name reaches the device
 * rather than the cloud. The camera is passed in the intent as cameraInfo, and the name field must
 * start with Trail1. After Ridge7 is typed and the right-hand text is tapped, the device's params
 * must hold Ridge7 under key 72, and the screen must finish with RESULT_OK. disconnect clears the
 * singleton's device controller after each test.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.dormelin.standin.StandInDevice;
import com.fenrofen.device.hunting.view.HuntDeviceNameActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Firmware version & upgrade, device info/rename, contact us. */
@RunWith(RobolectricTestRunner.class)
public class RenameTheHuntingCameraTest extends AccountJobSupport {

    @After
    public void disconnect() {
        FenrofenUser.getInstance().setPrtpDeviceController(null);
    }

    @Test
    public void aNewNameIsWrittenToTheCamera() throws Exception {
        // Starts the stubs but keeps no handle to them, so the signed-in cloud is fetched again
        // with CloudStub.get().
        AppHost.startStandIns();
        signIn(com.fenrofen.stub.cloud.CloudStub.get(), "anna@example.com", "secret12");
        // The hunting camera device is created after sign-in, and it is where the rename is
        // expected to land.
        StandInDevice.Device camera = DeviceSettingsSupport.huntingCamera();
        CameraInfo hunt = new CameraInfo();
        hunt.setSnNum("HUNT0001");
        hunt.setDeviceName("Trail1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HuntDeviceNameActivity.class);
        // Here the camera comes from the intent, not from the FenrofenUser singleton.
        intent.putExtra("cameraInfo", hunt);
        HuntDeviceNameActivity screen = Robolectric.buildActivity(HuntDeviceNameActivity.class, intent).setup().get();
        EditText name = screen.findViewById(R.id.edt_device_name);
        assertEquals("Trail1", name.getText().toString());

        UserTaps.type(name, "Ridge7");
        UserTaps.tap(screen.rightText);

        idleUntil(screen::isFinishing);
        assertEquals("Ridge7", camera.params.getString("72"));
        assertTrue("the screen stayed open", screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }
}
