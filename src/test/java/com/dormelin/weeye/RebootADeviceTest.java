/*
 * Confirms a restart from a connected camera's settings hub. It checks that StandInDevice records
 * reboot as 1 and that the success toast appears.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dormelin.standin.StandInDevice;
import com.dormelin.weeye.view.activity.setting.CameraSettingNewActivity;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The restart button of a camera's settings, once confirmed, sends the restart to the camera. */
@RunWith(RobolectricTestRunner.class)
public class RebootADeviceTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void aConfirmedRestartReachesTheCamera() throws Exception {
        DeviceSettingsSupport.signedIn();
        CameraInfo camera = DeviceSettingsSupport.connectedCamera("RBT00001");
        camera.setRbt(1); // the camera can be restarted: its settings offer the restart button
        CameraSettingNewActivity hub = DeviceSettingsSupport.openSettings(camera);

        // The button is found by its shown label and not by id, so the test depends on the text
        // "Restart device".
        UserTaps.tapText(hub.getWindow().getDecorView(), "Restart device");
        assertTrue("no confirmation was asked", HomeMsgHelpTapSupport.tapInLatestDialog(hub.getString(R.string.com_ok)));
        // The command reaches the device asynchronously, and waiting until reboot is present keeps
        // the assertion from reading null.
        DeviceSettingsSupport.waitFor(() -> StandInDevice.device("RBT00001").params.getInteger("reboot") != null);

        assertEquals(Integer.valueOf(1), StandInDevice.device("RBT00001").params.getInteger("reboot"));
        // The toast is polled separately because it may appear later than the param change.
        DeviceSettingsSupport.waitFor(() -> hub.getString(R.string.toast_set_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(hub.getString(R.string.toast_set_success), ShadowToast.getTextOfLatestToast());
    }
}
