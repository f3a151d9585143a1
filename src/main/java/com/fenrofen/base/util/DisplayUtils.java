/*
 * Takes an activity's touch events and hides the soft keyboard when a touch-down lands outside a
 * set of excluded views.
 */
package com.fenrofen.base.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

/**
 * Hides the soft keyboard when a touch lands outside the given views.
 */
public class DisplayUtils {

    public static void hideInputWhenTouchOtherView(Activity activity, MotionEvent ev, List<View> excludeViews) {
        // Only the first touch of a gesture counts, so moves and lifts never close the keyboard.
        if (ev.getAction() != MotionEvent.ACTION_DOWN) {
            return;
        }
        if (excludeViews != null) {
            for (View view : excludeViews) {
                Rect rect = new Rect();
                // A view that is hidden or off screen has no visible rect, so it does not shield
                // the touch.
                if (view != null && view.getGlobalVisibleRect(rect) && rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    return;
                }
            }
        }
        // The keyboard is closed through the focused view's window token. With no focused view
        // there is nothing to hide.
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
    }
}
