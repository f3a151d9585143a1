/*
 * Connects a LoginActivity to its layout. The constructor looks up required views by id under a
 * root view and writes them into the activity's fields. It also attaches debounced click listeners
 * that all forward to the activity's single onClick. The seven clickable views are also kept in
 * this object's own fields, because unbind needs them to detach the listeners after clearing the
 * activity's fields. The order is fixed: construct once, then unbind once, and a second unbind
 * throws. The superclass receives the same target and root first and is unbound last.
 */
package com.dormelin.weeye.view.activity.user;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind; a null here is how unbind detects a repeated
   * call.
   */
  private LoginActivity target;

  private View tvLoginView;

  private View layoutRegionView;

  private View tvForgetPasswordView;

  private View tvRegisterView;

  private View ivWechartView;

  private View ivTwitterView;

  private View ivSkypeView;

  /**
   * With no root given, the window's decor view is used, so every id is searched across the whole
   * window.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent under source or the view has another type, and the
    // quoted description names the field in that error.
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", AutoCompleteTextView.class);
    target.tvRegionCode = Utils.findRequiredViewAsType(source, R.id.tv_region_code, "field 'tvRegionCode'", TextView.class);
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    target.cbxRememberPwd = Utils.findRequiredViewAsType(source, R.id.checkbox_pwd, "field 'cbxRememberPwd'", CheckBox.class);
    // tvLogin is both a field and a click target, so the view is found once untyped, then cast for
    // the field, and the same object gets the listener; the description names both uses.
    View view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    // Every listener calls the same target.onClick and passes the tapped view, whose id is what
    // distinguishes the seven sources; the debounce drops a second tap that arrives before clicks
    // are re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUserPolicy = Utils.findRequiredViewAsType(source, R.id.tv_user_policy, "field 'tvUserPolicy'", TextView.class);
    target.cbxUserPolicy = Utils.findRequiredViewAsType(source, R.id.cbx_user_policy, "field 'cbxUserPolicy'", CheckBox.class);
    // The remaining six views only take clicks and have no field in the activity; the local
    // variable is reused, and each view is kept in a member for unbind.
    view = Utils.findRequiredView(source, R.id.layout_region, "method 'onClick'");
    layoutRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'onClick'");
    tvForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onClick'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechart, "method 'onClick'");
    ivWechartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_twitter, "method 'onClick'");
    ivTwitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_skype, "method 'onClick'");
    ivSkypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Taking and nulling target before clearing anything makes a second call fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPassword = null;
    target.etAccount = null;
    target.tvRegionCode = null;
    target.tvRegion = null;
    target.cbxRememberPwd = null;
    target.tvLogin = null;
    target.tvUserPolicy = null;
    target.cbxUserPolicy = null;

    // Removing the listeners detaches the anonymous listeners, each of which holds target, from
    // the views.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    layoutRegionView.setOnClickListener(null);
    layoutRegionView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    ivWechartView.setOnClickListener(null);
    ivWechartView = null;
    ivTwitterView.setOnClickListener(null);
    ivTwitterView = null;
    ivSkypeView.setOnClickListener(null);
    ivSkypeView = null;

    super.unbind();
  }
}
