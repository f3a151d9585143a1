/*
 * Drives sharing by QR code. From the share type screen the scanner opens, and a generated preview
 * frame holding the friend's account code is fed to the camera. The started search-result screen
 * is then used to send the share. frameShowing draws the frame at the preview's own size, so the
 * decoder sees the code as it would see a camera image. The camera permission is granted before
 * the scanner opens, and the account and device ID are checked in the intent before the final
 * request is checked.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceView;

import com.dormelin.weeye.view.activity.setting.share.ContactSearchResultActivity;
import com.dormelin.weeye.view.activity.setting.share.DeviceSettingShareActivity;
import com.dormelin.weeye.view.activity.setting.share.ScanQRCodeActivity;
import com.dormelin.weeye.view.activity.setting.share.ShareTypeActivity;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.stub.cloud.CloudStub;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.camera.CameraManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Share by scanning the other user's QR. */
@RunWith(RobolectricTestRunner.class)
public class ShareByScanningTheOtherUsersQrTest {

    @After
    public void stopStandIns() {
        CloudStub.stopAll();
    }

    /** A camera preview frame (NV21) showing the QR code of the given text. */
    private static byte[] frameShowing(String text, Camera.Size size) throws Exception {
        // The code is encoded at the preview's width and height, so the matrix has one cell per
        // frame pixel.
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.width, size.height);
        // NV21 holds a full-size luminance plane followed by interleaved chroma, width*height*3/2
        // bytes in all; for 640x480 that is 460800 bytes, of which the first 307200 are luminance.
        // Only the luminance plane is written, and the chroma bytes stay zero.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        for (int y = 0; y < size.height; y++) {
            // Dark modules become luminance 0 and light ones 255, which gives the scanner full
            // contrast.
            for (int x = 0; x < size.width; x++) frame[y * size.width + x] = (byte) (qr.get(x, y) ? 0 : 255);
        }
        return frame;
    }

    @Test
    public void scanningTheFriendsAccountCodeOpensTheShareWithThatAccount() throws Exception {
        HomeMsgHelpJobSupport.clicksEnabled();
        CloudStub cloud = DeviceSettingsSupport.signedIn();
        cloud.createAccount("friend@example.com", "secret34");
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CameraInfo camera = DeviceSettingsSupport.connectedCamera("SHR00003");
        DeviceSettingShareActivity shares = SettingsTaps.row(DeviceSettingsSupport.openSettings(camera), R.string.device_setting_share, DeviceSettingShareActivity.class);
        ShareTypeActivity type = SettingsTaps.open(shares, R.id.layoutAdd, ShareTypeActivity.class);
        UserTaps.tap(type.findViewById(R.id.tv_qr_code_share));
        Intent scan = HomeMsgHelpJobSupport.nextStarted(type);
        assertNotNull("the scanner did not open", scan);
        assertEquals(ScanQRCodeActivity.class.getName(), scan.getComponent().getClassName());

        ScanQRCodeActivity scanner = Robolectric.buildActivity(ScanQRCodeActivity.class, scan).setup().get();
        DeviceSettingsSupport.settle();
        CaptureFragment capture = (CaptureFragment) scanner.getSupportFragmentManager().findFragmentById(R.id.layout_scan);
        assertNotNull("no camera preview", capture);
        // The fragment's surface callback is invoked by hand with a fresh holder. The camera is
        // then taken from CameraManager, and one frame is delivered through the shadow's preview
        // callback.
        capture.surfaceCreated(new SurfaceView(scanner).getHolder());
        Camera preview = CameraManager.get().getCamera();
        shadowOf(preview).invokePreviewCallback(frameShowing("{\"WYQRCodeAccount\":\"friend@example.com\"}", preview.getParameters().getPreviewSize()));
        Intent result = HomeMsgHelpJobSupport.nextStarted(scanner);
        assertNotNull("the scanned account was not opened", result);
        assertEquals(ContactSearchResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("friend@example.com", result.getStringExtra("userAccount"));
        // The device ID is a string on the camera but travels as a long extra, so it is parsed for
        // the comparison; -1 is only the default used when the extra is missing.
        assertEquals(Long.parseLong(camera.getDeviceID()), result.getLongExtra("deviceID", -1));

        ContactSearchResultActivity found = Robolectric.buildActivity(ContactSearchResultActivity.class, result).setup().get();
        DeviceSettingsSupport.waitFor(() -> "friend@example.com".contentEquals(((android.widget.TextView) found.findViewById(R.id.tv_account)).getText()));
        assertEquals("Share", ((android.widget.TextView) found.findViewById(R.id.tv_share)).getText().toString());
        HomeMsgHelpJobSupport.clicksEnabled();
        UserTaps.tap(found.findViewById(R.id.tv_share));
        DeviceSettingsSupport.waitFor(() -> cloud.lastRequest("shareDevice") != null);
        assertNotNull("no share was sent", cloud.lastRequest("shareDevice"));
        assertEquals("friend@example.com", cloud.lastRequest("shareDevice").getString("content"));
        assertEquals(camera.getDeviceID(), cloud.lastRequest("shareDevice").getString("devId"));
    }
}
