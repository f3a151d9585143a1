/*
 * Fills NewMsgActivity's three bottom-bar view fields and routes back-icon clicks to onBackClick
 * after the base binding runs, then undoes all of it in unbind.
 */
package com.dormelin.weeye.view.activity.message;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.R;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;

public class NewMsgActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewMsgActivity target;

  private View ivBackView;

  @UiThread
  public NewMsgActivity_ViewBinding(NewMsgActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMsgActivity_ViewBinding(final NewMsgActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws if the id is missing, and the message names the field it was meant
    // for.
    target.bottomV = Utils.findRequiredView(source, R.id.rl_bottom, "field 'bottomV'");
    target.deleteTv = Utils.findRequiredView(source, R.id.tv_delete, "field 'deleteTv'");
    target.deleteImg = Utils.findRequiredView(source, R.id.v_delete, "field 'deleteImg'");
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    ivBackView = view;
    // The debouncing listener filters rapid repeat clicks on the back icon.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewMsgActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomV = null;
    target.deleteTv = null;
    target.deleteImg = null;

    // Removing the listener drops the view's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    super.unbind();
  }
}
