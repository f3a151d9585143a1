package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.standin.StandInDevice;
import com.elvifen.module_add_device.view.AddWiredActivity;
import com.elvifen.module_add_device.view.ConnectDeviceActivity;
import com.elvifen.module_add_device.view.ResetDeviceActivity;
import com.elvifen.module_add_device.view.SearchDeviceActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Add a wired/LAN camera. */
@RunWith(RobolectricTestRunner.class)
public class AddAWiredCameraTest extends AccountJobSupport {

    @After
    public void forgetDevices() {
        HomeMsgHelpJobSupport.closeMains();
        StandInDevice.reset();
    }

    @Test
    public void theCameraFoundOnTheLanGetsTheTokenAndJoinsTheAccount() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        CameraJobSupport.onWifi("HomeNet");
        // Serial SN0054 must come back in the add intent, the cloud's device list and the naming
        // screen.
        StandInDevice.Device wired = StandInDevice.device("SN0054");
        wired.params.put("wireDevice", 1);
        // The loopback address keeps the LAN search on this machine.
        wired.params.put("wireConfigIp", "127.0.0.1");
        wired.params.put("devTypeID", 2);
        // The type 104 camera's "blue light flashing" screen has no confirm box: Next goes on to the LAN search.
        Activity blueLight = Robolectric.buildActivity(ResetDeviceActivity.class, new Intent().putExtra("deviceTypeID", 104).putExtra("DistributionType", 5)).setup().get();
        AccountJobSupport.quiet(5);
        assertTrue("Next stays disabled", blueLight.findViewById(R.id.tv_next).isEnabled());
        UserTaps.tap(blueLight, R.id.tv_next);
        assertEquals(ConnectDeviceActivity.class.getName(), HomeMsgHelpJobSupport.nextStarted(blueLight).getComponent().getClassName());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConnectDeviceActivity.class);
        intent.putExtra("deviceTypeID", 2);
        intent.putExtra("DistributionType", 5);
        Activity search = Robolectric.buildActivity(ConnectDeviceActivity.class, intent).setup().get();
        // A one-element array lets the lambda keep the list it found.
        RecyclerView[] found = {null};
        // Waits for a list with at least one row, the camera found on the LAN.
        CameraJobSupport.waitFor(() -> (found[0] = HomeMsgHelpJobSupport.fullestList(search.getWindow().getDecorView())) != null && found[0].getChildCount() > 0);
        assertNotNull("the wired camera was not checked with the cloud", cloud.lastRequest("checkDeviceStatusNew"));
        AddDeviceSupport.tapRow(found[0], 0);

        Intent add = HomeMsgHelpJobSupport.nextStarted(search);
        assertEquals(AddWiredActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("SN0054", add.getStringExtra("snNum"));
        Activity adding = Robolectric.buildActivity(AddWiredActivity.class, add).setup().get();
        Intent[] next = {null};
        // Registration can take long, so this wait is given 400 instead of the default.
        HomeMsgHelpJobSupport.waitFor(() -> (next[0] = org.robolectric.Shadows.shadowOf(adding).getNextStartedActivity()) != null, 400);
        assertNotNull("the camera never appeared in the account", next[0]);
        assertEquals(SearchDeviceActivity.class.getName(), next[0].getComponent().getClassName());
        // The stub's stored device list must now hold the camera as its first entry.
        assertEquals("SN0054", cloud.list(HomeMsgHelpJobSupport.userId(), "deviceList_").get(0).getJSONArray("allList").getJSONObject(0).getString("snNum"));
        AddDeviceSupport.goesOnToNaming(next[0], "SN0054");
    }
}
