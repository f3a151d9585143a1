/*
 * Builds a full-width guide view from guide_4g_6s. The inflated layout gets explicit LinearLayout
 * params at screen width and vertical orientation. It is then wrapped in a new vertical
 * LinearLayout of the same width, and that wrapper is what getView returns. The getters give the
 * guide library fixed placement codes.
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

public class GuideComponent4g6s implements Component {

    @Override
    public View getView(LayoutInflater inflater) {
        // A null root drops the layout file's own root params, so the params built next are the
        // only size the inflated view carries.
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.guide_4g_6s, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width = getScreenWidth(ll.getContext());////测量容器的宽度
        ll.setOrientation(LinearLayout.VERTICAL);//设置布局为垂直方向
        ll.setLayoutParams(params);

        // The wrapper is a LinearLayout so that the LinearLayout.LayoutParams set on ll remain
        // valid when addView attaches it.
        LinearLayout ll2= new LinearLayout(inflater.getContext());
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ll2.setOrientation(LinearLayout.VERTICAL);//设置布局为垂直方向
        // MATCH_PARENT from the constructor is overwritten with the measured width. On a 1080 px
        // screen both views get 1080.
        params2.width = getScreenWidth(ll.getContext());////测量容器的宽度
        ll2.setLayoutParams(params2);
        ll2.addView(ll);
        return ll2;
    }

    /**
     * Reads the default display's width in pixels on each call; getView calls it twice.
     */
    public int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }


    /**
     * Constant placement codes for the guide library; changing them moves the view around its
     * target without touching the layout.
     */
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
        return 10;
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
