/*
 * Builds the laser-switch guide from guide_laser_switch_view and sizes its ll_line row from the
 * screen width. The row gets a tenth of the width as padding on each side, three fifths as its
 * width, and a bottom margin derived from a fifth of the width. The placement getters return fixed
 * codes.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.binioter.guideview.Component;
import com.fenrofen.base.R;
import com.fenrofen.base.util.utils.DisplayUtil;

public class GuideLaserSwitchView implements Component {

    @Override
    public View getView(LayoutInflater inflater) {
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.guide_laser_switch_view, null);
        LinearLayout ll_line = ll.findViewById(R.id.ll_line);
        // On a 1080 px screen this is 108 px per side, leaving 432 px for content inside the 648
        // px row.
        int paddingH =  getScreenWidth(ll.getContext()) / 10;
        ll_line.setPadding(paddingH, 0,paddingH, 0);
        // The cast requires ll_line's parent in the layout to be a LinearLayout.
        LinearLayout.LayoutParams ll_line_params = (LinearLayout.LayoutParams)ll_line.getLayoutParams();
        ll_line_params.width = getScreenWidth(ll.getContext()) * 3 / 5;
        // Half of the amount by which a fifth of the width exceeds dip2px(44), plus dip2px(6). At
        // 1080 px with a factor of 3: (216 − 132) / 2 + 18 = 60. On narrow screens the first term
        // can turn negative.
        ll_line_params.bottomMargin = (getScreenWidth(ll.getContext()) / 5 - DisplayUtil.dip2px(ll.getContext(),44.0F)) / 2
                + DisplayUtil.dip2px(ll.getContext(),6.0F);
        ll_line.setLayoutParams(ll_line_params);
        return ll;
    }

    /**
     * Default display width in pixels; getView queries it four times.
     */
    public int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }


    @Override
    public int getAnchor() {
        return 2;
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
