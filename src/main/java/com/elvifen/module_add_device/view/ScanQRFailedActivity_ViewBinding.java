/*
 * Binds ScanQRFailedActivity's single other-mode view and routes its debounced clicks to
 * onOtherModeClick. The view is stored both on the activity and in a private field, so unbind can
 * clear the activity reference and then detach the listener. A second unbind throws
 * IllegalStateException.
 */
package com.elvifen.module_add_device.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.R;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;

public class ScanQRFailedActivity_ViewBinding extends BaseActivity_ViewBinding {

  private ScanQRFailedActivity target;

  private View view2468;

  public ScanQRFailedActivity_ViewBinding(ScanQRFailedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanQRFailedActivity_ViewBinding(final ScanQRFailedActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The field is typed as a plain View, so no cast is needed before assigning it.
    view = Utils.findRequiredView(source, R.id.tv_other_mode, "field 'tv_other_mode' and method 'onOtherModeClick'");
    target.tv_other_mode = view;
    view2468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOtherModeClick();
      }
    });
  }

  @Override
  public void unbind() {
    ScanQRFailedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_other_mode = null;

    view2468.setOnClickListener(null);
    view2468 = null;

    super.unbind();
  }
}
