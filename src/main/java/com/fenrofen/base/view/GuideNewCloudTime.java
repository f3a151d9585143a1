/*
 * Guide step for guide_new_cloud_time. getView inflates the layout, sets rl_tip_2 to the screen
 * width minus two dpToPx amounts, and returns the root, while the getters report constant
 * placement codes to the guide library.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.binioter.guideview.Component;
import com.fenrofen.base.R;
import com.fenrofen.base.util.DisplayUtil;

public class GuideNewCloudTime  implements Component {



    @Override
    public View getView(LayoutInflater inflater) {
        // With a null root, the root's XML layout params are discarded and only rl_tip_2 is
        // resized.
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.guide_new_cloud_time, null);
        RelativeLayout rl_tip_2 = ll.findViewById(R.id.rl_tip_2);
        // Throws ClassCastException unless rl_tip_2's parent in the layout is a LinearLayout.
        LinearLayout.LayoutParams rlParams = (LinearLayout.LayoutParams) rl_tip_2.getLayoutParams();
        // For example, 1080 − 240 − 15 = 825 px when dpToPx triples its argument.
        rlParams.width = getScreenWidth(ll.getContext()) - DisplayUtil.dpToPx(ll.getContext(), 80)  - DisplayUtil.dpToPx(ll.getContext(), 5);
        rl_tip_2.setLayoutParams(rlParams);
        return ll;
    }

    /**
     * Width of the default display in pixels.
     */
    public int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }


    /**
     * Constant placement codes consumed by the guide library.
     */
    @Override
    public int getAnchor() {
        return 4;
    }

    @Override
    public int getFitPosition() {
        return 48;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
