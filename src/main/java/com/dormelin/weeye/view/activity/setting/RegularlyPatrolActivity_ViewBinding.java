/*
 * Binds a time-list screen: an add button, a list container, the list, an empty placeholder, a
 * delete row with its label, and a description label. Three views send taps to the activity's one
 * onViewClicked method: the add button, the tv_right_text view and the small submit icon. The last
 * two are reached only through their listeners and are not stored in the activity. Each clickable
 * view is also kept here, so unbind can detach its listener after the activity fields are cleared.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class RegularlyPatrolActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RegularlyPatrolActivity target;

  /**
   * These three fields hold the clicked views only so unbind can remove their listeners.
   */
  private View btnAddView;

  private View tvRightTextView;

  private View ivSmallSubmitView;

  public RegularlyPatrolActivity_ViewBinding(RegularlyPatrolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegularlyPatrolActivity_ViewBinding(final RegularlyPatrolActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    // castView checks that the view just found is a TextView. The same object is then kept as
    // btnAddView.
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", TextView.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layoutTimeList and emptyView are stored as plain View, so the layout may use any view class
    // for them.
    target.layoutTimeList = Utils.findRequiredView(source, R.id.layout_time_list, "field 'layoutTimeList'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_setting_item, "field 'mRecyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    // btn_delete must be a RelativeLayout in the layout; any other class throws here.
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", RelativeLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    // tv_right_text and iv_small_submit must still exist in the layout even though the activity
    // keeps no field for them; a missing id throws.
    view = Utils.findRequiredView(source, R.id.tv_right_text, "method 'onViewClicked'");
    tvRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_small_submit, "method 'onViewClicked'");
    ivSmallSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegularlyPatrolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw before anything is touched.
    this.target = null;

    target.btnAdd = null;
    target.layoutTimeList = null;
    target.mRecyclerView = null;
    target.emptyView = null;
    target.btn_delete = null;
    target.tvDelete = null;
    target.tvDes = null;

    // Every stored view drops its listener, and each listener captured target.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    tvRightTextView.setOnClickListener(null);
    tvRightTextView = null;
    ivSmallSubmitView.setOnClickListener(null);
    ivSmallSubmitView = null;

    super.unbind();
  }
}
