/*
 * Picks two QR codes from the album on the chime scan screen. A JSON code with s and t fields
 * leads to the power-on step with a prefixed serial and the type taken from t. A plain long code
 * under device type 7 leads to the wired step, carrying the code unchanged as its serial.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Bundle;

import com.elvifen.module_add_device.view.AddWiredActivity;
import com.elvifen.module_add_device.view.PowerOnActivity;
import com.fenrofen.base.common.DeviceSeriesTypeHelper;
import com.elvifen.module_add_device.view.chime.ChimeScanCodeActivity;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Add a chime (scan, SN, AP, wired, suit pairing). */
@RunWith(RobolectricTestRunner.class)
public class AddAChimeTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    @Test
    public void aScannedChimeCodeLeadsToPoweringOnTheChime() throws Exception {
        HomeMsgHelpJobSupport.signedIn();
        // Camera permission is granted before the scan screen is built, as it would be once a user
        // had allowed it.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        // Extras come from the device-series helper for 8, yet the next step is expected to carry
        // type 9, the t value of the scanned code.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChimeScanCodeActivity.class).putExtras(DeviceSeriesTypeHelper.setBundle(8, new Bundle()));
        ChimeScanCodeActivity scan = Robolectric.buildActivity(ChimeScanCodeActivity.class, intent).setup().get();
        AddDeviceSupport.pickQrFromAlbum(scan, R.id.album_open, Intent.ACTION_GET_CONTENT, "{\"s\":\"CH12345\",\"t\":\"9\"}");

        Intent next = HomeMsgHelpJobSupport.nextStarted(scan);
        assertNotNull("no next step", next);
        assertEquals(PowerOnActivity.class.getName(), next.getComponent().getClassName());
        // The s value CH12345 is expected back with the STRN_ prefix.
        assertEquals("STRN_CH12345", next.getStringExtra("DEVICE_SNNUM"));
        assertEquals(9, next.getIntExtra("deviceTypeID", 0));
        // Building the power-on screen from that intent checks that it sets up without throwing.
        Robolectric.buildActivity(PowerOnActivity.class, next).setup();
    }

    @Test
    public void aFourGCodePickedFromTheAlbumHandsItsSerialToTheWiredStep() throws Exception {
        HomeMsgHelpJobSupport.signedIn();
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChimeScanCodeActivity.class).putExtra("deviceTypeID", 7);
        ChimeScanCodeActivity scan = Robolectric.buildActivity(ChimeScanCodeActivity.class, intent).setup().get();
        // This code is not JSON; the whole string is expected unchanged as snNum.
        AddDeviceSupport.pickQrFromAlbum(scan, R.id.album_open, Intent.ACTION_GET_CONTENT, "ABCDEFGHIJKLM003XYZ046046046");

        Intent next = HomeMsgHelpJobSupport.nextStarted(scan);
        assertNotNull("no next step", next);
        assertEquals(AddWiredActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ABCDEFGHIJKLM003XYZ046046046", next.getStringExtra("snNum"));
    }
}
