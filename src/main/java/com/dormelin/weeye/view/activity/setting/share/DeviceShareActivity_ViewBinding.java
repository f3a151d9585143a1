/*
 * Looks up DeviceShareActivity's radio group, tab indicator and pager after the base binding runs,
 * and clears them again on unbind.
 */
package com.dormelin.weeye.view.activity.setting.share;

import android.view.View;
import android.widget.RadioGroup;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DeviceShareActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DeviceShareActivity target;

  public DeviceShareActivity_ViewBinding(DeviceShareActivity target) {
    // Without a source view, the whole window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceShareActivity_ViewBinding(DeviceShareActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type, so the layout must
    // contain all three views.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rb_layout_two, "field 'radioGroup'", RadioGroup.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager2'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    DeviceShareActivity target = this.target;
    // A second unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.magicIndicator = null;
    target.viewPager2 = null;

    super.unbind();
  }
}
