/*
 * Supplies one step of a guide overlay. getView inflates guide_ai_search_message_3 and narrows its
 * rl_tip_2 box to the current screen width, and the four getters give the guide library fixed
 * placement codes. The display width is read again on every getView call, so the box always
 * follows the width at build time.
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

public class GuideAiSearchMessage3 implements Component {

    private int devTypeID;

    public GuideAiSearchMessage3(int devTypeID) {
        this.devTypeID = devTypeID;
    }



    @Override
    public View getView(LayoutInflater inflater) {
        // Inflated with a null root. The params read next therefore come from rl_tip_2's
        // LinearLayout parent inside the file, and the cast throws if that parent is not a
        // LinearLayout.
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.guide_ai_search_message_3, null);
        RelativeLayout rl_tip_2 = ll.findViewById(R.id.rl_tip_2);
        LinearLayout.LayoutParams rlParams = (LinearLayout.LayoutParams) rl_tip_2.getLayoutParams();
        // Four dpToPx amounts (34, 17, 15 and 30) are subtracted, plus 10 taken as plain pixels.
        // On a 1080 px screen where dpToPx triples its argument: 1080 − 102 − 51 − 45 − 10 − 90 =
        // 782.
        rlParams.width = getScreenWidth(ll.getContext()) - DisplayUtil.dpToPx(ll.getContext(), 34)  - DisplayUtil.dpToPx(ll.getContext(), 17) - DisplayUtil.dpToPx(ll.getContext(), 15) - 10 - DisplayUtil.dpToPx(ll.getContext(), 30);
        rl_tip_2.setLayoutParams(rlParams);
        return ll;
    }

    /**
     * Returns widthPixels of the window manager's default display, queried fresh into a new
     * DisplayMetrics on each call.
     */
    public int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * The four getters return constant codes that the guide library reads to place this view
     * against its target.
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
        return 10;
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
