/*
 * Binds the btn_remove view of NvrRemoveCameraActivity so that a debounced click calls the
 * activity's postDelData. unbind detaches the listener and drops the references. The one-argument
 * constructor uses the window's decor view as the root to search.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

/**
 * 移除次设备
 */

public class NvrRemoveCameraActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NvrRemoveCameraActivity target;

  private View btnRemove;

  public NvrRemoveCameraActivity_ViewBinding(NvrRemoveCameraActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NvrRemoveCameraActivity_ViewBinding(final NvrRemoveCameraActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Butterknife uses the description text in its error if the required view is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.btn_remove, "method 'postDelData'");
    btnRemove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postDelData();
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared first, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnRemove.setOnClickListener(null);
    btnRemove = null;

    super.unbind();
  }
}
