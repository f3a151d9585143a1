/*
 * Renders text as a QR code bitmap of the requested size, optionally with a logo at the centre. It
 * returns null if encoding or drawing throws.
 */
package com.fenrofen.sdk.zxing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class CodeUtils {
    public static Bitmap createImage(String text, int w, int h, Bitmap logo) {
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Level H error correction is the highest QR level, which leaves room for the area
            // covered by the logo; margin 1 keeps a thin quiet zone.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 1);
            // The matrix is produced at w by h, so each output pixel reads one matrix bit.
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, w, h, hints);
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    // Row-major index: pixel (x, y) is stored at y * w + x.
                    pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            if (logo != null) {
                // The logo is scaled to a fifth of each dimension (100 px for a 500 px code) and
                // drawn at offset (w − logoW) / 2, which centres it.
                int logoW = w / 5;
                int logoH = h / 5;
                Bitmap scaled = Bitmap.createScaledBitmap(logo, logoW, logoH, true);
                new Canvas(bitmap).drawBitmap(scaled, (w - logoW) / 2f, (h - logoH) / 2f, null);
            }
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }
}
