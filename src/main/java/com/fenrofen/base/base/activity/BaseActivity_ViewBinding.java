/*
 * Binds the optional header views and the back button from the activity's window onto
 * BaseActivity's fields, and unbind reverses that. The back button is the only view given a click
 * listener. That listener is debounced and forwards to onBackClick. Each other view is looked up
 * as optional, and its field stays null when the layout has no such id.
 */
package com.fenrofen.base.base.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  private View ivBackView;

  public BaseActivity_ViewBinding(BaseActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when binding.
    this(target, target.getWindow().getDecorView());
  }

  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    target.toolbarLayout = source.findViewById(R.id.toolbar);
    target.title = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    View view = source.findViewById(R.id.iv_back);
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // When the layout has no back button, ivBack stays null and no listener is attached.
    if (view != null) {
      ivBackView = view;
      // ButterKnife's debouncing listener ignores a click that follows another too quickly, which
      // stops a double tap from calling finish twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onBackClick(clicked);
        }
      });
    }
    target.ivSubmit = Utils.findOptionalViewAsType(source, R.id.iv_submit, "field 'ivSubmit'", ImageView.class);
    target.ivSmallSubmit = Utils.findOptionalViewAsType(source, R.id.iv_small_submit, "field 'ivSmallSubmit'", ImageView.class);
    target.ivMulti = Utils.findOptionalViewAsType(source, R.id.iv_multi, "field 'ivMulti'", ImageView.class);
    target.ivSwitchList = Utils.findOptionalViewAsType(source, R.id.iv_switch_list, "field 'ivSwitchList'", ImageView.class);
    target.rightText = Utils.findOptionalViewAsType(source, R.id.tv_right_text, "field 'rightText'", TextView.class);
    target.tvLeftSet = Utils.findOptionalViewAsType(source, R.id.tv_left_set, "field 'tvLeftSet'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    // Unbinding a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLayout = null;
    target.title = null;
    target.ivBack = null;
    target.ivSubmit = null;
    target.ivSmallSubmit = null;
    target.ivMulti = null;
    target.ivSwitchList = null;
    target.rightText = null;
    target.tvLeftSet = null;

    if (ivBackView != null) {
      // Removing the listener stops the view from keeping a reference to the activity after
      // unbind.
      ivBackView.setOnClickListener(null);
      ivBackView = null;
    }
  }
}
