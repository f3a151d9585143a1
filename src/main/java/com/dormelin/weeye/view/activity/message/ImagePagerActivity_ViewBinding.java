/*
 * Butter Knife binding for ImagePagerActivity: the constructor fills the pager, indicator and
 * share-layout fields by id and wires the iv_submit click to onViewClicked through a debouncing
 * listener, and unbind clears all of them again.
 */
package com.dormelin.weeye.view.activity.message;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.FenrofenViewPager;
import com.dormelin.weeye.R;

public class ImagePagerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ImagePagerActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View view1fc6;

  public ImagePagerActivity_ViewBinding(ImagePagerActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ImagePagerActivity_ViewBinding(final ImagePagerActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the view is missing or of another type.
    target.fenrofenViewPager = Utils.findRequiredViewAsType(source, R.id.fenrofen_view_pager, "field 'fenrofenViewPager'", FenrofenViewPager.class);
    target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'tvIndicator'", TextView.class);
    target.layoutShareImage = Utils.findRequiredViewAsType(source, R.id.layout_share_image, "field 'layoutShareImage'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_submit, "method 'onViewClicked'");
    view1fc6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ImagePagerActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fenrofenViewPager = null;
    target.tvIndicator = null;
    target.layoutShareImage = null;

    view1fc6.setOnClickListener(null);
    view1fc6 = null;

    super.unbind();
  }
}
