/*
 * Row holder showing a user's head image, nickname and account, plus an image view bound from
 * rightArrowsImgId. The constructor rounds the head image into a circle and sets a fallback image
 * for failed loads.
 */
package com.dormelin.weeye.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.dormelin.weeye.R;

public class ShareDeviceHolder extends BaseViewHolder {

    @BindView(R.id.head_img)
    public SimpleDraweeView headIcon;
    @BindView(R.id.tv_nickname)
    public TextView userNickname;
    @BindView(R.id.rightArrowsImgId)
    public ImageView shareCheck;
    @BindView(R.id.tv_account)
    public TextView account_text;
    public ShareDeviceHolder(View view) {
        super(view);

        // Uses headIcon right after super(view), so it must be bound by then or this line throws.
        RoundingParams roundingParams = new RoundingParams();
        roundingParams.setRoundAsCircle(true);
        headIcon.getHierarchy().setRoundingParams(roundingParams);
        headIcon.getHierarchy().setFailureImage(R.drawable.personalhead, ScalingUtils.ScaleType.FIT_XY); // 异常时候默认显示图片
    }
}
