/*
 * Connects AccountMoreActivity to its layout using ButterKnife: it looks up each @BindView field
 * by id and attaches debounced click listeners that forward to onViewClicked. The constructor
 * fills the fields and keeps a reference to each clickable view. unbind clears those fields,
 * removes the listeners, and then lets the base binding release its own bindings. Once a binding
 * has been cleared, a second unbind throws.
 */
package com.dormelin.weeye.view.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public class AccountMoreActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * This is null once unbind has run, which is how a repeated unbind is detected.
   */
  private AccountMoreActivity target;

  /**
   * The clickable views are held here only so that unbind can detach their listeners later.
   */
  private View aboutLayoutView;
  private View deleteLayoutView;
  private View permissionTipsLayoutView;
  private View clearCacheLayoutView;
  private View appVersionLayoutView;

  /**
   * The activity's decor view is used as the root for every lookup.
   */
  public AccountMoreActivity_ViewBinding(AccountMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountMoreActivity_ViewBinding(final AccountMoreActivity target, View source) {
    // The base binding runs first and handles the fields declared in BaseActivity.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is missing from
    // the layout or the view has a different type.
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
    target.ivUpdateDot = Utils.findRequiredViewAsType(source, R.id.iv_update_dot, "field 'ivUpdateDot'", ImageView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // For views that have both a field and a click handler, the view is found once, then cast for
    // the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.about_layout, "field 'aboutLayout' and method 'onViewClicked'");
    target.aboutLayout = Utils.castView(view, R.id.about_layout, "field 'aboutLayout'", LinearLayout.class);
    aboutLayoutView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click is still being
    // debounced, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.aboveAboutLine = Utils.findRequiredViewAsType(source, R.id.line_above_about_layout, "field 'aboveAboutLine'", TextView.class);
    target.switchWindow = Utils.findRequiredViewAsType(source, R.id.switch_window_preview, "field 'switchWindow'", SwitchButton.class);
    target.openMqttButton = Utils.findRequiredViewAsType(source, R.id.switch_open_mqttpush, "field 'openMqttButton'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'deleteLayout' and method 'onViewClicked'");
    target.deleteLayout = Utils.castView(view, R.id.tv_delete, "field 'deleteLayout'", LinearLayout.class);
    deleteLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.windowLayout = Utils.findRequiredViewAsType(source, R.id.window_layout, "field 'windowLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.permission_tips_layout, "field 'permissionTipsLayout' and method 'onViewClicked'");
    // This field is a plain View, so no cast is needed.
    target.permissionTipsLayout = view;
    permissionTipsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // clear_cache_layout and app_version_layout only need a click handler and have no field in the
    // activity.
    view = Utils.findRequiredView(source, R.id.clear_cache_layout, "method 'onViewClicked'");
    clearCacheLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_version_layout, "method 'onViewClicked'");
    appVersionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountMoreActivity target = this.target;
    // Bindings can be cleared only once. A second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCacheSize = null;
    target.ivUpdateDot = null;
    target.tvVersion = null;
    target.aboutLayout = null;
    target.aboveAboutLine = null;
    target.switchWindow = null;
    target.openMqttButton = null;
    target.deleteLayout = null;
    target.windowLayout = null;
    target.permissionTipsLayout = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views stop
    // referring to the activity.
    aboutLayoutView.setOnClickListener(null);
    aboutLayoutView = null;
    deleteLayoutView.setOnClickListener(null);
    deleteLayoutView = null;
    permissionTipsLayoutView.setOnClickListener(null);
    permissionTipsLayoutView = null;
    clearCacheLayoutView.setOnClickListener(null);
    clearCacheLayoutView = null;
    appVersionLayoutView.setOnClickListener(null);
    appVersionLayoutView = null;

    // The base class is cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
