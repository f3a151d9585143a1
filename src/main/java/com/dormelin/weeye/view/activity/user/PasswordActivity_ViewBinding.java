/*
 * Connects PasswordActivity's fields and click handlers to its layout, and undoes that again. The
 * constructor looks up each required view by id, fills in the activity's fields, and sends taps on
 * the resend, help and submit views to onViewClick through debouncing listeners. unbind clears
 * every field and listener it set, then lets the base class do the same.
 */
package com.dormelin.weeye.view.activity.user;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.ClearEditText;
import com.fenrofen.base.view.VerifyEditText;
import com.dormelin.weeye.R;

public class PasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PasswordActivity target;

  private View tvTimeLeftView;

  private View noReceiveTextView;

  private View tvSubmitView;

  public PasswordActivity_ViewBinding(PasswordActivity target) {
    // With no root given, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public PasswordActivity_ViewBinding(final PasswordActivity target, View source) {
    // The base class binding runs first with the same target and root.
    super(target, source);

    this.target = target;

    // A missing id or a view of another type makes the lookup fail at once, so the layout and
    // these fields have to change together.
    target.tvSendVerification = Utils.findRequiredViewAsType(source, R.id.tv_send_verification, "field 'tvSendVerification'", TextView.class);
    target.clearEcPwd = Utils.findRequiredViewAsType(source, R.id.clear_ec_pwd, "field 'clearEcPwd'", ClearEditText.class);
    target.clearEcPwd_1 = Utils.findRequiredViewAsType(source, R.id.clear_ec_pwd_1, "field 'clearEcPwd_1'", ClearEditText.class);
    target.verifyEditText = Utils.findRequiredViewAsType(source, R.id.verify_edit_text, "field 'verifyEditText'", VerifyEditText.class);
    View view;
    // The resend and help views are both fields and click targets, so each is also kept here so
    // that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_time_left, "field 'tvTimeLeft' and method 'onViewClick'");
    target.tvTimeLeft = Utils.castView(view, R.id.tv_time_left, "field 'tvTimeLeft'", TextView.class);
    tvTimeLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tips_no_receive, "field 'noReceiveText' and method 'onViewClick'");
    target.noReceiveText = Utils.castView(view, R.id.tips_no_receive, "field 'noReceiveText'", TextView.class);
    noReceiveTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The submit view is only a click target, and no activity field points to it.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PasswordActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSendVerification = null;
    target.clearEcPwd = null;
    target.clearEcPwd_1 = null;
    target.verifyEditText = null;
    target.tvTimeLeft = null;
    target.noReceiveText = null;

    // Removing the listeners means the views no longer hold the activity through the anonymous
    // classes.
    tvTimeLeftView.setOnClickListener(null);
    tvTimeLeftView = null;
    noReceiveTextView.setOnClickListener(null);
    noReceiveTextView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;

    super.unbind();
  }
}
