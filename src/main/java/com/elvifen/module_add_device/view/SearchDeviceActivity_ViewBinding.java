/*
 * Wires SearchDeviceActivity's views and its bottom-button click. The constructor looks up views
 * under the window's decor view or a given root, links pps_back_home to goBackHome through a
 * debounced listener, and unbind clears the fields and the listener.
 */
package com.elvifen.module_add_device.view;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.R;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.RoundProgressBar;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshRecyclerView;

public class SearchDeviceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchDeviceActivity target;

  private View ppsBackHomeView;

  public SearchDeviceActivity_ViewBinding(SearchDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchDeviceActivity_ViewBinding(final SearchDeviceActivity target, View source) {
    super(target, source);

    this.target = target;

    // Optional lookups leave a field null when the id is absent, while the required lookup below
    // throws instead.
    target.searchProgress = Utils.findOptionalViewAsType(source, R.id.search_progress, "field 'searchProgress'", RoundProgressBar.class);
    target.pullToRefreshRecyclerView = Utils.findOptionalViewAsType(source, R.id.rv_device_list, "field 'pullToRefreshRecyclerView'", PullToRefreshRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.pps_back_home, "field 'pps_back_home' and method 'goBackHome'");
    target.pps_back_home = Utils.castView(view, R.id.pps_back_home, "field 'pps_back_home'", TextView.class);
    ppsBackHomeView = view;
    // The debouncing listener drops clicks that follow too quickly, so one tap cannot run
    // goBackHome twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goBackHome();
      }
    });
  }

  @Override
  public void unbind() {
    SearchDeviceActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchProgress = null;
    target.pullToRefreshRecyclerView = null;
    target.pps_back_home = null;

    ppsBackHomeView.setOnClickListener(null);
    ppsBackHomeView = null;

    super.unbind();
  }
}
