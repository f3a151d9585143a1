/*
 * Binds DistributionActivity's sketch view and three option buttons to the inflated layout and
 * wires their clicks. The three option views forward to onViewClicked, which tells them apart by
 * view id. The back view forwards to onBackClick. The four listener views are kept so unbind can
 * detach their listeners before it nulls the activity's fields and delegates to the base binding.
 */
package com.elvifen.module_add_device.view;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.R;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;

public class DistributionActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared in unbind; a second unbind throws because of this.
   */
  private DistributionActivity target;

  /**
   * Views that hold listeners, kept only so unbind can remove them.
   */
  private View view_a4b4;

  private View view_a4b0;

  private View view_a4b3;

  private View view_a6f2;

  public DistributionActivity_ViewBinding(DistributionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DistributionActivity_ViewBinding(final DistributionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws when the id is missing, so the layout must hold sdv_sketch as a SimpleDraweeView;
    // initView relies on that for setController.
    target.sdv_sketch = Utils.findRequiredViewAsType(source, R.id.sdv_sketch, "field 'sdv_sketch'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_smart, "field 'tv_add_smart' and method 'onViewClicked'");
    target.tv_add_smart = Utils.castView(view, R.id.tv_add_smart, "field 'tv_add_smart'", TextView.class);
    view_a4b4 = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, so a double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_ap, "field 'tv_add_ap' and method 'onViewClicked'");
    target.tv_add_ap = Utils.castView(view, R.id.tv_add_ap, "field 'tv_add_ap'", TextView.class);
    view_a4b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_qr, "field 'tv_add_qr' and method 'onViewClicked'");
    target.tv_add_qr = Utils.castView(view, R.id.tv_add_qr, "field 'tv_add_qr'", TextView.class);
    view_a4b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view has no field and is bound only for onBackClick, which shows the cancel
    // confirmation.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    view_a6f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    DistributionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdv_sketch = null;
    target.tv_add_smart = null;
    target.tv_add_ap = null;
    target.tv_add_qr = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the released activity.
    view_a4b4.setOnClickListener(null);
    view_a4b4 = null;
    view_a4b0.setOnClickListener(null);
    view_a4b0 = null;
    view_a4b3.setOnClickListener(null);
    view_a4b3 = null;
    view_a6f2.setOnClickListener(null);
    view_a6f2 = null;

    super.unbind();
  }
}
