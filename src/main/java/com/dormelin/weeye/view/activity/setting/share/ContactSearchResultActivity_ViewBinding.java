/*
 * Connects the contact search result screen's avatar, nickname, account, share description and
 * share views to the activity's fields, and sends debounced taps on the share view to
 * onViewClicked. The one-argument constructor looks views up from the window's decor view, so the
 * content view must already be set. A required id missing from the layout, or a view of the wrong
 * type, makes construction throw. unbind clears every field and the listener, and a second call
 * throws.
 */
package com.dormelin.weeye.view.activity.setting.share;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class ContactSearchResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ContactSearchResultActivity target;

  /**
   * Holds the share view directly so unbind can still remove its listener after the activity's
   * fields have been cleared.
   */
  private View tvShare;

  public ContactSearchResultActivity_ViewBinding(ContactSearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContactSearchResultActivity_ViewBinding(final ContactSearchResultActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.sdvHeadIcon = Utils.findRequiredViewAsType(source, R.id.sdv_head_icon, "field 'sdvHeadIcon'", SimpleDraweeView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvShareDesc = Utils.findRequiredViewAsType(source, R.id.tv_share_desc, "field 'tvShareDesc'", TextView.class);
    // One lookup serves both the field and the click handler, so the description string names both
    // in any error.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ContactSearchResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind hits the check above instead of clearing fields
    // twice.
    this.target = null;

    target.sdvHeadIcon = null;
    target.tvNickname = null;
    target.tvAccount = null;
    target.tvShareDesc = null;
    target.tvShare = null;

    tvShare.setOnClickListener(null);
    tvShare = null;

    super.unbind();
  }
}
