/*
 * Seeds the cloud stub's NVR settings with a QR token and opens the NVR search screen for an NVR
 * camera. It follows the connect link to the QR screen and decodes the shown bitmap with ZXing.
 * The test passes only if the decoded text equals the seeded token exactly.
 */
package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.fenrofen.device.nvr.NvrSearchDeviceActivity;
import com.fenrofen.device.nvr.NvrQrcodeActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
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

/** Add a channel camera via NVR QR token, from the NVR search screen's link. */
@RunWith(RobolectricTestRunner.class)
public class ShowTheNvrChannelQrCodeTest extends AccountJobSupport {

    /**
     * The NVR is set as the current camera on the shared FenrofenUser instance, so it is cleared
     * after the test to keep it out of later tests.
     */
    @After
    public void forgetCamera() {
        FenrofenUser.getInstance().setCameraInfo(null);
    }

    @Test
    public void theQrCodeCarriesTheNvrToken() throws Exception {
        CloudStub cloud = AppHost.startStandIns();
        signIn(cloud, "anna@example.com", "secret12");
        // The token sits inside nvrNeutralParams next to a channel count of 8; only the token is
        // checked below.
        cloud.getSettings("NVR0001").put("nvrNeutralParams", JSON.parseObject("{\"maxChannelNumber\":8,\"qrCodeToken\":\"TOKEN-4711\"}"));
        CameraInfo nvr = NvrChannelSettingsTest.nvr();
        nvr.setRwm(4);
        FenrofenUser.getInstance().setCameraInfo(nvr);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NvrSearchDeviceActivity.class);
        intent.putExtra("cameraInfo", nvr);
        NvrSearchDeviceActivity search = Robolectric.buildActivity(NvrSearchDeviceActivity.class, intent).setup().get();

        NvrQrcodeActivity screen = SmartHomeJobSupport.open(search, R.id.layoutConnectNvr, NvrQrcodeActivity.class);

        ImageView image = screen.findViewById(R.id.ivQrCode);
        idleUntil(() -> image.getDrawable() instanceof BitmapDrawable);
        assertTrue("no QR code shown", image.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // getPixels fills one ARGB int per pixel, row by row, which is the layout
        // RGBLuminanceSource takes; HybridBinarizer then thresholds it for QRCodeReader.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        assertEquals("TOKEN-4711", text);
    }
}
