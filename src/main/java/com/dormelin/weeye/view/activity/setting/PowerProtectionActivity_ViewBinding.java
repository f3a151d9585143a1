/*
 * ButterKnife binding for PowerProtectionActivity that writes three views into the activity's
 * fields and wires a click on the setting row to onPowerProtectionSettingClick. The row is kept in
 * a field so that unbind can detach its listener before nulling the references and handing the
 * rest to the base class.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public class PowerProtectionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PowerProtectionActivity target;

  /**
   * Holds the clicked row only so unbind can remove its listener; the activity has no field for
   * this view.
   */
  private View layoutPowerProtectionSetting;

  public PowerProtectionActivity_ViewBinding(PowerProtectionActivity target) {
    // Uses the window's decor view as the search root when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  public PowerProtectionActivity_ViewBinding(final PowerProtectionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_power_protection, "field 'switchButton'", SwitchButton.class);
    target.desTv = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'desTv'", TextView.class);
    target.powerTv = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'powerTv'", TextView.class);
    // The text names the bound method and appears in the exception thrown when the row id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.layout_power_protection_setting, "method 'onPowerProtectionSettingClick'");
    layoutPowerProtectionSetting = view;
    // DebouncingOnClickListener drops a click that follows another one too quickly, so a fast
    // double tap opens the dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPowerProtectionSettingClick();
      }
    });
  }

  @Override
  public void unbind() {
    PowerProtectionActivity target = this.target;
    // Calling unbind a second time throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchButton = null;
    target.desTv = null;
    target.powerTv = null;

    // Removing the listener releases the anonymous class that captured the activity, so the row no
    // longer points back to it.
    layoutPowerProtectionSetting.setOnClickListener(null);
    layoutPowerProtectionSetting = null;

    super.unbind();
  }
}
