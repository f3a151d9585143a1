// Stand-in for the native libyuv wrapper (com.dormelin.yuv.yuv): the same plane conversions done in Java.
package com.dormelin.yuv;

/**
 * Chroma planes are sized width*height/4 with rows of width/2, which matches libyuv only for even
 * width and height; libyuv rounds odd halves up.
 */
public class yuv {

    public static void NV21toYUV420(byte[] nv21, byte[] i420, int width, int height) {
        int ySize = width * height;
        System.arraycopy(nv21, 0, i420, 0, ySize);
        int quarter = ySize / 4;
        for (int i = 0; i < quarter; i++) {
            i420[ySize + i] = nv21[ySize + 2 * i + 1];
            i420[ySize + quarter + i] = nv21[ySize + 2 * i];
        }
    }

    public static void cropYUV(byte[] src, int width, int height, byte[] dst, int dstWidth, int dstHeight, int left, int top) {
        for (int row = 0; row < dstHeight; row++) {
            System.arraycopy(src, (top + row) * width + left, dst, row * dstWidth, dstWidth);
        }
        int srcU = width * height;
        int srcV = srcU + srcU / 4;
        int dstU = dstWidth * dstHeight;
        int dstV = dstU + dstU / 4;
        for (int row = 0; row < dstHeight / 2; row++) {
            int s = (top / 2 + row) * (width / 2) + left / 2;
            System.arraycopy(src, srcU + s, dst, dstU + row * (dstWidth / 2), dstWidth / 2);
            System.arraycopy(src, srcV + s, dst, dstV + row * (dstWidth / 2), dstWidth / 2);
        }
    }

    public static void yuvI420ToNV21(byte[] i420, byte[] nv21, int width, int height) {
        int ySize = width * height;
        System.arraycopy(i420, 0, nv21, 0, ySize);
        int quarter = ySize / 4;
        for (int i = 0; i < quarter; i++) {
            nv21[ySize + 2 * i] = i420[ySize + quarter + i];
            nv21[ySize + 2 * i + 1] = i420[ySize + i];
        }
    }
}
