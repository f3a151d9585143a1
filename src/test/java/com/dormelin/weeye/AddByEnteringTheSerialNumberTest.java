package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.elvifen.module_add_device.view.InputSnActivity;
import com.elvifen.module_add_device.view.ScanCodeResultShowActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Add by entering the serial number. */
@RunWith(RobolectricTestRunner.class)
public class AddByEnteringTheSerialNumberTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void theSerialNumberIsCheckedWithTheCloudAndTheDeviceStatusIsShown() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        // The stub's settings are keyed by the serial the user types.
        cloud.getSettings("123456789").put("uuid", "ABCDEFGHIJKLM002XYZ123456789");
        cloud.getSettings("123456789").put("status", 8);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InputSnActivity.class);
        intent.putExtra("deviceTypeID", 2);
        InputSnActivity activity = Robolectric.buildActivity(InputSnActivity.class, intent).setup().get();

        UserTaps.type(activity.findViewById(R.id.et_sn), "123456789");
        UserTaps.tap(activity, R.id.tv_ok);

        Intent[] next = {null};
        // The array lets the wait keep the started intent it polled.
        CameraJobSupport.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertNotNull("the serial number reached no cloud check", cloud.lastRequest("getDeviceStatus"));
        assertEquals("123456789", cloud.lastRequest("getDeviceStatus").getString("devId"));
        assertNotNull("no screen opened", next[0]);
        assertEquals(ScanCodeResultShowActivity.class.getName(), next[0].getComponent().getClassName());
        // The default of -1 makes a missing extra fail this check instead of passing as 0.
        assertEquals(1, next[0].getIntExtra("SCAN_SET_CODE", -1));
    }
}
