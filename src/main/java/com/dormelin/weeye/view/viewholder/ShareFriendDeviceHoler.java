/*
 * Row holder whose rounded image gets a height derived from Constant.width and a gray placeholder.
 */
package com.dormelin.weeye.view.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.dormelin.weeye.R;

public class ShareFriendDeviceHoler extends BaseViewHolder {
    @BindView(R.id.sdv_head_icon)
    public SimpleDraweeView sdvHeadIcon;
    @BindView(R.id.iv_share)
    public ImageView ivShare;
    @BindView(R.id.tv_user_account)
    public TextView tvUserAccount;

    public ShareFriendDeviceHoler(View view) {
        super(view);
        Context context=view.getContext();
        // The cast requires the image's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) sdvHeadIcon.getLayoutParams();
        // Height is (Constant.width minus 48dp) times 9/32, using integer math. At 1080 pixels and
        // a density of 3, this gives (1080 - 144) * 9 / 32 = 263.
        layoutParams.height=(Constant.width- DisplayUtil.dip2px(context, 48.0f))*9/32;
        sdvHeadIcon.setLayoutParams(layoutParams);
        // Corners are rounded with a 5dp radius, converted to pixels.
        RoundingParams roundingParams = RoundingParams.fromCornersRadius(DisplayUtil.dip2px(context, 5));
        sdvHeadIcon.getHierarchy().setRoundingParams(roundingParams);
        sdvHeadIcon.getHierarchy().setPlaceholderImage(R.mipmap.home_slt_gray, ScalingUtils.ScaleType.FIT_XY);
    }
}
