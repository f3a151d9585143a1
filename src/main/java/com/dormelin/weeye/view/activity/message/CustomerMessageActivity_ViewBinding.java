/*
 * Looks up each view under a source view and stores it in the activity's field; unbind sets them
 * back to null, once only. The list and refresh layout are cast to their types, while the failure
 * view stays a plain View.
 */
package com.dormelin.weeye.view.activity.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

/**
 * Binds CustomerMessageActivity's work-order list, its pull-to-refresh layout and the failure view.
 */
public class CustomerMessageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CustomerMessageActivity target;

  public CustomerMessageActivity_ViewBinding(CustomerMessageActivity target) {
    // The decor view is the lookup root when no source view is passed.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerMessageActivity_ViewBinding(CustomerMessageActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The field is swipeRefreshLayout but its id is R.id.refreshLayout; both names must stay in
    // step with the layout.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // An untyped lookup, so any kind of view with this id satisfies it; a missing one still
    // throws.
    target.failedView = Utils.findRequiredView(source, R.id.failed, "field 'failedView'");
  }

  @Override
  public void unbind() {
    CustomerMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.failedView = null;

    super.unbind();
  }
}
