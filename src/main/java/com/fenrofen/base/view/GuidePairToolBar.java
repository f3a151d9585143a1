/*
 * Guide step for guide_pair_tool_bar. getView sets the iv_tool image to the screen width minus a
 * dpToPx margin, and the getters give the guide library fixed placement codes, including anchor
 * code 5, which no other step here uses.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.binioter.guideview.Component;
import com.fenrofen.base.R;
import com.fenrofen.base.util.DisplayUtil;

public class GuidePairToolBar implements Component {

    @Override
    public View getView(LayoutInflater inflater) {
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.guide_pair_tool_bar, null);
        // iv_tool must exist and be a direct child of a LinearLayout, or the lookup or cast below
        // fails.
        ImageView iv_tool = ll.findViewById(R.id.iv_tool);
        LinearLayout.LayoutParams ivParams = (LinearLayout.LayoutParams) iv_tool.getLayoutParams();
        // At 1080 px with dpToPx tripling: 1080 − 60 = 1020 px.
        ivParams.width = getScreenWidth(ll.getContext()) - DisplayUtil.dpToPx(ll.getContext(), 20);
        iv_tool.setLayoutParams(ivParams);
        return ll;
    }


    /**
     * Current default display width in pixels, queried on each call.
     */
    public int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }


    /**
     * Constant placement codes read by the guide library for this step.
     */
    @Override
    public int getAnchor() {
        return 5;
    }

    @Override
    public int getFitPosition() {
        return 32;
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
