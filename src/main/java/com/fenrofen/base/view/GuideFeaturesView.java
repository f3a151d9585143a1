/*
 * Shows one of six variants of a features guide, chosen by guideType from 0 to 5. getView inflates
 * guide_features_view at two thirds of the screen width plus an allowance and wraps it in a
 * LinearLayout of the same width. It then switches on either the top or the bottom line and tip,
 * plus one of six line images. getAnchor and getFitPosition derive their codes from the same
 * guideType, so the shown variant and its placement change together. The view fields are refilled
 * on every getView call.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.binioter.guideview.Component;
import com.fenrofen.base.R;
import com.fenrofen.base.util.utils.DisplayUtil;

public class GuideFeaturesView implements Component {

    /**
     * Set only by the constructor. Types 0–2 use the top line and tip, 3–5 use the bottom ones,
     * and any other value changes no visibility.
     */
    private int guideType;
    /**
     * The view fields hold references into the most recently inflated layout; they stay null until
     * getView runs.
     */
    private LinearLayout ll_line_top;
    private LinearLayout ll_line_bottom;

    private ImageView iv_line_0;
    private ImageView iv_line_1;
    private ImageView iv_line_2;
    private ImageView iv_line_3;
    private ImageView iv_line_4;
    private ImageView iv_line_5;

    private TextView tv_tip_top;
    private TextView tv_tip_bottom;

    public GuideFeaturesView(int guideType) {
        this.guideType = guideType;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.guide_features_view, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Multiplying before dividing keeps integer precision. On a 1080 px screen: 2160 / 3 =
        // 720, plus 2 × dip2px(20), giving 840 if dip2px(20) returns 60.
        params.width = getScreenWidth(ll.getContext()) * 2 / 3 + DisplayUtil.dip2px(ll.getContext(),20.0F) * 2 ;////测量容器的宽度
        ll.setOrientation(LinearLayout.VERTICAL);//设置布局为垂直方向
        ll.setLayoutParams(params);

        // The wrapper LinearLayout keeps ll's LinearLayout.LayoutParams valid once ll is added,
        // and it is the view the guide library receives.
        LinearLayout ll2= new LinearLayout(inflater.getContext());
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ll2.setOrientation(LinearLayout.VERTICAL);//设置布局为垂直方向
        params2.width = getScreenWidth(ll.getContext()) * 2 / 3 + DisplayUtil.dip2px(ll.getContext(),20.0F) * 2;////测量容器的宽度
        ll2.setLayoutParams(params2);
        ll2.addView(ll);

        // Looked up in ll. Each id must exist in guide_features_view, or the setVisibility calls
        // below throw NullPointerException.
        ll_line_top = ll.findViewById(R.id.ll_line_top);
        ll_line_bottom = ll.findViewById(R.id.ll_line_bottom);
        tv_tip_top = ll.findViewById(R.id.tv_tip_top);
        tv_tip_bottom = ll.findViewById(R.id.tv_tip_bottom);

        iv_line_0 = ll.findViewById(R.id.iv_line_0);
        iv_line_1 = ll.findViewById(R.id.iv_line_1);
        iv_line_2 = ll.findViewById(R.id.iv_line_2);
        iv_line_3 = ll.findViewById(R.id.iv_line_3);
        iv_line_4 = ll.findViewById(R.id.iv_line_4);
        iv_line_5 = ll.findViewById(R.id.iv_line_5);

        // Views are only set to VISIBLE and nothing is hidden here, so the rest depend on the
        // layout file. For example, guideType 4 shows ll_line_bottom, tv_tip_bottom and iv_line_4.
        // Values outside 0–5 match no case.
        switch (guideType) {
            case 0:
                ll_line_top.setVisibility(View.VISIBLE);
                tv_tip_top.setVisibility(View.VISIBLE);
                iv_line_0.setVisibility(View.VISIBLE);
                break;
            case 1:
                ll_line_top.setVisibility(View.VISIBLE);
                tv_tip_top.setVisibility(View.VISIBLE);
                iv_line_1.setVisibility(View.VISIBLE);
                break;
            case 2:
                ll_line_top.setVisibility(View.VISIBLE);
                tv_tip_top.setVisibility(View.VISIBLE);
                iv_line_2.setVisibility(View.VISIBLE);
                break;
            case 3:
                ll_line_bottom.setVisibility(View.VISIBLE);
                tv_tip_bottom.setVisibility(View.VISIBLE);
                iv_line_3.setVisibility(View.VISIBLE);
                break;
            case 4:
                ll_line_bottom.setVisibility(View.VISIBLE);
                tv_tip_bottom.setVisibility(View.VISIBLE);
                iv_line_4.setVisibility(View.VISIBLE);
                break;
            case 5:
                ll_line_bottom.setVisibility(View.VISIBLE);
                tv_tip_bottom.setVisibility(View.VISIBLE);
                iv_line_5.setVisibility(View.VISIBLE);
                break;
        }
        return ll2;
    }

    public int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }


    @Override
    public int getAnchor() {
        // Types 0–2 get code 4. Every other value, including negatives and anything above 5, gets
        // 2.
        return guideType < 3 ? 4 : 2;
    }

    @Override
    public int getFitPosition() {
        // For 0–5 the fit code follows guideType modulo 3: 0 and 3 give 16, 1 and 4 give 32, 2 and
        // 5 give 48.
        switch (guideType) {
            case 0:
                return 16;
            case 1:
                return 32;
            case 2:
                return 48;
            case 3:
                return 16;
            case 4:
                return 32;
            case 5:
                return 48;
        }
        // Values outside 0–5 fall through to 32, the same code as types 1 and 4.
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
