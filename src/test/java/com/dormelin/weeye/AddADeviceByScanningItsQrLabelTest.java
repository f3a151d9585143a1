/*
 * Feeds the add-device scan screen, opened from the home tab's '+', an album picture of a QR code
 * whose text ends in a device uuid, and checks how the app uses a stubbed cloud's answer. The
 * first test seeds the stub's settings for that uuid with a serial number. It then follows it
 * through the getDeviceStatus request, the intent of the next screen and the screen built from
 * that intent. The second test seeds nothing for its uuid and expects a not-supported dialog and
 * no next screen.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.elvifen.module_add_device.view.ScanCodeResultShowActivity;
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus;
import com.fenrofen.stub.cloud.CloudStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** Add a device by scanning its QR label. */
@RunWith(RobolectricTestRunner.class)
public class AddADeviceByScanningItsQrLabelTest extends AccountJobSupport {

    @Test
    public void theScannedLabelIsLookedUpInTheCloudAndItsStatusShown() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        // The same uuid keys the seeded settings and ends the QR text, and it is expected back as
        // the request's devId.
        String uuid = "ABCDEFGHIJKLM002XYZ045045045";
        cloud.getSettings(uuid).put("sn", "SN0045");
        Activity scan = AddDeviceSupport.scanScreenOnPlus();
        // The album path answers the picker with the generated picture, so the screen decodes the
        // label as if a user had picked it.
        AddDeviceSupport.pickQrFromAlbum(scan, "https://example.com/add?uuid=" + uuid);

        Intent next = HomeMsgHelpJobSupport.nextStarted(scan);
        assertNotNull("the label reached no cloud check", cloud.lastRequest("getDeviceStatus"));
        assertEquals(uuid, cloud.lastRequest("getDeviceStatus").getString("devId"));
        assertEquals(ScanCodeResultShowActivity.class.getName(), next.getComponent().getClassName());
        // The serial seeded under the uuid must come back in the status object the scan screen
        // hands to the result screen.
        assertEquals("SN0045", ((GetScanCodeDeviceStatus) next.getSerializableExtra("SCAN_DEVICE_STATUS")).getSn());
        // The result screen is built from the captured intent, so it receives exactly the extras
        // asserted above.
        Activity shown = Robolectric.buildActivity(ScanCodeResultShowActivity.class, next).setup().get();
        assertTrue("the catalogue was not asked of the cloud", idleUntil(() -> cloud.lastRequest("getMainAddProductList") != null));
        quiet(10);
        // The serial label is read only after the catalogue request, with the "S/N: " prefix added
        // by the screen.
        assertEquals("S/N: SN0045", ((android.widget.TextView) shown.findViewById(R.id.tv_sn)).getText().toString());
    }

    @Test
    public void aLabelTheCloudDoesNotKnowIsShownAsNotSupported() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        Activity scan = AddDeviceSupport.scanScreenOnPlus();
        AddDeviceSupport.pickQrFromAlbum(scan, "https://example.com/add?uuid=ABCDEFGHIJKLM002XYZ099099099");

        String notSupported = scan.getString(R.string.device_no_support_code);
        // Checks every dialog shown so far, not just the latest, and counts only one still showing
        // with the not-supported text.
        java.util.function.BooleanSupplier shown = () -> org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d.isShowing() && HomeMsgHelpJobSupport.findText(d.getWindow().getDecorView(), notSupported) != null);
        HomeMsgHelpJobSupport.waitFor(shown);
        assertTrue("the unknown label is not shown as not supported", shown.getAsBoolean());
        android.widget.TextView manual = (android.widget.TextView) HomeMsgHelpJobSupport.findText(
                org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), scan.getString(R.string.com_add_device_no_auto));
        // The text's laid-out height must fit inside the view minus its top and bottom padding,
        // otherwise the button's word is clipped.
        assertTrue("the manual-add button's word is cut", manual.getLayout().getHeight() <= manual.getHeight() - manual.getPaddingTop() - manual.getPaddingBottom());
        // The unknown label must leave the scan screen where it is, with no activity started.
        assertEquals(null, org.robolectric.Shadows.shadowOf(scan).getNextStartedActivity());
    }
}
