/*
 * Connects the activity's annotated fields to views in its layout and routes update-button clicks
 * to onViewClicked. Binding looks up each required view by id under a root view and casts it,
 * after the base binding has run. unbind nulls those fields and detaches the click listener, and
 * it may run only once.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.RoundProgressBar;
import com.dormelin.weeye.R;

public class UpdateDeviceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UpdateDeviceActivity target;

  private View btnUpdateView;

  public UpdateDeviceActivity_ViewBinding(UpdateDeviceActivity target) {
    // With no root given, lookups start from the window's decor view, so the whole window's
    // hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateDeviceActivity_ViewBinding(final UpdateDeviceActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ppsDeviceInfo = Utils.findRequiredViewAsType(source, R.id.pps_device_info, "field 'ppsDeviceInfo'", TextView.class);
    target.tvCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tv_current_version, "field 'tvCurrentVersion'", TextView.class);
    target.tvNewVersion = Utils.findRequiredViewAsType(source, R.id.tv_new_version, "field 'tvNewVersion'", TextView.class);
    target.tvUpdateDes = Utils.findRequiredViewAsType(source, R.id.tv_update_des, "field 'tvUpdateDes'", TextView.class);
    // A required view that is missing or of the wrong type makes the lookup throw. The description
    // string names the field in that error.
    View view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onViewClicked'");
    target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", TextView.class);
    // Kept so unbind can remove the listener even after the activity's field has been cleared.
    btnUpdateView = view;
    // The debouncing listener drops rapid repeat clicks, so onViewClicked is not run twice for one
    // burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.update_progress, "field 'mProgressBar'", RoundProgressBar.class);
  }

  @Override
  public void unbind() {
    UpdateDeviceActivity target = this.target;
    // A second unbind throws instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ppsDeviceInfo = null;
    target.tvCurrentVersion = null;
    target.tvNewVersion = null;
    target.tvUpdateDes = null;
    target.btnUpdate = null;
    target.mProgressBar = null;

    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;

    // The base binding is cleared last, after this class's fields and listener.
    super.unbind();
  }
}
