// Stand-in for the OpenCV module of WeChatQRCode (org.opencv.OpenCV): no native library is loaded; QR work is done in Java by ZXing.
package org.opencv;

public final class OpenCV {
    private static boolean sInitialized;

    private OpenCV() {
    }

    public static void initOpenCV() {
        sInitialized = true;
    }

    public static void initAsync(android.content.Context context) {
        sInitialized = true;
    }

    public static boolean isInitialized() {
        return sInitialized;
    }
}
