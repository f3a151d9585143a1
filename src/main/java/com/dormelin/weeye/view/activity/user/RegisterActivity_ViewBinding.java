/*
 * Binds RegisterActivity's password, code, nickname and account views, plus three click targets,
 * all using ids from the base library's R class. The constructor looks up each required view,
 * stores it in the activity's fields, and routes clicks on the countdown, submit and back views to
 * onViewClick. unbind clears the fields, detaches the listeners and then unbinds the base class,
 * and it can run only once.
 */
package com.dormelin.weeye.view.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.R;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.VerifyEditText;

public class RegisterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RegisterActivity target;

  /**
   * The three click views are kept here so unbind can remove their listeners.
   */
  private View tvTimeLeftView;

  private View submitView;

  private View backArrowView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.clearEtPwd = Utils.findRequiredViewAsType(source, R.id.clear_et_pwd, "field 'clearEtPwd'", EditText.class);
    target.clearEtPwd1 = Utils.findRequiredViewAsType(source, R.id.clear_et_pwd1, "field 'clearEtPwd1'", EditText.class);
    target.verifyEditText = Utils.findRequiredViewAsType(source, R.id.verify_edit_text, "field 'verifyEditText'", VerifyEditText.class);
    // The countdown view is both a field and a click target, so it is found once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_time_left, "field 'tvTimeLeft' and method 'onViewClick'");
    target.tvTimeLeft = Utils.castView(view, R.id.tv_time_left, "field 'tvTimeLeft'", TextView.class);
    tvTimeLeftView = view;
    // Clicks pass through a debouncing listener to onViewClick, which chooses the action by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.accountLayout = Utils.findRequiredView(source, R.id.layout_input_account, "field 'accountLayout'");
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    // Submit and back are click targets only, so no activity field is set for them.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "method 'onViewClick'");
    backArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clearEtPwd = null;
    target.clearEtPwd1 = null;
    target.verifyEditText = null;
    target.tvTimeLeft = null;
    target.accountLayout = null;
    target.etNickname = null;

    // Listeners are removed before the base unbind, so the views no longer call into the activity.
    tvTimeLeftView.setOnClickListener(null);
    tvTimeLeftView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    backArrowView.setOnClickListener(null);
    backArrowView = null;

    super.unbind();
  }
}
