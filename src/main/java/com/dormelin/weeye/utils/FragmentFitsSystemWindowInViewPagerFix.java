/*
 * Pads a view by the window's top, left and right system insets once they are known; the bottom
 * padding is always 0. The insets listener reads the root window insets on each dispatch, at most
 * TRY_MAX times. The first time the top inset is nonzero, it removes itself and posts the padding.
 * After ten dispatches with a zero top inset, it removes itself without padding.
 */
package com.dormelin.weeye.utils;

import android.util.Log;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class FragmentFitsSystemWindowInViewPagerFix {

    private final static int TRY_MAX = 10;

    public static void fixFragmentFitsSystemWindowInViewPager(View root) {
        if (root == null) {
            return;
        }
        ViewCompat.setOnApplyWindowInsetsListener(root, new OnApplyWindowInsetsListener() {
            // Per-listener counter kept across dispatches; setting it to TRY_MAX also makes any
            // later call a no-op.
            int count = 0;
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                if (count < TRY_MAX) {
                    WindowInsetsCompat windowInsetsCompat = ViewCompat.getRootWindowInsets(v);
                    if (windowInsetsCompat != null && windowInsetsCompat.getSystemWindowInsetTop() != 0) {
                        count = TRY_MAX;
                        // The listener is removed before padding is posted, so later inset changes
                        // do not pad the view again.
                        ViewCompat.setOnApplyWindowInsetsListener(v, null);
                        Log.w("xxxxxx", "onApplyWindowInsets: " + windowInsetsCompat.getSystemWindowInsetTop()
                                + "_bottom=" + windowInsetsCompat.getSystemWindowInsetBottom()
                                + "_left=" + windowInsetsCompat.getSystemWindowInsetLeft()
                                + "_right=" + windowInsetsCompat.getSystemWindowInsetRight());

                        // Padding is applied on a later turn of the view's message queue rather
                        // than inside the insets dispatch.
                        v.post(new Runnable() {
                            @Override
                            public void run() {
                                v.setPadding(windowInsetsCompat.getSystemWindowInsetLeft(), windowInsetsCompat.getSystemWindowInsetTop(), windowInsetsCompat.getSystemWindowInsetRight(), 0);
                            }
                        });
                    } else {
                        count++;
                        if (count >= TRY_MAX) {
                            ViewCompat.setOnApplyWindowInsetsListener(v, null);
                        }
                    }
                }
                // The insets are returned unchanged, so other views still receive them.
                return insets;
            }
        });
    }
}
