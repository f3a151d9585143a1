/*
 * Wires SearchDevicePop to its layout by filling sdv_sketch and routing clicks on the back, help,
 * other-mode and retry views to onViewClicked. The four view fields keep those views so that
 * unbind can remove their listeners. unbind also nulls target, so calling it twice throws
 * IllegalStateException.
 */
package com.dormelin.weeye.view.pop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public class SearchDevicePop_ViewBinding implements Unbinder {
  private SearchDevicePop target;

  /**
   * One field per clicked view, named by its resource id and held only so unbind can clear that
   * view's listener.
   */
  private View view7f0a0101;

  private View view7f0a03c3;

  private View view7f0a0415;

  private View view7f0a0463;

  public SearchDevicePop_ViewBinding(final SearchDevicePop target, View source) {
    this.target = target;

    View view;
    target.sdv_sketch = Utils.findRequiredViewAsType(source, R.id.sdv_sketch, "field 'sdv_sketch'", SimpleDraweeView.class);
    // findRequiredView throws when the layout lacks the id, so all four clickable views must exist
    // in the layout.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    view7f0a0101 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before handing the view to
    // onViewClicked, which then tells the four views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'onViewClicked'");
    view7f0a03c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_other_mode, "method 'onViewClicked'");
    view7f0a0463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_retry, "method 'onViewClicked'");
    view7f0a0415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchDevicePop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdv_sketch = null;

    // Clearing each listener drops its reference to the popup, which would otherwise stay
    // reachable through the views.
    view7f0a0101.setOnClickListener(null);
    view7f0a0101 = null;
    view7f0a03c3.setOnClickListener(null);
    view7f0a03c3 = null;
    view7f0a0463.setOnClickListener(null);
    view7f0a0463 = null;
    view7f0a0415.setOnClickListener(null);
    view7f0a0415 = null;
  }
}
