package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.view.pullToRefresh.PullToRefreshRecyclerView;
import com.dormelin.weeye.R;

public class MessageSearchFragment_ViewBinding implements Unbinder {
  private MessageSearchFragment target;
  private View cancelClickView;
  private View editClickView;
  private View selectAllClickView;
  private View btnDeleteClickView;
  private View ppsMessageMarkBtnClickView;

  public MessageSearchFragment_ViewBinding(final MessageSearchFragment target, View source) {
    this.target = target;

    View view;
    target.mPullToRefreshListView = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_message_search, "field 'mPullToRefreshListView'", PullToRefreshRecyclerView.class);
    target.searchButton = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'searchButton'", TextView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'searchEditText'", AppCompatEditText.class);
    target.iv_ai_search_clear = Utils.findRequiredViewAsType(source, R.id.iv_ai_search_clear, "field 'iv_ai_search_clear'", AppCompatImageView.class);
    target.cl_ai_search = Utils.findRequiredViewAsType(source, R.id.cl_ai_search, "field 'cl_ai_search'", ConstraintLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
    target.ivSelectDevice = Utils.findRequiredViewAsType(source, R.id.iv_select_device, "field 'ivSelectDevice'", AppCompatImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.layoutAiSearch = Utils.findRequiredViewAsType(source, R.id.layout_ai_search, "field 'layoutAiSearch'", ConstraintLayout.class);
    target.layoutSearchEmpty = Utils.findRequiredViewAsType(source, R.id.layout_search_empty, "field 'layoutSearchEmpty'", ConstraintLayout.class);
    target.layoutSearchExample = Utils.findRequiredViewAsType(source, R.id.layout_search_example, "field 'layoutSearchExample'", ConstraintLayout.class);
    target.tv_search_empty_title = Utils.findRequiredViewAsType(source, R.id.tv_search_empty_title, "field 'tv_search_empty_title'", AppCompatTextView.class);
    target.tv_search_empty_tip = Utils.findRequiredViewAsType(source, R.id.tv_search_empty_tip, "field 'tv_search_empty_tip'", AppCompatTextView.class);
    target.recyclerViewExample = Utils.findRequiredViewAsType(source, R.id.recyclerViewExample, "field 'recyclerViewExample'", RecyclerView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.common_top_bar, "field 'toolBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit, "field 'editTv' and method 'onClick'");
    target.editTv = Utils.castView(view, R.id.edit, "field 'editTv'", ImageView.class);
    editClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.rl_bottom_view, "field 'bottomView'", RelativeLayout.class);
    target.selectedCountTv = Utils.findRequiredViewAsType(source, R.id.tv_say_selected, "field 'selectedCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_all, "field 'selectAllTv' and method 'onClick'");
    target.selectAllTv = Utils.castView(view, R.id.select_all, "field 'selectAllTv'", TextView.class);
    selectAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onClick'");
    btnDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pps_message_mark_btn, "method 'onClick'");
    ppsMessageMarkBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullToRefreshListView = null;
    target.searchButton = null;
    target.searchEditText = null;
    target.iv_ai_search_clear = null;
    target.cl_ai_search = null;
    target.ivClose = null;
    target.ivSelectDevice = null;
    target.refreshLayout = null;
    target.layoutAiSearch = null;
    target.layoutSearchEmpty = null;
    target.layoutSearchExample = null;
    target.tv_search_empty_title = null;
    target.tv_search_empty_tip = null;
    target.recyclerViewExample = null;
    target.toolBar = null;
    target.cancel = null;
    target.editTv = null;
    target.bottomView = null;
    target.selectedCountTv = null;
    target.selectAllTv = null;

    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    editClickView.setOnClickListener(null);
    editClickView = null;
    selectAllClickView.setOnClickListener(null);
    selectAllClickView = null;
    btnDeleteClickView.setOnClickListener(null);
    btnDeleteClickView = null;
    ppsMessageMarkBtnClickView.setOnClickListener(null);
    ppsMessageMarkBtnClickView = null;
  }
}
