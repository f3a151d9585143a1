/*
 * Binds MainMsgShareFragment to its layout: the constructor fills deviceRedDot and homeRedDot and
 * wires three click targets. The targets are device share, home share, and the help icon
 * iv_msg_help, which calls onMsgHelpClick. The three clickable views are kept in fields so that
 * unbind can detach their listeners. unbind also nulls the fragment's two red-dot fields and
 * throws if the bindings were already cleared.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class MainMsgShareFragment_ViewBinding implements Unbinder {
  private MainMsgShareFragment target;

  private View view7f090597;

  private View view7f0905cc;

  private View view7f090488;

  public MainMsgShareFragment_ViewBinding(final MainMsgShareFragment target, View source) {
    this.target = target;

    target.deviceRedDot = Utils.findRequiredView(source, R.id.v_red_dot_device, "field 'deviceRedDot'");
    target.homeRedDot = Utils.findRequiredView(source, R.id.v_red_dot_home, "field 'homeRedDot'");
    view7f090597 = Utils.findRequiredView(source, R.id.v_device_share, "method 'onDeviceShareClick'");
    view7f090597.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeviceShareClick();
      }
    });
    view7f0905cc = Utils.findRequiredView(source, R.id.v_home_share, "method 'onHomeShareClick'");
    view7f0905cc.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeShareClick();
      }
    });
    // The help icon is only a click target and is not stored in any fragment field, so unbind just
    // detaches its listener and drops the local reference.
    view7f090488 = Utils.findRequiredView(source, R.id.iv_msg_help, "method 'onMsgHelpClick'");
    view7f090488.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMsgHelpClick();
      }
    });
  }

  @Override
  public void unbind() {
    MainMsgShareFragment target = this.target;
    // Clearing target before anything else means a repeated unbind fails with
    // IllegalStateException rather than calling setOnClickListener on view fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceRedDot = null;
    target.homeRedDot = null;

    view7f090597.setOnClickListener(null);
    view7f090597 = null;
    view7f0905cc.setOnClickListener(null);
    view7f0905cc = null;
    view7f090488.setOnClickListener(null);
    view7f090488 = null;
  }
}
