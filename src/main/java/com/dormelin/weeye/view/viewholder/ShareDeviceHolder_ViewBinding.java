/*
 * Binds ShareDeviceHolder's four fields to the views in source by id: head_img, tv_nickname,
 * rightArrowsImgId and tv_account. unbind nulls them all. Each required lookup throws, naming the
 * field, when the id is missing or the view has another type. Calling unbind twice throws because
 * target is already cleared.
 */
package com.dormelin.weeye.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public class ShareDeviceHolder_ViewBinding implements Unbinder {
  private ShareDeviceHolder target;

  public ShareDeviceHolder_ViewBinding(ShareDeviceHolder target, View source) {
    this.target = target;

    target.headIcon = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headIcon'", SimpleDraweeView.class);
    target.userNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'userNickname'", TextView.class);
    target.shareCheck = Utils.findRequiredViewAsType(source, R.id.rightArrowsImgId, "field 'shareCheck'", ImageView.class);
    target.account_text = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'account_text'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareDeviceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIcon = null;
    target.userNickname = null;
    target.shareCheck = null;
    target.account_text = null;
  }
}
