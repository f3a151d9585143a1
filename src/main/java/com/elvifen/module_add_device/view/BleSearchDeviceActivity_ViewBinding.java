/*
 * Binds the device search screen's tip text, loading image, scanning view and scanning container
 * into fields of a BleSearchDeviceActivity, and nulls them on unbind; the base activity binding
 * handles the rest. A lookup by id fails if the view is missing or has the wrong type.
 */
package com.elvifen.module_add_device.view;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.elvifen.module_add_device.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;

public class BleSearchDeviceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BleSearchDeviceActivity target;

  public BleSearchDeviceActivity_ViewBinding(BleSearchDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BleSearchDeviceActivity_ViewBinding(BleSearchDeviceActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tipV = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tipV'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", SimpleDraweeView.class);
    target.scanningV = Utils.findRequiredView(source, R.id.ui_scanning, "field 'scanningV'");
    target.scanningDeviceParent = Utils.findRequiredViewAsType(source, R.id.fl_scanning, "field 'scanningDeviceParent'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    BleSearchDeviceActivity target = this.target;
    // A cleared target marks a finished binding, so a second unbind call throws instead of
    // unbinding the base class again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipV = null;
    target.loading = null;
    target.scanningV = null;
    target.scanningDeviceParent = null;

    super.unbind();
  }
}
