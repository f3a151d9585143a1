/*
 * Binds the router Wi-Fi screen's views and click handlers onto a RouterWiFiActivity using
 * ButterKnife's Utils lookups against a source view. The constructor fills nine activity fields
 * and attaches listeners to four views, three of which have no activity field. It keeps every view
 * that received a listener so unbind can detach it later, and it routes each debounced click to
 * one target method. unbind must be called at most once after construction; it clears the
 * activity's fields and listeners and then lets the base binding release its own.
 */
package com.elvifen.module_add_device.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.R;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;

public class RouterWiFiActivity_ViewBinding extends BaseActivity_ViewBinding {

  /**
   * Held only until unbind; a null value marks the bindings as already cleared.
   */
  private RouterWiFiActivity target;

  /**
   * Kept so unbind can remove the listener from the change-Wi-Fi view, which has no field on the
   * activity.
   */
  private View view5429;

  private View view5430;

  private View view5433;

  private View view5431;

  public RouterWiFiActivity_ViewBinding(RouterWiFiActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public RouterWiFiActivity_ViewBinding(final RouterWiFiActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.wifi_name_et = Utils.findRequiredViewAsType(source, R.id.wifi_name_et, "field 'wifi_name_et'", EditText.class);
    target.pwd_et = Utils.findRequiredViewAsType(source, R.id.pwd_et, "field 'pwd_et'", EditText.class);
    // The password toggle is both a field and a click target, so it is found once as a plain View,
    // cast for the field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_pwd_chk, "field 'tv_pwd_chk' and method 'onPwdChk'");
    target.tv_pwd_chk = Utils.castView(view, R.id.tv_pwd_chk, "field 'tv_pwd_chk'", ImageView.class);
    view5431 = view;
    // DebouncingOnClickListener swallows rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPwdChk();
      }
    });
    target.tv_check_pwd = Utils.findRequiredViewAsType(source, R.id.tv_check_pwd, "field 'tv_check_pwd'", TextView.class);
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    target.tv_alert = Utils.findRequiredViewAsType(source, R.id.tv_alert, "field 'tv_alert'", TextView.class);
    target.iv_submit_litter = Utils.findRequiredViewAsType(source, R.id.iv_submit_litter, "field 'iv_submit_litter'", ImageView.class);
    target.iv_only_support_4g = Utils.findRequiredViewAsType(source, R.id.iv_only_support_4g, "field 'iv_only_support_4g'", ImageView.class);
    target.tv_submit_litter = Utils.findRequiredViewAsType(source, R.id.tv_submit_litter, "field 'tv_submit_litter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_wifi, "method 'onChangeWiFiClick'");
    view5429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeWiFiClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_connect, "method 'btnNextClick'");
    view5430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the two no-argument handlers above, the connect and back handlers receive the
        // clicked view.
        target.btnNextClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view5433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RouterWiFiActivity target = this.target;
    // A second unbind fails here rather than clearing the fields and listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wifi_name_et = null;
    target.pwd_et = null;
    target.tv_pwd_chk = null;
    target.tv_check_pwd = null;
    target.tv_top_title = null;
    target.tv_alert = null;
    target.iv_submit_litter = null;
    target.iv_only_support_4g = null;
    target.tv_submit_litter = null;

    // Listeners are removed from the stored views so the views no longer reference handler objects
    // that point at the activity.
    view5431.setOnClickListener(null);
    view5431 = null;
    view5429.setOnClickListener(null);
    view5429 = null;
    view5430.setOnClickListener(null);
    view5430 = null;
    view5433.setOnClickListener(null);
    view5433 = null;

    super.unbind();
  }
}
