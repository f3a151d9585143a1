/*
 * Fills AddDeviceUpgradeActivity's four upgrade views after the base binding, checking each view's
 * type, and sets them back to null in unbind.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.RoundProgressBar;
import com.dormelin.weeye.R;

public class AddDeviceUpgradeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddDeviceUpgradeActivity target;

  @UiThread
  public AddDeviceUpgradeActivity_ViewBinding(AddDeviceUpgradeActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDeviceUpgradeActivity_ViewBinding(AddDeviceUpgradeActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not the expected class,
    // naming the field in the message.
    target.tvUpgradeDes = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_des, "field 'tvUpgradeDes'", TextView.class);
    target.layoutUpgradeDes = Utils.findRequiredViewAsType(source, R.id.layoutUpgradeDes, "field 'layoutUpgradeDes'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.update_progress, "field 'progressBar'", RoundProgressBar.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
  }

  @Override
  public void unbind() {
    AddDeviceUpgradeActivity target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUpgradeDes = null;
    target.layoutUpgradeDes = null;
    target.progressBar = null;
    target.tvProgress = null;

    super.unbind();
  }
}
