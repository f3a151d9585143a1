/*
 * Connects the views of the device upgrade screen to fields of a DeviceUpgradeActivity, and later
 * disconnects them. The constructor looks up each view by its id under a root view and stores it
 * in the activity. unbind sets those same fields back to null and then hands off to the base
 * binding, so it should run once, after construction.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.RoundProgressBar;
import com.dormelin.weeye.R;

public class DeviceUpgradeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DeviceUpgradeActivity target;

  public DeviceUpgradeActivity_ViewBinding(DeviceUpgradeActivity target) {
    // When only the activity is given, the window's decor view is used as the root, so every
    // lookup searches the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceUpgradeActivity_ViewBinding(DeviceUpgradeActivity target, View source) {
    // The superclass runs first, so its own bindings are in place before this class assigns its
    // fields.
    super(target, source);

    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view is not of the
    // given class, and the quoted field name goes into that error message.
    target.ppsDeviceInfo = Utils.findRequiredViewAsType(source, R.id.pps_device_info, "field 'ppsDeviceInfo'", TextView.class);
    target.tvCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tv_current_version, "field 'tvCurrentVersion'", TextView.class);
    target.tvNewVersion = Utils.findRequiredViewAsType(source, R.id.tv_new_version, "field 'tvNewVersion'", TextView.class);
    target.tvUpdateDes = Utils.findRequiredViewAsType(source, R.id.tv_update_des, "field 'tvUpdateDes'", TextView.class);
    target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btn_update, "field 'btnUpdate'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.update_progress, "field 'mProgressBar'", RoundProgressBar.class);
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    target.tvUpgradeDes = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_des, "field 'tvUpgradeDes'", TextView.class);
    target.layoutUpgradeDes = Utils.findRequiredViewAsType(source, R.id.layoutUpgradeDes, "field 'layoutUpgradeDes'", LinearLayout.class);
    target.tvProgressDes = Utils.findRequiredViewAsType(source, R.id.tv_progress_des, "field 'tvProgressDes'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceUpgradeActivity target = this.target;
    // A second call to unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ppsDeviceInfo = null;
    target.tvCurrentVersion = null;
    target.tvNewVersion = null;
    target.tvUpdateDes = null;
    target.btnUpdate = null;
    target.mProgressBar = null;
    target.tv_progress = null;
    target.tvUpgradeDes = null;
    target.layoutUpgradeDes = null;
    target.tvProgressDes = null;

    // Fields owned by the base class are cleared last, after this class's own fields.
    super.unbind();
  }
}
