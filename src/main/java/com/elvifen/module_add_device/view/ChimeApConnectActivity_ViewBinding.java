/*
 * Binds the chime AP connection screen's views into the activity's fields and wires two click
 * handlers: the sound icon calls playSound and the next button calls goWifiSettingActivity. The
 * one-argument constructor searches from the window's decor view. unbind undoes this by clearing
 * the fields and listeners, and it may run only once.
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

/**
 * 追加CHIME设备页面ViewBinding
 */
public class ChimeApConnectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChimeApConnectActivity target;

  /**
   * The two clickable views are kept so unbind can detach their listeners after the activity's
   * fields are nulled.
   */
  private View view7697;
  private View view9689;

  public ChimeApConnectActivity_ViewBinding(ChimeApConnectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChimeApConnectActivity_ViewBinding(final ChimeApConnectActivity target, View source) {
    super(target, source);

    this.target = target;

    target.sdvSketch = Utils.findRequiredViewAsType(source, R.id.sdv_sketch, "field 'sdvSketch'", ImageView.class);
    // One lookup serves both the field and the click handler, and a missing view throws an error
    // quoting this description instead of yielding null.
    View view = Utils.findRequiredView(source, R.id.iv_play_sound, "field 'ivPlaySound' and method 'playSound'");
    target.ivPlaySound = Utils.castView(view, R.id.iv_play_sound, "field 'ivPlaySound'", ImageView.class);
    view7697 = view;
    // Debounced, so a burst of taps runs playSound once instead of once per tap.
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
    view9689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goWifiSettingActivity();
      }
    });
  }

  @Override
  public void unbind() {
    ChimeApConnectActivity target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvSketch = null;
    target.ivPlaySound = null;
    target.tvDes = null;
    target.loadingDialogImg = null;
    target.loadingOkImg = null;
    target.loadingFailedImg = null;
    target.ppsNext = null;

    view7697.setOnClickListener(null);
    view7697 = null;
    view9689.setOnClickListener(null);
    view9689 = null;

    // The base class clears its own bindings after this class has cleared its fields.
    super.unbind();
  }
}
