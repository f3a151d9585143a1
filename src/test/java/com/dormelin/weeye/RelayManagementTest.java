/*
 * Drives the relay settings screen from start to finish under Robolectric. A signed-in account and
 * a connected camera are set up, with the camera's device starting at relayEnable 0, and the relay
 * screen is reached through the settings hub. Taps on its switch and unlock control must change
 * relayEnable and relayStatus on the device. A second, freshly opened relay screen must then show
 * the switch on, so the state is read back rather than kept by the first screen. stopStandIns runs
 * after each test, so each test starts its own cloud stubs.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dormelin.standin.StandInDevice;
import com.dormelin.weeye.view.activity.setting.RelayManageActivity;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Relay management (bind/unbind/unlock). */
@RunWith(RobolectricTestRunner.class)
public class RelayManagementTest {

    @After
    public void stopStandIns() {
        // Stops every cloud stub started during the test, so the next test starts its own.
        CloudStub.stopAll();
    }

    /**
     * Opens the camera's settings hub, taps the row labelled com_device_relay_settings, and
     * returns the relay screen that this tap starts.
     */
    private RelayManageActivity openRelay(CameraInfo camera) throws Exception {
        return SettingsTaps.row(DeviceSettingsSupport.openSettings(camera), R.string.com_device_relay_settings, RelayManageActivity.class);
    }

    @Test
    public void enablingTheRelayAndUnlockingItReachTheDevice() throws Exception {
        HomeMsgHelpJobSupport.clicksEnabled();
        DeviceSettingsSupport.signedIn();
        CameraInfo camera = DeviceSettingsSupport.camera("REL00001");
        camera.setRel(1);
        DeviceSettingsSupport.connect(camera);
        StandInDevice.Device device = StandInDevice.device("REL00001");
        // Starting from 0 makes the first tap the one that turns the relay on, and the unchecked
        // assertion below confirms that the screen reflects this value.
        device.params.put("relayEnable", 0);

        RelayManageActivity screen = openRelay(camera);
        SwitchButton relay = screen.findViewById(R.id.switch_relay);
        assertFalse(relay.isChecked());
        UserTaps.tap(relay);
        // The switch change reaches the device asynchronously, so the test polls the device's
        // params until relayEnable becomes 1 before asserting.
        DeviceSettingsSupport.waitFor(() -> Integer.valueOf(1).equals(device.params.getInteger("relayEnable")));
        assertEquals(Integer.valueOf(1), device.params.getInteger("relayEnable"));
        HomeMsgHelpJobSupport.clicksEnabled();
        UserTaps.tap(screen.findViewById(R.id.tv_unlock));
        DeviceSettingsSupport.waitFor(() -> Integer.valueOf(1).equals(device.params.getInteger("relayStatus")));
        assertEquals(Integer.valueOf(1), device.params.getInteger("relayStatus"));
        screen.finish();

        // A new screen instance shows that the enabled state comes back from the device, not from
        // the finished screen's switch.
        RelayManageActivity again = openRelay(camera);
        assertTrue("the relay is not shown as enabled", ((SwitchButton) again.findViewById(R.id.switch_relay)).isChecked());
    }
}
