/*
 * Toasts can be requested from any thread. Each request posts its work to a Handler on the main
 * looper, where one shared Toast field is cancelled and replaced, so a new message hides the
 * previous one. Null or empty text is dropped before anything is posted.
 */
package com.fenrofen.base.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.fenrofen.base.app.FenrofenApplication;

/**
 * One toast at a time for the whole app; a new text replaces the one on screen. Safe to call from any thread.
 */
public class ToastUtils {

    /**
     * volatile lets the double-checked getInstance hand other threads a fully built object.
     */
    private static volatile ToastUtils instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Toast toast;

    public static ToastUtils getInstance() {
        if (instance == null) {
            synchronized (ToastUtils.class) {
                if (instance == null) {
                    instance = new ToastUtils();
                }
            }
        }
        return instance;
    }

    public void showToast(CharSequence message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    public void showToast(int resId) {
        showToast(FenrofenApplication.getInstance().getString(resId), Toast.LENGTH_SHORT);
    }

    public void showToast(CharSequence message, int duration) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // The toast field is only read and written inside runnables posted to the main thread, so
        // one request's cancel and show never interleave with another's.
        handler.post(() -> {
            if (toast != null) {
                toast.cancel();
            }
            toast = Toast.makeText(FenrofenApplication.getInstance(), message, duration);
            toast.show();
        });
    }

    public void showCustomImgToast(CharSequence message, int drawableId) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // Same flow as showToast with a short duration, except that the toast is centred on screen
        // before it is shown.
        handler.post(() -> {
            if (toast != null) {
                toast.cancel();
            }
            toast = Toast.makeText(FenrofenApplication.getInstance(), message, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        });
    }
}
