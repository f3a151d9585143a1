/*
 * Connects four views of the PairVideoPlayBackActivity layout to the activity's fields and clears
 * them again. No listeners are attached, so unbind only nulls the fields. The constructor must run
 * after the layout is set, because each required lookup throws when its id is missing or the view
 * has the wrong type.
 */
package com.dormelin.weeye.view.activity.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.NoScrollViewPager;
import com.dormelin.weeye.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PairVideoPlayBackActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PairVideoPlayBackActivity target;

  public PairVideoPlayBackActivity_ViewBinding(PairVideoPlayBackActivity target) {
    // The one-argument form searches the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PairVideoPlayBackActivity_ViewBinding(PairVideoPlayBackActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ivSubmit = Utils.findRequiredViewAsType(source, R.id.iv_submit, "field 'ivSubmit'", ImageView.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_pair_play_back, "field 'mViewPager'", NoScrollViewPager.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolbarLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PairVideoPlayBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws at the guard.
    this.target = null;

    target.ivSubmit = null;
    target.mMagicIndicator = null;
    target.mViewPager = null;
    target.mToolbarLayout = null;

    // Base-class bindings are released last.
    super.unbind();
  }
}
