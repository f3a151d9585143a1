/*
 * Builds the guide step shown over the AI search message list. getView inflates
 * guide_ai_search_message_list and sets the width of rl_tip_2 from the screen width, and the
 * getters return constant placement codes for the guide library. Nothing is cached, so each
 * getView call measures the display again.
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

public class GuideAiSearchMessageList implements Component {

    private int devTypeID;

    public GuideAiSearchMessageList(int devTypeID) {
        this.devTypeID = devTypeID;
    }



    @Override
    public View getView(LayoutInflater inflater) {
        // A null root means the layout's root params are dropped; only the child params fetched
        // below are resized.
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.guide_ai_search_message_list, null);
        RelativeLayout rl_tip_2 = ll.findViewById(R.id.rl_tip_2);
        // Requires rl_tip_2's parent in the layout file to be a LinearLayout, otherwise this cast
        // throws ClassCastException.
        LinearLayout.LayoutParams rlParams = (LinearLayout.LayoutParams) rl_tip_2.getLayoutParams();
        // The 10 is subtracted as raw pixels, while the other amounts go through dpToPx. Example
        // at 1080 px with dpToPx multiplying by 3: 1080 − 102 − 51 − 45 − 10 − 90 = 782 px.
        rlParams.width = getScreenWidth(ll.getContext()) - DisplayUtil.dpToPx(ll.getContext(), 34)  - DisplayUtil.dpToPx(ll.getContext(), 17) - DisplayUtil.dpToPx(ll.getContext(), 15) - 10 - DisplayUtil.dpToPx(ll.getContext(), 30);
        rl_tip_2.setLayoutParams(rlParams);
        return ll;
    }

    /**
     * Full default-display width in pixels at the moment of the call.
     */
    public int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * Fixed placement codes handed back to the guide library; this step uses a zero x offset.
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
