/*
 * Connects ApConnectActivity's annotated fields and click handlers to views in a layout. The
 * constructor looks up each required view by id, assigns it to the matching activity field, and
 * attaches debouncing click listeners that call playSound, goWifiSettingActivity and goHelp. The
 * one-argument constructor uses the window's decor view as the root. unbind reverses all of this
 * by clearing the fields and listeners, and it may run only once.
 */
package com.elvifen.module_add_device.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.R;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;

public class ApConnectActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, so a second unbind throws.
   */
  private ApConnectActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View view2489;

  private View view2313;

  private View view270;

  public ApConnectActivity_ViewBinding(ApConnectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApConnectActivity_ViewBinding(final ApConnectActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // ButterKnife's required lookups throw if the id is absent; the description string names the
    // field or method in that error.
    target.sdvSketch = Utils.findRequiredViewAsType(source, R.id.sdv_sketch, "field 'sdvSketch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_play_sound, "field 'ivPlaySound' and method 'playSound'");
    target.ivPlaySound = Utils.castView(view, R.id.iv_play_sound, "field 'ivPlaySound'", ImageView.class);
    view2489 = view;
    // DebouncingOnClickListener drops a click that arrives right after another; for the next
    // button this adds to the NoDoubleClickUtil check in goWifiSettingActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playSound();
      }
    });
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.loadingDialogImg = Utils.findRequiredViewAsType(source, R.id.loading_dialog_img, "field 'loadingDialogImg'", ProgressBar.class);
    target.loadingOkImg = Utils.findRequiredViewAsType(source, R.id.loading_ok_img, "field 'loadingOkImg'", ImageView.class);
    target.loadingFailedImg = Utils.findRequiredViewAsType(source, R.id.loading_failed_img, "field 'loadingFailedImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pps_next, "field 'ppsNext' and method 'goWifiSettingActivity'");
    target.ppsNext = Utils.castView(view, R.id.pps_next, "field 'ppsNext'", TextView.class);
    view2313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goWifiSettingActivity();
      }
    });
    target.tv_secret = Utils.findRequiredViewAsType(source, R.id.tv_secret, "field 'tv_secret'", TextView.class);
    target.tvManualConnect = Utils.findRequiredViewAsType(source, R.id.tv_manual_connect, "field 'tvManualConnect'", TextView.class);
    target.loadingText = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'loadingText'", TextView.class);
    // tv_help has only a click binding and no field.
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'goHelp'");
    view270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goHelp();
      }
    });
  }

  @Override
  public void unbind() {
    ApConnectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvSketch = null;
    target.ivPlaySound = null;
    target.tvDes = null;
    target.loadingDialogImg = null;
    target.loadingOkImg = null;
    target.loadingFailedImg = null;
    target.ppsNext = null;
    target.tv_secret = null;
    target.tvManualConnect = null;
    target.loadingText = null;

    // Removing the listeners releases the anonymous listeners, which reference target.
    view2489.setOnClickListener(null);
    view2489 = null;
    view2313.setOnClickListener(null);
    view2313 = null;
    view270.setOnClickListener(null);
    view270 = null;

    // super.unbind runs last and clears the bindings held by the base class.
    super.unbind();
  }
}
