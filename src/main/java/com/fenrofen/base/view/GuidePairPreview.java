/*
 * Guide step for guide_pair_preview. getView stretches its iv_guide image to the full screen
 * width, and the getters place the view with fixed codes and an upward y offset.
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

public class GuidePairPreview  implements Component {

    @Override
    public View getView(LayoutInflater inflater) {
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.guide_pair_preview, null);
        // The cast that follows requires iv_guide to sit directly in a LinearLayout in the layout
        // file.
        ImageView iv_guide = ll.findViewById(R.id.iv_guide);
        LinearLayout.LayoutParams ivParams = (LinearLayout.LayoutParams) iv_guide.getLayoutParams();
        // The image width is the full screen, for example 1080 px on a 1080 px display, with
        // height left as the layout defines it.
        ivParams.width = getScreenWidth(ll.getContext());
        iv_guide.setLayoutParams(ivParams);
        return ll;
    }


    /**
     * Reads the default display width in pixels when called.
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
        return 32;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    /**
     * The negative offset shifts the view by 110, passed as-is to the guide library with no dpToPx
     * conversion.
     */
    @Override
    public int getYOffset() {
        return -110;
    }
}
