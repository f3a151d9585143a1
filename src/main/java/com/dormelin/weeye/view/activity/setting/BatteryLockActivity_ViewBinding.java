/*
 * Binds the lock image and its label in BatteryLockActivity's window to the activity's fields
 * after the base binding, and clears them on unbind. Both lookups are required and throw
 * IllegalStateException if the id is missing or the view has the wrong type. unbind throws on a
 * second call, when target is already null, and unbinds the base binding last.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class BatteryLockActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BatteryLockActivity target;

  public BatteryLockActivity_ViewBinding(BatteryLockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BatteryLockActivity_ViewBinding(BatteryLockActivity target, View source) {
    super(target, source);

    this.target = target;

    target.iv_bellLock = Utils.findRequiredViewAsType(source, R.id.iv_bellLock, "field 'iv_bellLock'", ImageView.class);
    target.tv_bellLock = Utils.findRequiredViewAsType(source, R.id.tv_bellLock, "field 'tv_bellLock'", TextView.class);
  }

  @Override
  public void unbind() {
    BatteryLockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_bellLock = null;
    target.tv_bellLock = null;

    super.unbind();
  }
}
