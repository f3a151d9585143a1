/*
 * Only when the main activity is full screen, this finds a fragment's status-bar spacer view and
 * passes it to the insets fix. The fix pads that view to the status bar height. A null root or a
 * normal layout leaves the view untouched.
 */
package com.dormelin.weeye.utils;

import android.view.View;

import com.fenrofen.base.util.CustomUiManager;
import com.dormelin.weeye.R;

public class FenrofenFragmentFix {
    public static void handleFullScreenFragmentInViewPager (View root) {
        if (root == null) {
            return;
        }

        if (!CustomUiManager.isMainActivityFullScreen()) {
            return;
        }
        // 处理方式思路是预设置一个和状态栏高度一样的标签，此方法执行后会自动拉伸到状态栏的高度
        View viewv_fitsSystemWindow = root.findViewById(R.id.v_fitsSystemWindow);
        // If the layout has no such spacer, a null view is passed and the fix simply returns.
        FragmentFitsSystemWindowInViewPagerFix.fixFragmentFitsSystemWindowInViewPager(viewv_fitsSystemWindow);
    }
}
