/*
 * ButterKnife binding for PowerManageActivity that finds the four views by id and writes them into
 * the activity's fields, after the base class binds its own views. unbind nulls those fields and
 * then lets the base class clear its part.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class PowerManageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PowerManageActivity target;

  public PowerManageActivity_ViewBinding(PowerManageActivity target) {
    // With no source view given, the window's decor view is searched, so the content view must
    // already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public PowerManageActivity_ViewBinding(PowerManageActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.tvPowerType = Utils.findRequiredViewAsType(source, R.id.tv_power_type, "field 'tvPowerType'", TextView.class);
    target.tvPowerPercent = Utils.findRequiredViewAsType(source, R.id.tv_battery_percent, "field 'tvPowerPercent'", TextView.class);
    target.layoutBatteryPercent = Utils.findRequiredView(source, R.id.layout_battery_percent, "field 'layoutBatteryPercent'");
    target.tvRemainingDay = Utils.findRequiredViewAsType(source, R.id.tv_remaining_day, "field 'tvRemainingDay'", TextView.class);
  }

  @Override
  public void unbind() {
    PowerManageActivity target = this.target;
    // A second unbind finds target already null and throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPowerType = null;
    target.tvPowerPercent = null;
    target.layoutBatteryPercent = null;
    target.tvRemainingDay = null;

    // The base class is cleared last, after this class's own fields.
    super.unbind();
  }
}
