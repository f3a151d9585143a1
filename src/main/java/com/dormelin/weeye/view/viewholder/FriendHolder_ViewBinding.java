/*
 * Binds each FriendHolder view field to its view in source by id, and nulls them all in unbind.
 * The required lookups fail with an exception naming the field if an id is absent or has another
 * type. friends_layout is bound as a plain View. selectImg comes from the id selectAllImgId.
 */
package com.dormelin.weeye.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public class FriendHolder_ViewBinding implements Unbinder {
  private FriendHolder target;

  public FriendHolder_ViewBinding(FriendHolder target, View source) {
    this.target = target;

    target.nickNameFriend = Utils.findRequiredViewAsType(source, R.id.nickNameFriend, "field 'nickNameFriend'", TextView.class);
    target.accountNumFriend = Utils.findRequiredViewAsType(source, R.id.accountNumFriend, "field 'accountNumFriend'", TextView.class);
    target.ivIsStar = Utils.findRequiredViewAsType(source, R.id.ivIsStar, "field 'ivIsStar'", TextView.class);
    target.friends_layout = Utils.findRequiredView(source, R.id.friends_layout, "field 'friends_layout'");
    target.selectImg = Utils.findRequiredViewAsType(source, R.id.selectAllImgId, "field 'selectImg'", ImageView.class);
    target.headIcon = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'headIcon'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    FriendHolder target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nickNameFriend = null;
    target.accountNumFriend = null;
    target.ivIsStar = null;
    target.friends_layout = null;
    target.selectImg = null;
    target.headIcon = null;
  }
}
