/*
 * Supplies a tip for the guideview overlay library. getView inflates the tip layout and widens its
 * inner tip box to the screen width less 90 dp. The getters return fixed placement constants that
 * the library reads to position the tip.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.binioter.guideview.Component;
import com.fenrofen.base.R;
import com.fenrofen.base.util.DisplayUtil;

public class GuidePairToolBarTip implements Component {

    @Override
    public View getView(LayoutInflater inflater) {
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.guide_pair_tool_bar_tip, null);
        ConstraintLayout viewById = ll.findViewById(R.id.rl_tip_2);
        // The cast assumes rl_tip_2 sits directly inside a LinearLayout in the layout; any other
        // parent type throws ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewById.getLayoutParams();
        int screenWidth = getScreenWidth(ll.getContext());
        // Example: if the screen is 1080 px wide and dpToPx returns 270 for 90, the box becomes
        // 810 px wide.
        layoutParams.width = screenWidth - DisplayUtil.dpToPx(ll.getContext(), 90);
        viewById.setLayoutParams(layoutParams);
        return ll;
    }

    /**
     * Reads the default display's metrics on every call and returns its width in pixels.
     */
    public int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    @Override
    public int getAnchor() {
        return 4;
    }

    @Override
    public int getFitPosition() {
        return 16;
    }

    @Override
    public int getXOffset() {
        return 10;
    }

    @Override
    public int getYOffset() {
        return 16;
    }
}
