/*
 * Binds a time-list screen: the list container, the list, a bottom bar, add and delete controls, a
 * description label and an empty placeholder. Taps on add, delete and the submit icon go to the
 * activity's single onViewClicked method. Lookups run in the order shown, and a missing id throws
 * at that point. unbind nulls the seven activity fields, then detaches the three listeners in the
 * reverse of binding order. It may be called only once.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class SleepTimeListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SleepTimeListActivity target;

  /**
   * Each of these three holds a clicked view so its listener can be removed in unbind.
   */
  private View ivSubmitView;

  private View btnDeleteView;

  private View btnAddView;

  public SleepTimeListActivity_ViewBinding(SleepTimeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SleepTimeListActivity_ViewBinding(final SleepTimeListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.layoutTimeList = Utils.findRequiredView(source, R.id.layout_time_list, "field 'layoutTimeList'");
    // The list is found under recycler_view and must be a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.layoutBottomView = Utils.findRequiredView(source, R.id.layout_bottom_view, "field 'layoutBottomView'");
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    // btnAdd must be a TextView. btnDelete below is kept as a plain View, so its class is not
    // checked.
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", TextView.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = view;
    btnDeleteView = view;
    // Both buttons share one handler; the clicked view p0 is passed on so the activity can tell
    // them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    // iv_submit is only wired for clicks and has no field in the activity, yet it is still
    // required.
    view = Utils.findRequiredView(source, R.id.iv_submit, "method 'onViewClicked'");
    ivSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SleepTimeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here makes a second unbind throw at the check above.
    this.target = null;

    target.layoutTimeList = null;
    target.mRecyclerView = null;
    target.layoutBottomView = null;
    target.btnAdd = null;
    target.btnDelete = null;
    target.tvDes = null;
    target.emptyView = null;

    ivSubmitView.setOnClickListener(null);
    ivSubmitView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;

    super.unbind();
  }
}
