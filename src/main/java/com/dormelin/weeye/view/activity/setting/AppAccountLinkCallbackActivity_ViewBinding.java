/*
 * Connects AppAccountLinkCallbackActivity to its layout. The constructor looks up each required
 * view by id under the source view and assigns it to the activity's fields. It then attaches
 * debouncing click listeners that forward to onCancelClick and onLinkClick. unbind reverses this,
 * clearing the fields and listeners exactly once before delegating to the base binding.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class AppAccountLinkCallbackActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AppAccountLinkCallbackActivity target;

  private View cancelView;

  private View confirmView;

  public AppAccountLinkCallbackActivity_ViewBinding(AppAccountLinkCallbackActivity target) {
    // Uses the window's decor view as the root under which the ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  public AppAccountLinkCallbackActivity_ViewBinding(final AppAccountLinkCallbackActivity target,
      View source) {
    super(target, source);
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, putting the
    // description string into the message.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.desTv = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'desTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'cancelBtn' and method 'onCancelClick'");
    target.cancelBtn = Utils.castView(view, R.id.btn_cancel, "field 'cancelBtn'", Button.class);
    // Kept so that unbind can detach the listener later.
    cancelView = view;
    // DebouncingOnClickListener ignores rapid repeated taps, so a double tap does not call the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_button, "field 'confirmBtn' and method 'onLinkClick'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_button, "field 'confirmBtn'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinkClick();
      }
    });
  }

  @Override
  public void unbind() {
    AppAccountLinkCallbackActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.desTv = null;
    target.cancelBtn = null;
    target.confirmBtn = null;

    // Removing the listeners stops the views from holding the anonymous classes that reference the
    // activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;

    super.unbind();
  }
}
