/*
 * Binds the device-search failure screen's views onto ScanSearchDeviceFailedActivity and sends
 * clicks from four views to its single onViewClicked handler. Ten fields are filled from the
 * source view, two of which also get listeners; two further views only get listeners and are kept
 * in private fields. Every listener passes the clicked view, so the activity tells the four
 * sources apart by the view itself. unbind clears all ten fields, removes the four listeners, and
 * then defers to the base binding; calling it twice throws.
 */
package com.elvifen.module_add_device.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.R;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;

public class ScanSearchDeviceFailedActivity_ViewBinding extends BaseActivity_ViewBinding {

  private ScanSearchDeviceFailedActivity target;

  /**
   * These four fields exist so unbind can reach the views whose listeners it set, including the
   * two that have no activity field.
   */
  private View view2509;

  private View view2465;

  private View view2732;

  private View view2733;

  public ScanSearchDeviceFailedActivity_ViewBinding(ScanSearchDeviceFailedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so a layout missing any of these ids fails construction instead of
   * leaving a null field.
   */
  public ScanSearchDeviceFailedActivity_ViewBinding(final ScanSearchDeviceFailedActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Fetched once as a View, so the same object is cast for the field and also receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_other_method, "field 'tvOtherMethod' and method 'onViewClicked'");
    target.tvOtherMethod = Utils.castView(view, R.id.tv_other_method, "field 'tvOtherMethod'", TextView.class);
    view2509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_fail_des = Utils.findRequiredViewAsType(source, R.id.tv_fail_des, "field 'tv_fail_des'", TextView.class);
    target.tv_fail_title = Utils.findRequiredViewAsType(source, R.id.tv_fail_title, "field 'tv_fail_title'", TextView.class);
    target.ivRetry = Utils.findRequiredViewAsType(source, R.id.ivRetry, "field 'ivRetry'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_help, "field 'tv_help' and method 'onViewClicked'");
    target.tv_help = Utils.castView(view, R.id.tv_help, "field 'tv_help'", TextView.class);
    view2465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_feedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tv_feedback'", TextView.class);
    target.tv_check = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tv_check'", TextView.class);
    target.ll_to_ap = Utils.findRequiredViewAsType(source, R.id.ll_to_ap, "field 'll_to_ap'", LinearLayout.class);
    target.ll_to_ap_search = Utils.findRequiredViewAsType(source, R.id.ll_to_ap_search, "field 'll_to_ap_search'", LinearLayout.class);
    target.loadingDialogImg = Utils.findRequiredViewAsType(source, R.id.loading_dialog_img, "field 'loadingDialogImg'", ProgressBar.class);
    // tv_left_set and tv_right_text only carry listeners; the activity keeps no fields for them.
    view = Utils.findRequiredView(source, R.id.tv_left_set, "method 'onViewClicked'");
    view2732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_text, "method 'onViewClicked'");
    view2733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScanSearchDeviceFailedActivity target = this.target;
    // Nulling target before clearing the fields makes any later unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOtherMethod = null;
    target.tv_fail_des = null;
    target.tv_fail_title = null;
    target.ivRetry = null;
    target.tv_help = null;
    target.tv_feedback = null;
    target.tv_check = null;
    target.ll_to_ap = null;
    target.ll_to_ap_search = null;
    target.loadingDialogImg = null;

    view2509.setOnClickListener(null);
    view2509 = null;
    view2465.setOnClickListener(null);
    view2465 = null;
    view2732.setOnClickListener(null);
    view2732 = null;
    view2733.setOnClickListener(null);
    view2733 = null;

    super.unbind();
  }
}
