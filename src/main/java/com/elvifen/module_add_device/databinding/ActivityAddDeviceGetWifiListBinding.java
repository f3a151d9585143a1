/*
 * Holds typed references to the views of the activity_add_device_get_wifi_list layout, so calling
 * code reaches them through fields instead of repeated lookups. Both inflate overloads lead into
 * bind, which walks the inflated tree once. It resolves each required id in a fixed order and
 * stops at the first one that is absent. The tool_bar child is found as a plain View and handed to
 * ActivityActionbarBinding.bind, so its own views are reached through toolBar. Once built, an
 * instance holds only final references and does no further lookup.
 */
package com.elvifen.module_add_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.ClearEditText;

/**
 * The constructor is private, so instances come only from bind, and every public field is non-null
 * once construction succeeds.
 */
public final class ActivityAddDeviceGetWifiListBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the passed view to that type, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSearching;

  @NonNull
  public final LinearLayout layoutNext;

  @NonNull
  public final LinearLayout llNoWifiList;

  @NonNull
  public final LinearLayout llSearching;

  @NonNull
  public final LinearLayout llWifiList;

  @NonNull
  public final LinearLayout llWifiName;

  @NonNull
  public final ClearEditText pwdEt;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final LinearLayout rlWifiName;

  @NonNull
  public final RecyclerView rvWifiList;

  /**
   * A nested binding rather than a raw view; its root is the View that bind found under
   * R.id.tool_bar.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final ImageView tvChangeWifi;

  @NonNull
  public final TextView tvFailMsg;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final ImageView tvPwdChk;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final EditText wifiNameEt;

  /**
   * Only stores references, because bind has already checked every view; bind passes them in the
   * same order it looks them up.
   */
  private ActivityAddDeviceGetWifiListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSearching, @NonNull LinearLayout layoutNext,
      @NonNull LinearLayout llNoWifiList, @NonNull LinearLayout llSearching,
      @NonNull LinearLayout llWifiList, @NonNull LinearLayout llWifiName,
      @NonNull ClearEditText pwdEt, @NonNull RelativeLayout rlSearch,
      @NonNull LinearLayout rlWifiName, @NonNull RecyclerView rvWifiList,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvAdd, @NonNull TextView tvAlert,
      @NonNull ImageView tvChangeWifi, @NonNull TextView tvFailMsg, @NonNull TextView tvNext,
      @NonNull ImageView tvPwdChk, @NonNull TextView tvTopTitle, @NonNull EditText wifiNameEt) {
    this.rootView = rootView;
    this.ivSearching = ivSearching;
    this.layoutNext = layoutNext;
    this.llNoWifiList = llNoWifiList;
    this.llSearching = llSearching;
    this.llWifiList = llWifiList;
    this.llWifiName = llWifiName;
    this.pwdEt = pwdEt;
    this.rlSearch = rlSearch;
    this.rlWifiName = rlWifiName;
    this.rvWifiList = rvWifiList;
    this.toolBar = toolBar;
    this.tvAdd = tvAdd;
    this.tvAlert = tvAlert;
    this.tvChangeWifi = tvChangeWifi;
    this.tvFailMsg = tvFailMsg;
    this.tvNext = tvNext;
    this.tvPwdChk = tvPwdChk;
    this.tvTopTitle = tvTopTitle;
    this.wifiNameEt = wifiNameEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view passed to bind, so adding or removing it changes the live hierarchy.
    return rootView;
  }

  @NonNull
  public static ActivityAddDeviceGetWifiListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false gives a detached root, and its layout_* attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceGetWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the parent still supplies
    // layout params and the view is added by hand below. Parent must be non-null whenever
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_add_device_get_wifi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws for a missing id, the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceGetWifiListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // A failed lookup jumps to the error path with break. The block always ends in a return on
    // success, so reaching the code after it means some view was missing.
    missingId: {
      id = R.id.iv_searching;
      // The result is cast to the declared field type on assignment, so a view of another class
      // under this id throws ClassCastException instead of breaking out.
      ImageView ivSearching = ViewBindings.findChildViewById(rootView, id);
      if (ivSearching == null) {
        break missingId;
      }

      id = R.id.layout_next;
      LinearLayout layoutNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutNext == null) {
        break missingId;
      }

      id = R.id.ll_no_wifi_list;
      LinearLayout llNoWifiList = ViewBindings.findChildViewById(rootView, id);
      if (llNoWifiList == null) {
        break missingId;
      }

      id = R.id.ll_searching;
      LinearLayout llSearching = ViewBindings.findChildViewById(rootView, id);
      if (llSearching == null) {
        break missingId;
      }

      id = R.id.ll_wifi_list;
      LinearLayout llWifiList = ViewBindings.findChildViewById(rootView, id);
      if (llWifiList == null) {
        break missingId;
      }

      id = R.id.ll_wifi_name;
      LinearLayout llWifiName = ViewBindings.findChildViewById(rootView, id);
      if (llWifiName == null) {
        break missingId;
      }

      id = R.id.pwd_et;
      ClearEditText pwdEt = ViewBindings.findChildViewById(rootView, id);
      if (pwdEt == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rl_wifi_name;
      LinearLayout rlWifiName = ViewBindings.findChildViewById(rootView, id);
      if (rlWifiName == null) {
        break missingId;
      }

      id = R.id.rv_wifi_list;
      RecyclerView rvWifiList = ViewBindings.findChildViewById(rootView, id);
      if (rvWifiList == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Taken as a plain View because it is wrapped in a nested binding below; the toolbar's inner
      // views are checked by ActivityActionbarBinding.bind, not by this method.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_change_wifi;
      ImageView tvChangeWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeWifi == null) {
        break missingId;
      }

      id = R.id.tv_fail_msg;
      TextView tvFailMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvFailMsg == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_pwd_chk;
      ImageView tvPwdChk = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdChk == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.wifi_name_et;
      EditText wifiNameEt = ViewBindings.findChildViewById(rootView, id);
      if (wifiNameEt == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the cast requires the layout's root to be
      // a ConstraintLayout.
      return new ActivityAddDeviceGetWifiListBinding((ConstraintLayout) rootView, ivSearching,
          layoutNext, llNoWifiList, llSearching, llWifiList, llWifiName, pwdEt, rlSearch,
          rlWifiName, rvWifiList, binding_toolBar, tvAdd, tvAlert, tvChangeWifi, tvFailMsg, tvNext,
          tvPwdChk, tvTopTitle, wifiNameEt);
    }
    // id still holds the first id that failed, because each step assigns it before searching. For
    // example, if ll_searching is absent, the name for R.id.ll_searching is reported and later ids
    // are never checked. getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so code that wants to catch a lookup
    // failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
