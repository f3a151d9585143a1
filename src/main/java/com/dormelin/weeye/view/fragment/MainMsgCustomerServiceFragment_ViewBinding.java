/*
 * Binds every @BindView field of MainMsgCustomerServiceFragment from the given root view and
 * routes clicks on the multi-choose button and the checkbox row to onMultiClick, which tells them
 * apart by view id. The two clickable views are also kept here so unbind can remove their
 * listeners after it nulls the fragment's fields.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MainMsgCustomerServiceFragment_ViewBinding implements Unbinder {
  private MainMsgCustomerServiceFragment target;

  private View view7984;

  private View view9549;

  @UiThread
  public MainMsgCustomerServiceFragment_ViewBinding(final MainMsgCustomerServiceFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source; the description string names
    // the field or method for that error.
    view = Utils.findRequiredView(source, R.id.iv_multi_choose, "field 'multiChooseV' and method 'onMultiClick'");
    target.multiChooseV = view;
    view7984 = view;
    // Both click targets use the same DebouncingOnClickListener wrapper and pass the clicked view,
    // which is how onMultiClick tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMultiClick(p0);
      }
    });
    // The checkbox itself gets no listener; taps on its surrounding row drive it through
    // onMultiClick.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_checkbox, "field 'checkBoxRl' and method 'onMultiClick'");
    target.checkBoxRl = view;
    view9549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMultiClick(p0);
      }
    });
    target.bottomV = Utils.findRequiredView(source, R.id.rl_bottom, "field 'bottomV'");
    target.deleteTv = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'deleteTv'", TextView.class);
    target.readTv = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'readTv'", TextView.class);
    target.singleTitle = Utils.findRequiredView(source, R.id.tv_single_title, "field 'singleTitle'");
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets this.target be cleared before the fields are nulled, so a second
    // call finds it null and throws.
    MainMsgCustomerServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiChooseV = null;
    target.checkBox = null;
    target.checkBoxRl = null;
    target.bottomV = null;
    target.deleteTv = null;
    target.readTv = null;
    target.singleTitle = null;
    target.magicIndicator = null;
    target.viewPager = null;

    view7984.setOnClickListener(null);
    view7984 = null;
    view9549.setOnClickListener(null);
    view9549 = null;
  }
}
