/*
 * Builds a full-width guide view from guide_4g_card. The inflated root receives new LinearLayout
 * params at screen width with vertical orientation. It is placed inside a fresh vertical
 * LinearLayout of equal width, and getView returns that outer layout. The getters return fixed
 * placement codes for the guide library.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.binioter.guideview.Component;
import com.fenrofen.base.R;

public class GuideComponentCard implements Component {


    @Override
    public View getView(LayoutInflater inflater) {
        // The null root means the XML root's layout attributes are not kept, which is why width
        // params are set explicitly below.
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.guide_4g_card, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width = getScreenWidth(ll.getContext());////测量容器的宽度
        ll.setOrientation(LinearLayout.VERTICAL);//设置布局为垂直方向
        ll.setLayoutParams(params);

        // Created from the inflater's context so the wrapper shares the same context as ll. Being
        // a LinearLayout, it accepts the LinearLayout.LayoutParams already on ll.
        LinearLayout ll2= new LinearLayout(inflater.getContext());
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ll2.setOrientation(LinearLayout.VERTICAL);//设置布局为垂直方向
        // The wrapper width equals the inner width, for example 720 px on a 720 px wide display.
        params2.width = getScreenWidth(ll.getContext());////测量容器的宽度
        ll2.setLayoutParams(params2);
        ll2.addView(ll);
        return ll2;
    }

    /**
     * Pixel width of the default display, measured when called.
     */
    public int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }


    /**
     * Constant codes read by the guide library to position this view relative to its highlighted
     * target.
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
