/*
 * Static helpers that open an ExifInterface over an InputStream and set the output bitmap config,
 * preferred color space and output color space fields of a BitmapFactory.Options object.
 */
package com.alipay.sdk.m.apicompat;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

public final class b$$ExternalSyntheticApiModelOutline0 {

    public static ExifInterface m(InputStream inputStream) throws IOException {
        return new ExifInterface(inputStream);
    }

    public static void m(BitmapFactory.Options options, Bitmap.Config outConfig) {
        options.outConfig = outConfig;
    }

    public static void m(BitmapFactory.Options options, ColorSpace inPreferredColorSpace) {
        options.inPreferredColorSpace = inPreferredColorSpace;
    }

    /**
     * Sets outColorSpace, the field a decode fills in, whereas the overload above sets the
     * requested inPreferredColorSpace.
     */
    public static void m$1(BitmapFactory.Options options,
            ColorSpace outColorSpace) {
        options.outColorSpace = outColorSpace;
    }
}
