/*
 * Attaches the device version screen's views to the activity's fields and later detaches them. The
 * two-argument constructor finds each view by id under the given root and checks its type. It also
 * routes clicks on the upgrade button to target.onViewClicked through a debouncing listener.
 * unbind reverses this: it nulls every field, removes that click listener and then hands off to
 * the base binding. The object supports only one bind and unbind cycle.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public class DeviceVersionActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity only until unbind; null here means the bindings were already cleared.
   */
  private DeviceVersionActivity target;

  /**
   * Kept so unbind can remove the click listener from the upgrade button after the activity fields
   * are nulled.
   */
  private View btnUpgradeView;

  public DeviceVersionActivity_ViewBinding(DeviceVersionActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceVersionActivity_ViewBinding(final DeviceVersionActivity target, View source) {
    // The base binding attaches the shared base-activity views before this class fills in its own.
    super(target, source);

    this.target = target;

    // Throws if the id is missing or the view has another type, and the quoted description names
    // the field in the error message.
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tv_current_version, "field 'tvCurrentVersion'", TextView.class);
    target.tvLatestVersion = Utils.findRequiredViewAsType(source, R.id.tv_latest_version, "field 'tvLatestVersion'", TextView.class);
    target.layoutUpgradeDes = Utils.findRequiredView(source, R.id.layoutUpgradeDes, "field 'layoutUpgradeDes'");
    target.tvUpgradeDes = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_des, "field 'tvUpgradeDes'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // A single lookup serves both the field and the click handler, so the description names both.
    View view = Utils.findRequiredView(source, R.id.btn_upgrade, "field 'btnUpgrade' and method 'onViewClicked'");
    target.btnUpgrade = Utils.castView(view, R.id.btn_upgrade, "field 'btnUpgrade'", TextView.class);
    btnUpgradeView = view;
    // The debouncing listener drops rapid repeat taps, so onViewClicked does not run twice for one
    // burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout_auto_update = Utils.findRequiredViewAsType(source, R.id.layout_auto_update, "field 'layout_auto_update'", RelativeLayout.class);
    target.ll_update = Utils.findRequiredViewAsType(source, R.id.ll_update, "field 'll_update'", LinearLayout.class);
    target.ll_auto_update = Utils.findRequiredViewAsType(source, R.id.ll_auto_update, "field 'll_auto_update'", LinearLayout.class);
    target.switch_auto_update = Utils.findRequiredViewAsType(source, R.id.switch_auto_update, "field 'switch_auto_update'", SwitchButton.class);
    target.switch_auto = Utils.findRequiredViewAsType(source, R.id.switch_auto, "field 'switch_auto'", SwitchButton.class);
    target.btnNoUpgrade = Utils.findRequiredViewAsType(source, R.id.btn_no_upgrade, "field 'btnNoUpgrade'", TextView.class);
    target.iv_update_red_dot = Utils.findRequiredViewAsType(source, R.id.iv_update_red_dot, "field 'iv_update_red_dot'", ImageView.class);
    target.tv_auto_upgrade_des = Utils.findRequiredViewAsType(source, R.id.tv_auto_upgrade_des, "field 'tv_auto_upgrade_des'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceVersionActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeviceName = null;
    target.tvCurrentVersion = null;
    target.tvLatestVersion = null;
    target.layoutUpgradeDes = null;
    target.tvUpgradeDes = null;
    target.tvTips = null;
    target.btnUpgrade = null;
    target.layout_auto_update = null;
    target.ll_update = null;
    target.ll_auto_update = null;
    target.switch_auto_update = null;
    target.switch_auto = null;
    target.btnNoUpgrade = null;
    target.iv_update_red_dot = null;
    target.tv_auto_upgrade_des = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    btnUpgradeView.setOnClickListener(null);
    btnUpgradeView = null;

    // The base binding releases its views last, after this class's own fields.
    super.unbind();
  }
}
