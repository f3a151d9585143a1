/*
 * Initialises the cached display metrics used by the QR helpers, ignoring a null context.
 */
package com.fenrofen.sdk.zxing;

import android.content.Context;

public class ZXingLibrary {
    public static void initDisplayOpinion(Context context) {
        if (context == null) {
            return;
        }
        DisplayUtil.init(context);
    }
}
