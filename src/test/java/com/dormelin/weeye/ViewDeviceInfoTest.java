package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.dormelin.weeye.view.activity.setting.CameraSettingNewActivity;
import com.dormelin.weeye.view.activity.setting.DeviceInfoActivity;
import com.dormelin.weeye.view.activity.setting.DeviceNameActivity;
import com.dormelin.standin.StandInDevice;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The device-information row of a camera's settings shows its name, serial number and firmware version; its name row opens the rename screen. */
@RunWith(RobolectricTestRunner.class)
public class ViewDeviceInfoTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void theInformationRowShowsTheCamerasDetails() throws Exception {
        DeviceSettingsSupport.signedIn();
        CameraInfo camera = DeviceSettingsSupport.connectedCamera("INF00001");
        // The version is set after connecting but before the settings open, so the information
        // screen must read it from the device.
        StandInDevice.device("INF00001").params.put("firmwareVersion", "V3.2.1");
        CameraSettingNewActivity hub = DeviceSettingsSupport.openSettings(camera);

        DeviceInfoActivity info = HomeMsgHelpTapSupport.open(hub, hub.findViewById(R.id.layout_device_info), DeviceInfoActivity.class);
        // "Hall" is the name the test expects the camera to have from connectedCamera.
        assertEquals("Hall", text(info, R.id.tv_device_name));
        assertEquals("INF00001", text(info, R.id.tv_sn));
        assertEquals("V3.2.1", text(info, R.id.tv_version));

        DeviceNameActivity rename = SettingsTaps.open(info, R.id.layout_device_name, DeviceNameActivity.class);
        // The rename field is expected to be prefilled with this camera's current name.
        assertEquals("the name row opens the rename screen of this camera", "Hall", ((TextView) rename.findViewById(R.id.edt_device_name)).getText().toString());
    }

    private static String text(DeviceInfoActivity screen, int id) {
        // Reads a TextView's text by id; a missing id or a view that is not a TextView fails the
        // cast or throws a null pointer exception.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
