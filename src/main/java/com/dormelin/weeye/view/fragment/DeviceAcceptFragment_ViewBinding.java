/*
 * ButterKnife binding that assigns the swipe layout, the accept list, the error text and the
 * load-failed container from their required ids, and nulls all four on unbind.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class DeviceAcceptFragment_ViewBinding implements Unbinder {
  private DeviceAcceptFragment target;

  public DeviceAcceptFragment_ViewBinding(DeviceAcceptFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so a layout change
    // fails as soon as the binding is created.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_accept, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvAccept = Utils.findRequiredViewAsType(source, R.id.rv_accept, "field 'rvAccept'", RecyclerView.class);
    target.tvErrorText = Utils.findRequiredViewAsType(source, R.id.tv_error_text, "field 'tvErrorText'", TextView.class);
    target.layoutLoadFailed = Utils.findRequiredViewAsType(source, R.id.layout_load_failed, "field 'layoutLoadFailed'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DeviceAcceptFragment target = this.target;
    // The first unbind drops the target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.rvAccept = null;
    target.tvErrorText = null;
    target.layoutLoadFailed = null;
  }
}
