/*
 * Binds AddDeviceVersionActivity's views by ID and connects the upgrade button's click to
 * onViewClicked, on top of the base activity's bindings. The constructor looks up every view in
 * the source view and fails if a required one is missing. unbind nulls every field and removes the
 * click listener, and it can run only once.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class AddDeviceVersionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddDeviceVersionActivity target;

  private View btnUpgradeView;

  public AddDeviceVersionActivity_ViewBinding(AddDeviceVersionActivity target) {
    // With no source view given, the window's decor view is searched, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public AddDeviceVersionActivity_ViewBinding(final AddDeviceVersionActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tv_current_version, "field 'tvCurrentVersion'", TextView.class);
    target.tvLatestVersion = Utils.findRequiredViewAsType(source, R.id.tv_latest_version, "field 'tvLatestVersion'", TextView.class);
    target.layoutUpgradeDes = Utils.findRequiredView(source, R.id.layoutUpgradeDes, "field 'layoutUpgradeDes'");
    target.tvUpgradeDes = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_des, "field 'tvUpgradeDes'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvTips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips2, "field 'tvTips2'", TextView.class);
    // The button view is kept in btnUpgradeView so that unbind can detach its listener.
    // DebouncingOnClickListener drops rapid repeat clicks.
    View view = Utils.findRequiredView(source, R.id.btn_upgrade, "field 'btnUpgrade' and method 'onViewClicked'");
    target.btnUpgrade = Utils.castView(view, R.id.btn_upgrade, "field 'btnUpgrade'", TextView.class);
    btnUpgradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnNoUpgrade = Utils.findRequiredViewAsType(source, R.id.btn_no_upgrade, "field 'btnNoUpgrade'", TextView.class);
  }

  @Override
  public void unbind() {
    AddDeviceVersionActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeviceName = null;
    target.tvCurrentVersion = null;
    target.tvLatestVersion = null;
    target.layoutUpgradeDes = null;
    target.tvUpgradeDes = null;
    target.tvTips = null;
    target.tvTips2 = null;
    target.btnUpgrade = null;
    target.btnNoUpgrade = null;

    btnUpgradeView.setOnClickListener(null);
    btnUpgradeView = null;

    // The base class's bindings are cleared last, after this class's own.
    super.unbind();
  }
}
