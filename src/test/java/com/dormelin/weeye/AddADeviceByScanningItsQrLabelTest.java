package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;

import com.elvifen.module_add_device.view.ScanAddDeviceActivity;
import com.elvifen.module_add_device.view.ScanCodeResultShowActivity;
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus;
import com.fenrofen.sdk.zxing.CodeUtils;
import com.fenrofen.stub.cloud.CloudStub;
import com.google.zxing.RGBLuminanceSource;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.FrameMetadata;
import com.king.wechat.qrcode.WeChatQRCodeDetector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Job 45: add a device by scanning its QR label. */
@RunWith(RobolectricTestRunner.class)
public class AddADeviceByScanningItsQrLabelTest extends AccountJobSupport {

    @Test
    public void theScannedLabelIsLookedUpInTheCloudAndItsStatusShown() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        String uuid = "ABCDEFGHIJKLM002XYZ045045045";
        cloud.getSettings(uuid).put("sn", "SN0045");
        cloud.getSettings(uuid).put("status", 8);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanAddDeviceActivity.class);
        intent.putExtra("deviceTypeID", 2);
        ScanAddDeviceActivity scan = Robolectric.buildActivity(ScanAddDeviceActivity.class, intent).setup().get();
        org.robolectric.Shadows.shadowOf(scan).getNextStartedActivity(); // the camera permission request, left unanswered

        Bitmap label = CodeUtils.createImage("https://example.com/add?uuid=" + uuid, 400, 400, null);
        int[] pixels = new int[400 * 400];
        label.getPixels(pixels, 0, 400, 0, 0, 400, 400);
        List<String> codes = WeChatQRCodeDetector.detectAndDecode(new RGBLuminanceSource(400, 400, pixels));
        scan.onScanResultCallback(new AnalyzeResult<>(new byte[0], ImageFormat.YUV_420_888, new FrameMetadata(400, 400, 0), codes));

        Intent next = HomeMsgHelpJobSupport.nextStarted(scan);
        assertNotNull("the label reached no cloud check", cloud.lastRequest("getDeviceStatus"));
        assertEquals(uuid, cloud.lastRequest("getDeviceStatus").getString("devId"));
        assertEquals(ScanCodeResultShowActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SN0045", ((GetScanCodeDeviceStatus) next.getSerializableExtra("SCAN_DEVICE_STATUS")).getSn());
    }

    @Test
    public void aLabelTheCloudDoesNotKnowIsShownAsNotSupported() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        ScanAddDeviceActivity scan = Robolectric.buildActivity(ScanAddDeviceActivity.class, new Intent().putExtra("deviceTypeID", 2)).setup().get();
        org.robolectric.Shadows.shadowOf(scan).getNextStartedActivity(); // the camera permission request, left unanswered
        scan.onScanResultCallback(new AnalyzeResult<>(new byte[0], ImageFormat.YUV_420_888, new FrameMetadata(400, 400, 0),
                java.util.Collections.singletonList("https://example.com/add?uuid=ABCDEFGHIJKLM002XYZ099099099")));

        String notSupported = scan.getString(R.string.device_no_support_code);
        java.util.function.BooleanSupplier shown = () -> org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d.isShowing() && HomeMsgHelpJobSupport.findText(d.getWindow().getDecorView(), notSupported) != null);
        HomeMsgHelpJobSupport.waitFor(shown);
        assertTrue("the unknown label is not shown as not supported", shown.getAsBoolean());
        assertEquals(null, org.robolectric.Shadows.shadowOf(scan).getNextStartedActivity());
    }
}
