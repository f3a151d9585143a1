// Stand-in for WeChatQRCode (com.king.wechat.qrcode): finds and decodes every QR code in a picture, using the served ZXing core.
package com.king.wechat.qrcode;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class WeChatQRCodeDetector {
    private WeChatQRCodeDetector() {
    }

    /**
     * Does nothing in this stub, which decodes with ZXing and needs no setup, whereas the
     * library's init prepares the WeChat detector models before decoding.
     */
    public static void init(Context context) {
    }

    public static List<String> detectAndDecode(Bitmap bitmap) {
        List<String> out = new ArrayList<>();
        if (bitmap == null) return out;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return detectAndDecode(new RGBLuminanceSource(w, h, pixels));
    }

    public static List<String> detectAndDecode(LuminanceSource source) {
        List<String> out = new ArrayList<>();
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(source));
        try {
            for (Result r : new QRCodeMultiReader().decodeMultiple(binary, hints)) {
                if (!out.contains(r.getText())) out.add(r.getText());
            }
        } catch (Exception e) {
            try {
                out.add(new QRCodeReader().decode(binary, hints).getText());
            } catch (Exception ignored) {
            }
        }
        return out;
    }
}
