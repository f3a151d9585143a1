/*
 * Opens QRCodeActivity with a Wi-Fi name, a password and a device type, then waits until the QR
 * image is drawn. It checks that a token request reached the cloud and decodes the bitmap with
 * ZXing to find the Wi-Fi name in the text. It then checks that Next leads to SmartWiFiActivity.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.elvifen.module_add_device.view.QRCodeActivity;
import com.elvifen.module_add_device.view.SmartWiFiActivity;
import com.fenrofen.stub.cloud.CloudStub;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Configure Wi-Fi by showing a QR code to the camera. */
@RunWith(RobolectricTestRunner.class)
public class ConfigureWiFiByShowingAQrCodeToTheCameraTest {

    @After
    public void stopStandIns() {
        // Stops every CloudStub, so no server outlives the test.
        CloudStub.stopAll();
    }

    @Test
    public void theScreenShowsAQrCodeWithTheWiFiAndTheCloudToken() throws Exception {
        CloudStub cloud = CameraJobSupport.signedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QRCodeActivity.class);
        intent.putExtra("wifi_name", "HomeNet");
        intent.putExtra("wifi_pwd", "pass1234");
        intent.putExtra("deviceTypeID", 2);
        QRCodeActivity activity = Robolectric.buildActivity(QRCodeActivity.class, intent).setup().get();
        ImageView image = activity.findViewById(R.id.qr_code_image);

        // The wait ends once the ImageView's drawable is a BitmapDrawable, so a code drawn after
        // the screen opens is still caught.
        CameraJobSupport.waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
        assertNotNull("no token request reached the cloud", cloud.lastRequest("getToken2"));
        assertTrue("no QR code shown", image.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // getPixels fills one ARGB int per pixel, row by row, with the stride equal to the width.
        // That is the layout RGBLuminanceSource expects.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // HybridBinarizer turns the luminance into black and white before QRCodeReader decodes it.
        // decode throws when no code is found, which fails the test.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        // Only the Wi-Fi name is asserted in the decoded text.
        assertTrue("QR lacks the Wi-Fi name: " + text, text.contains("HomeNet"));
        UserTaps.tap(activity, R.id.tv_next);
        assertEquals(SmartWiFiActivity.class.getName(), HomeMsgHelpJobSupport.nextStarted(activity).getComponent().getClassName());
    }
}
