/*
 * Connects SelectBellTypeActivity's two view fields to the views in its layout and sends taps on
 * the doorbell preview to onViewClicked, then undoes all of it in unbind. The parent binding is
 * set up first and torn down last.
 */
package com.elvifen.module_add_device.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.R;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;

public class SelectBellTypeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectBellTypeActivity target;

  /**
   * Kept only so unbind can remove the click listener from the preview view.
   */
  private View view7bbb;

  public SelectBellTypeActivity_ViewBinding(SelectBellTypeActivity target) {
    // Without an explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SelectBellTypeActivity_ViewBinding(final SelectBellTypeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.frameRateList = Utils.findRequiredViewAsType(source, R.id.frameRateList, "field 'frameRateList'", RecyclerView.class);
    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_doorbell_view, "field 'iv_doorbell_view' and method 'onViewClicked'");
    target.iv_doorbell_view = Utils.castView(view, R.id.iv_doorbell_view, "field 'iv_doorbell_view'", SimpleDraweeView.class);
    view7bbb = view;
    // The debouncing listener ignores further taps until a re-enable posted after the first one
    // runs, so a quick double tap does not open the player twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectBellTypeActivity target = this.target;
    // A second unbind call finds target already null and throws, because target is cleared before
    // anything else.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.frameRateList = null;
    target.iv_doorbell_view = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view7bbb.setOnClickListener(null);
    view7bbb = null;

    super.unbind();
  }
}
