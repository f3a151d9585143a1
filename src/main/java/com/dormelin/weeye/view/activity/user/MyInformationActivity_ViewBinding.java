/*
 * Connects a MyInformationActivity to its layout. The constructor looks up required views by id
 * under a root view and stores them in the activity's @BindView fields. It also gives seven rows
 * debounced listeners that all forward to onViewClicked, which tells them apart by view id. Each
 * clickable view is also kept here, so unbind can detach its listener after clearing the
 * activity's fields. Construction happens once and unbind once; a second unbind throws. The
 * superclass is set up first and unbound last.
 */
package com.dormelin.weeye.view.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class MyInformationActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null between construction and unbind; unbind uses a null here to reject a repeated call.
   */
  private MyInformationActivity target;

  private View resetPasswordLayoutView;

  private View emailLayoutView;

  private View profilePhotoLayoutView;

  private View nicknameLayoutView;

  private View qrCodeLayoutView;

  private View logoutLayoutView;

  private View layoutAccountView;

  public MyInformationActivity_ViewBinding(MyInformationActivity target) {
    // Without a root, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyInformationActivity_ViewBinding(final MyInformationActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of another type throws here, with the quoted field name in the
    // message.
    target.simpleDraweeViewHead = Utils.findRequiredViewAsType(source, R.id.simple_draweeview_head, "field 'simpleDraweeViewHead'", SimpleDraweeView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    // resetPasswordLayout and email_layout are both fields and click targets: each is found once
    // untyped, stored in the activity and here, and given a listener on the same object.
    View view = Utils.findRequiredView(source, R.id.reset_password_layout, "field 'resetPasswordLayout' and method 'onViewClicked'");
    target.resetPasswordLayout = view;
    resetPasswordLayoutView = view;
    // The debounce drops a second tap that arrives before clicks are re-enabled on the main
    // thread, so one burst of taps reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // regionLayout is typed as a plain View, so no cast is needed.
    target.regionLayout = Utils.findRequiredView(source, R.id.region_layout, "field 'regionLayout'");
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.email_layout, "field 'email_layout' and method 'onViewClicked'");
    target.email_layout = view;
    emailLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_verification = Utils.findRequiredViewAsType(source, R.id.tv_verification, "field 'tv_verification'", TextView.class);
    target.iv_verification = Utils.findRequiredViewAsType(source, R.id.iv_verification, "field 'iv_verification'", ImageView.class);
    target.iv_arrow_account = Utils.findRequiredViewAsType(source, R.id.iv_arrow_account, "field 'iv_arrow_account'", ImageView.class);
    // profile_photo_layout gets a listener even though the activity hides that row in initView;
    // these last five rows have no field in the activity.
    view = Utils.findRequiredView(source, R.id.profile_photo_layout, "method 'onViewClicked'");
    profilePhotoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nickname_layout, "method 'onViewClicked'");
    nicknameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qr_code_layout, "method 'onViewClicked'");
    qrCodeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_layout, "method 'onViewClicked'");
    logoutLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_account, "method 'onViewClicked'");
    layoutAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyInformationActivity target = this.target;
    // Clearing target first makes any later unbind throw instead of touching the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleDraweeViewHead = null;
    target.tvNickname = null;
    target.tvAccount = null;
    target.resetPasswordLayout = null;
    target.regionLayout = null;
    target.tvRegion = null;
    target.email_layout = null;
    target.tv_email = null;
    target.tv_verification = null;
    target.iv_verification = null;
    target.iv_arrow_account = null;

    // Listeners are removed so the views stop holding the anonymous listeners, each of which
    // refers to the activity.
    resetPasswordLayoutView.setOnClickListener(null);
    resetPasswordLayoutView = null;
    emailLayoutView.setOnClickListener(null);
    emailLayoutView = null;
    profilePhotoLayoutView.setOnClickListener(null);
    profilePhotoLayoutView = null;
    nicknameLayoutView.setOnClickListener(null);
    nicknameLayoutView = null;
    qrCodeLayoutView.setOnClickListener(null);
    qrCodeLayoutView = null;
    logoutLayoutView.setOnClickListener(null);
    logoutLayoutView = null;
    layoutAccountView.setOnClickListener(null);
    layoutAccountView = null;

    // The superclass unbinds last, after these fields.
    super.unbind();
  }
}
