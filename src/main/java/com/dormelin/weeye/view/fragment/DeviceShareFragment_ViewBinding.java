package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class DeviceShareFragment_ViewBinding implements Unbinder {
  private DeviceShareFragment target;

  public DeviceShareFragment_ViewBinding(DeviceShareFragment target, View source) {
    this.target = target;

    target.rvShare = Utils.findRequiredViewAsType(source, R.id.rvShare, "field 'rvShare'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvErrorText = Utils.findRequiredViewAsType(source, R.id.tvErrorText, "field 'tvErrorText'", TextView.class);
    target.layoutLoadFailed = Utils.findRequiredViewAsType(source, R.id.layoutLoadFailed, "field 'layoutLoadFailed'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DeviceShareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShare = null;
    target.swipeRefreshLayout = null;
    target.tvErrorText = null;
    target.layoutLoadFailed = null;
  }
}
