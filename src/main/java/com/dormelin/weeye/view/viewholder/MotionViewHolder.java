/*
 * Row holder with one text view and one image view, bound from the frameRateText and frameRateImg
 * ids through @BindView.
 */
package com.dormelin.weeye.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.dormelin.weeye.R;

public class MotionViewHolder extends BaseViewHolder {

    @BindView(R.id.frameRateText)
    public TextView bitRateText;
    @BindView(R.id.frameRateImg)
    public ImageView bitRateImg;

    public MotionViewHolder(View view) {
        super(view);
    }

}
