/*
 * Binds DeviceNameActivity's name input and delete icon to its fields with ButterKnife, after the
 * base binding binds its own views. When only the activity is given, lookups start at its decor
 * view, and each throws if the id is missing or has another type. unbind can run only once: it
 * nulls the two fields and then calls the base unbind.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class DeviceNameActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DeviceNameActivity target;

  @UiThread
  public DeviceNameActivity_ViewBinding(DeviceNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceNameActivity_ViewBinding(DeviceNameActivity target, View source) {
    super(target, source);

    this.target = target;

    target.edtDeviceName = Utils.findRequiredViewAsType(source, R.id.edt_device_name, "field 'edtDeviceName'", EditText.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    DeviceNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtDeviceName = null;
    target.imgDelete = null;

    super.unbind();
  }
}
