package com.dormelin.weeye.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;

public class FriendHolder extends BaseViewHolder {

    public TextView nickNameFriend;
    public TextView accountNumFriend;
    public TextView ivIsStar;
    public View friends_layout;
    public ImageView selectImg;
    public SimpleDraweeView headIcon;

    public FriendHolder(View view) {
        super(view);
    }
}
