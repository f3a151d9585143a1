/*
 * Binds the activity_app_debug layout: a LinearLayout root holding layout_app_config, an included
 * activity_actionbar title bar and twelve TextViews. bind looks up each required view by id. It
 * either returns a binding with all fourteen children or throws, naming the first one missing.
 * Both inflate methods end in bind.
 */
package com.fenrofen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenrofen.base.R;

public final class ActivityAppDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAppConfig;

  /**
   * Wraps the included title bar, so its views are reached as titleBar.tvTitle and so on rather
   * than directly.
   */
  @NonNull
  public final ActivityActionbarBinding titleBar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAppUiType;

  @NonNull
  public final TextView tvDomainName;

  @NonNull
  public final TextView tvLoginTime;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvPushAlias;

  @NonNull
  public final TextView tvRedirectDomainName;

  @NonNull
  public final TextView tvSourceApp;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvVersionCode;

  @NonNull
  public final TextView tvVersionName;

  private ActivityAppDebugBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAppConfig,
      @NonNull ActivityActionbarBinding titleBar,
      @NonNull TextView tvAccount,
      @NonNull TextView tvAppUiType,
      @NonNull TextView tvDomainName,
      @NonNull TextView tvLoginTime,
      @NonNull TextView tvNickname,
      @NonNull TextView tvPhoneCode,
      @NonNull TextView tvPushAlias,
      @NonNull TextView tvRedirectDomainName,
      @NonNull TextView tvSourceApp,
      @NonNull TextView tvUserId,
      @NonNull TextView tvVersionCode,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.layoutAppConfig = layoutAppConfig;
    this.titleBar = titleBar;
    this.tvAccount = tvAccount;
    this.tvAppUiType = tvAppUiType;
    this.tvDomainName = tvDomainName;
    this.tvLoginTime = tvLoginTime;
    this.tvNickname = tvNickname;
    this.tvPhoneCode = tvPhoneCode;
    this.tvPushAlias = tvPushAlias;
    this.tvRedirectDomainName = tvRedirectDomainName;
    this.tvSourceApp = tvSourceApp;
    this.tvUserId = tvUserId;
    this.tvVersionCode = tvVersionCode;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets default layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, root is added by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_app_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppDebugBinding bind(@NonNull View rootView) {
    // id always holds the id being searched for, so a break leaves it pointing at the missing view
    // for the error message.
    int id;
    // Each lookup breaks out of this labelled block on the first null. The order of lookups only
    // decides which missing id gets reported.
    missingId: {
      id = R.id.layout_app_config;
      LinearLayout layoutAppConfig = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppConfig == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Found as a plain View because it is the root of the included layout;
      // ActivityActionbarBinding.bind then maps the views inside it.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_titleBar = ActivityActionbarBinding.bind(titleBar);

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_app_ui_type;
      TextView tvAppUiType = ViewBindings.findChildViewById(rootView, id);
      if (tvAppUiType == null) {
        break missingId;
      }

      id = R.id.tv_domain_name;
      TextView tvDomainName = ViewBindings.findChildViewById(rootView, id);
      if (tvDomainName == null) {
        break missingId;
      }

      id = R.id.tv_login_time;
      TextView tvLoginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTime == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_phone_code;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_push_alias;
      TextView tvPushAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvPushAlias == null) {
        break missingId;
      }

      id = R.id.tv_redirect_domain_name;
      TextView tvRedirectDomainName = ViewBindings.findChildViewById(rootView, id);
      if (tvRedirectDomainName == null) {
        break missingId;
      }

      id = R.id.tv_source_app;
      TextView tvSourceApp = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceApp == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_version_code;
      TextView tvVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionCode == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The root must be a LinearLayout, or the
      // cast throws.
      return new ActivityAppDebugBinding((LinearLayout) rootView, layoutAppConfig, binding_titleBar, tvAccount, tvAppUiType, tvDomainName, tvLoginTime, tvNickname, tvPhoneCode, tvPushAlias, tvRedirectDomainName, tvSourceApp, tvUserId, tvVersionCode, tvVersionName);
    }
    // getResourceName gives "package:type/entry"; a missing tv_nickname, for example, yields the
    // message text followed by the package, then ":id/tv_nickname".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
