/*
 * Binds SearchDeviceFailedActivity's views from the given root into its fields and sends clicks on
 * five views to onViewClicked. The clicks go through debouncing listeners. unbind reverses all of
 * this once and then hands off to the base binding.
 */
package com.elvifen.module_add_device.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.R;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;

/**
 * Extends the base binding so that the inherited toolbar views are bound by the superclass first.
 */
public class SearchDeviceFailedActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchDeviceFailedActivity target;

  /**
   * Clicked views are kept so that unbind can detach their listeners even after the target fields
   * are cleared.
   */
  private View viewOtherMethod;

  private View viewLeftSet;

  private View viewHelp;

  private View viewRetry;

  private View viewRightText;

  public SearchDeviceFailedActivity_ViewBinding(SearchDeviceFailedActivity target) {
    // Uses the window's decor view as the root, so every required view must exist once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public SearchDeviceFailedActivity_ViewBinding(final SearchDeviceFailedActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the view is absent from the layout; the description names the field and method for
    // that error.
    view = Utils.findRequiredView(source, R.id.tv_other_method, "field 'tvOtherMethod' and method 'onViewClicked'");
    target.tvOtherMethod = Utils.castView(view, R.id.tv_other_method, "field 'tvOtherMethod'", TextView.class);
    viewOtherMethod = view;
    // The debouncing listener drops clicks that arrive in quick succession, so onViewClicked runs
    // once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_fail_des = Utils.findRequiredViewAsType(source, R.id.tv_fail_des, "field 'tv_fail_des'", TextView.class);
    target.tv_fail_title = Utils.findRequiredViewAsType(source, R.id.tv_fail_title, "field 'tv_fail_title'", TextView.class);
    target.ivRetry = Utils.findRequiredViewAsType(source, R.id.ivRetry, "field 'ivRetry'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_help, "field 'tv_help' and method 'onViewClicked'");
    target.tv_help = Utils.castView(view, R.id.tv_help, "field 'tv_help'", TextView.class);
    viewHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_feedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tv_feedback'", TextView.class);
    // Left, retry and right texts are bound only for clicks, not to fields.
    view = Utils.findRequiredView(source, R.id.tv_left_set, "method 'onViewClicked'");
    viewLeftSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_retry, "method 'onViewClicked'");
    viewRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_text, "method 'onViewClicked'");
    viewRightText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SearchDeviceFailedActivity target = this.target;
    // A second call fails, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOtherMethod = null;
    target.tv_fail_des = null;
    target.tv_fail_title = null;
    target.ivRetry = null;
    target.tv_help = null;
    target.tv_feedback = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    viewOtherMethod.setOnClickListener(null);
    viewOtherMethod = null;
    viewHelp.setOnClickListener(null);
    viewHelp = null;
    viewLeftSet.setOnClickListener(null);
    viewLeftSet = null;
    viewRetry.setOnClickListener(null);
    viewRetry = null;
    viewRightText.setOnClickListener(null);
    viewRightText = null;

    super.unbind();
  }
}
