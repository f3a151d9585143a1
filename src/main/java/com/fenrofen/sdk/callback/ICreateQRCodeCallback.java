/*
 * Receives a generated Bitmap; the interface defines no failure method.
 */
package com.fenrofen.sdk.callback;

import android.graphics.Bitmap;

public interface ICreateQRCodeCallback {
    void onSuccess(Bitmap bitmap);
}
