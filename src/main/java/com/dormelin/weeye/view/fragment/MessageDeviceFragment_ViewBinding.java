package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.view.FlowLayout;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshRecyclerView;
import com.dormelin.weeye.R;

public class MessageDeviceFragment_ViewBinding implements Unbinder {
  private MessageDeviceFragment target;
  private View editClickView;
  private View btnDeleteClickView;
  private View selectAllClickView;
  private View layoutDateClickView;
  private View cancelClickView;
  private View ivBackClickView;
  private View layoutAiSearchClickView;
  private View ppsMessageMarkBtnClickView;
  private View ivSelectTypeClickView;

  public MessageDeviceFragment_ViewBinding(final MessageDeviceFragment target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.allCallTv = Utils.findRequiredViewAsType(source, R.id.all_call_tv, "field 'allCallTv'", TextView.class);
    target.missedCallTv = Utils.findRequiredViewAsType(source, R.id.missed_call_tv, "field 'missedCallTv'", TextView.class);
    target.indicatorAllCall = Utils.findRequiredView(source, R.id.indicator_all_call, "field 'indicatorAllCall'");
    target.indicatorMissedCall = Utils.findRequiredView(source, R.id.indicator_missed_call, "field 'indicatorMissedCall'");
    target.mPullToRefreshListView = Utils.findRequiredViewAsType(source, R.id.mPullRefreshListView, "field 'mPullToRefreshListView'", PullToRefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.edit, "field 'editTv' and method 'onClick'");
    target.editTv = Utils.castView(view, R.id.edit, "field 'editTv'", ImageView.class);
    editClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dateTitle = Utils.findRequiredViewAsType(source, R.id.date_title, "field 'dateTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onClick'");
    target.btn_delete = view;
    btnDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_all, "field 'selectAllTv' and method 'onClick'");
    target.selectAllTv = Utils.castView(view, R.id.select_all, "field 'selectAllTv'", TextView.class);
    selectAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottomView = Utils.findRequiredView(source, R.id.bottom_view, "field 'bottomView'");
    target.dayRecyclerView = Utils.findRequiredViewAsType(source, R.id.day_recycler_view, "field 'dayRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_date, "field 'layoutDate' and method 'onSelectDateClick'");
    target.layoutDate = view;
    layoutDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectDateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancelTv' and method 'onClick'");
    target.cancelTv = Utils.castView(view, R.id.cancel, "field 'cancelTv'", TextView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.iv_back, "field 'backIv'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSubmit = Utils.findRequiredViewAsType(source, R.id.iv_submit, "field 'ivSubmit'", ImageView.class);
    target.flFilter = Utils.findRequiredViewAsType(source, R.id.fl_filter, "field 'flFilter'", FlowLayout.class);
    target.selectedCountTv = Utils.findRequiredViewAsType(source, R.id.selected_count_tv, "field 'selectedCountTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_ai_search, "field 'layout_ai_search' and method 'onClick'");
    target.layout_ai_search = Utils.castView(view, R.id.layout_ai_search, "field 'layout_ai_search'", ConstraintLayout.class);
    layoutAiSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.guide_view3 = Utils.findRequiredView(source, R.id.guide_view3, "field 'guide_view3'");
    target.callV = Utils.findRequiredView(source, R.id.cloud_message_view, "field 'callV'");
    target.ll_select_msg_type = Utils.findRequiredView(source, R.id.ll_select_msg_type, "field 'll_select_msg_type'");
    target.msgTypeTv = Utils.findRequiredViewAsType(source, R.id.msg_type_tv, "field 'msgTypeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pps_message_mark_btn, "method 'onClick'");
    ppsMessageMarkBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_type, "method 'onMsgTypeSelectClick'");
    ivSelectTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMsgTypeSelectClick();
      }
    });
  }

  @Override
  public void unbind() {
    MessageDeviceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.allCallTv = null;
    target.missedCallTv = null;
    target.indicatorAllCall = null;
    target.indicatorMissedCall = null;
    target.mPullToRefreshListView = null;
    target.editTv = null;
    target.dateTitle = null;
    target.btn_delete = null;
    target.selectAllTv = null;
    target.bottomView = null;
    target.dayRecyclerView = null;
    target.layoutDate = null;
    target.cancelTv = null;
    target.backIv = null;
    target.ivSubmit = null;
    target.flFilter = null;
    target.selectedCountTv = null;
    target.refreshLayout = null;
    target.layout_ai_search = null;
    target.guide_view3 = null;
    target.callV = null;
    target.ll_select_msg_type = null;
    target.msgTypeTv = null;

    editClickView.setOnClickListener(null);
    editClickView = null;
    btnDeleteClickView.setOnClickListener(null);
    btnDeleteClickView = null;
    selectAllClickView.setOnClickListener(null);
    selectAllClickView = null;
    layoutDateClickView.setOnClickListener(null);
    layoutDateClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    layoutAiSearchClickView.setOnClickListener(null);
    layoutAiSearchClickView = null;
    ppsMessageMarkBtnClickView.setOnClickListener(null);
    ppsMessageMarkBtnClickView = null;
    ivSelectTypeClickView.setOnClickListener(null);
    ivSelectTypeClickView = null;
  }
}
