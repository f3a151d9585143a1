/*
 * Connects DeviceOperationActivity's view fields and click handler to the inflated layout, and
 * undoes that on unbind. The constructor looks up each required view under the given root and
 * assigns it to the matching field. It also installs debouncing listeners on the next, sound and
 * back views, and each one forwards to onNextClick. Those three views are kept so unbind can
 * detach their listeners. unbind then nulls the fields and delegates to the base binding.
 */
package com.elvifen.module_add_device.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.R;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.widget.MyVideoView;

public class DeviceOperationActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared in unbind; a null target marks the binding as already released.
   */
  private DeviceOperationActivity target;

  /**
   * Views that hold listeners, kept only so unbind can clear them.
   */
  private View view_a6f2;

  private View view_a4b3;

  private View view_1d91;

  public DeviceOperationActivity_ViewBinding(DeviceOperationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceOperationActivity_ViewBinding(final DeviceOperationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The required-view lookups throw when an id is missing, so every id bound here must exist in
    // the inflated layout with the expected type.
    target.sdv_sketch = Utils.findRequiredViewAsType(source, R.id.sdv_sketch, "field 'sdv_sketch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onNextClick'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    view_a6f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_sound, "field 'iv_play_sound' and method 'onNextClick'");
    target.iv_play_sound = Utils.castView(view, R.id.iv_play_sound, "field 'iv_play_sound'", ImageView.class);
    view_a4b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick(p0);
      }
    });
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    target.vv_sketch = Utils.findRequiredViewAsType(source, R.id.vv_sketch, "field 'vv_sketch'", MyVideoView.class);
    // The back view has no field. It is bound only for its click, which onNextClick matches by
    // R.id.iv_back and answers with finish.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onNextClick'");
    view_1d91 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceOperationActivity target = this.target;
    // A second unbind throws instead of silently clearing references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdv_sketch = null;
    target.tv_next = null;
    target.iv_play_sound = null;
    target.tv_des = null;
    target.vv_sketch = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the released activity.
    view_a6f2.setOnClickListener(null);
    view_a6f2 = null;
    view_a4b3.setOnClickListener(null);
    view_a4b3 = null;
    view_1d91.setOnClickListener(null);
    view_1d91 = null;

    super.unbind();
  }
}
