// Stand-in for WeChatQRCode scanning (com.king.wechat.qrcode.scanning): decodes the QR codes in each camera frame's luminance plane.
package com.king.wechat.qrcode.scanning.analyze;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageProxy;

import com.google.zxing.PlanarYUVLuminanceSource;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.FrameMetadata;
import com.king.camera.scan.analyze.Analyzer;
import com.king.wechat.qrcode.WeChatQRCodeDetector;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * In this stub, frames are decoded with ZXing from the Y plane alone, through the ZXing-based
 * detector, rather than by WeChatQRCode's own models.
 */
public class WeChatScanningAnalyzer implements Analyzer<List<String>> {
    @Override
    public void analyze(@NonNull ImageProxy imageProxy, @NonNull OnAnalyzeListener<List<String>> listener) {
        try {
            ImageProxy.PlaneProxy plane = imageProxy.getPlanes()[0];
            ByteBuffer buffer = plane.getBuffer();
            int width = imageProxy.getWidth();
            int height = imageProxy.getHeight();
            int rowStride = plane.getRowStride();
            byte[] data = new byte[width * height];
            for (int row = 0; row < height; row++) {
                buffer.position(row * rowStride);
                buffer.get(data, row * width, width);
            }
            List<String> result = WeChatQRCodeDetector.detectAndDecode(new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false));
            if (result.isEmpty()) {
                listener.onFailure(null);
            } else {
                listener.onSuccess(new AnalyzeResult<>(data, android.graphics.ImageFormat.YUV_420_888,
                        new FrameMetadata(width, height, imageProxy.getImageInfo().getRotationDegrees()), result));
            }
        } catch (Exception e) {
            listener.onFailure(e);
        }
    }
}
