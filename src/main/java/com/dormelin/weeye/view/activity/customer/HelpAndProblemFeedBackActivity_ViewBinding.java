/*
 * Binds the iv_submit ImageView to HelpAndProblemFeedBackActivity.ivSubmit after the base class
 * bindings, and clears that field before the base unbind; a second unbind throws
 * IllegalStateException.
 */
package com.dormelin.weeye.view.activity.customer;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class HelpAndProblemFeedBackActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HelpAndProblemFeedBackActivity target;

  public HelpAndProblemFeedBackActivity_ViewBinding(HelpAndProblemFeedBackActivity target) {
    // With no source given, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HelpAndProblemFeedBackActivity_ViewBinding(HelpAndProblemFeedBackActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.ivSubmit = Utils.findRequiredViewAsType(source, R.id.iv_submit, "field 'ivSubmit'", ImageView.class);
  }

  @Override
  public void unbind() {
    HelpAndProblemFeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSubmit = null;

    super.unbind();
  }
}
