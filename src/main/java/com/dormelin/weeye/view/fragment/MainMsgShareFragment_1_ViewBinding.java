/*
 * Binds MainMsgShareFragment_1 to its inflated layout. The constructor looks up the two red-dot
 * views into the fragment's fields. It also attaches debouncing click listeners to the
 * device-share and home-share views, which call onDeviceShareClick and onHomeShareClick. unbind
 * undoes all of this by nulling the fragment fields and detaching both listeners.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class MainMsgShareFragment_1_ViewBinding implements Unbinder {
  private MainMsgShareFragment_1 target;

  private View view7f090597;

  private View view7f0905cc;

  /**
   * Each lookup passes a description of the field or method it serves, so a missing id fails with
   * a message naming that member.
   */
  public MainMsgShareFragment_1_ViewBinding(final MainMsgShareFragment_1 target, View source) {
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
  }

  @Override
  public void unbind() {
    MainMsgShareFragment_1 target = this.target;
    // target doubles as the bound flag: clearing it first makes any second unbind throw instead of
    // calling into views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceRedDot = null;
    target.homeRedDot = null;

    view7f090597.setOnClickListener(null);
    view7f090597 = null;
    view7f0905cc.setOnClickListener(null);
    view7f0905cc = null;
  }
}
