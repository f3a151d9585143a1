/*
 * ButterKnife binding for HealthMonitorActivity. It finds the tab indicator and the ViewPager2
 * under a source view and assigns them to the activity's fields; unbind sets them to null again.
 */
package com.dormelin.weeye.view.activity.device;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HealthMonitorActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HealthMonitorActivity target;

  public HealthMonitorActivity_ViewBinding(HealthMonitorActivity target) {
    // Without a source view, lookups start at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HealthMonitorActivity_ViewBinding(HealthMonitorActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing view or a view of the wrong type throws, and the quoted field name appears in the
    // error.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.viewPager2, "field 'viewPager2'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    HealthMonitorActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager2 = null;

    super.unbind();
  }
}
