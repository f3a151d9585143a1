/*
 * Connects the two click targets of MainMsgCustomerServiceFragment_1 to its onOrderClick and
 * onMsgClick handlers, keeping each view so unbind can detach its listener.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class MainMsgCustomerServiceFragment_1_ViewBinding implements Unbinder {
  private MainMsgCustomerServiceFragment_1 target;

  private View view7b12;

  private View view7b10;

  @UiThread
  public MainMsgCustomerServiceFragment_1_ViewBinding(
      final MainMsgCustomerServiceFragment_1 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the click goes through
    // DebouncingOnClickListener, which suppresses rapid repeated clicks.
    view = Utils.findRequiredView(source, R.id.v_customer_order, "method 'onOrderClick'");
    view7b12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_customer_msg, "method 'onMsgClick'");
    view7b10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMsgClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because the first one cleared target; removing the listeners and
    // nulling the views releases the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7b12.setOnClickListener(null);
    view7b12 = null;
    view7b10.setOnClickListener(null);
    view7b10 = null;
  }
}
