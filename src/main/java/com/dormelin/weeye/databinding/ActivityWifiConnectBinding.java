/*
 * Gives typed access to the views of the activity_wifi_connect layout, whose root is a
 * RelativeLayout. Either inflate overload inflates the layout and hands its root to bind. bind
 * finds eleven child views by id, wraps tool_bar in an ActivityActionbarBinding, and passes
 * everything to the private constructor. The lookups run in alphabetical order of id name, from
 * btn_connect to wifi_name_et, and the first one that fails ends the search with a
 * NullPointerException naming that id. Callers reach each view through its public final field.
 */
package com.dormelin.weeye.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.ClearEditText;
import com.dormelin.weeye.R;

public final class ActivityWifiConnectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnConnect;

  @NonNull
  public final LinearLayout llInputWifi;

  /**
   * Typed as ClearEditText, so pwd_et must be that class or a subclass; another type fails with
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final ClearEditText pwdEt;

  @NonNull
  public final LinearLayout rlWifiName;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvAlert;

  /**
   * Held as an ImageView, so tv_change_wifi must be an ImageView in the layout; the same holds for
   * tv_pwd_chk below.
   */
  @NonNull
  public final ImageView tvChangeWifi;

  @NonNull
  public final ImageView tvPwdChk;

  @NonNull
  public final TextView tvRouter;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final EditText wifiNameEt;

  /**
   * Takes the views in the same order bind finds them; only bind calls it, after every lookup has
   * succeeded.
   */
  private ActivityWifiConnectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnConnect, @NonNull LinearLayout llInputWifi, @NonNull ClearEditText pwdEt,
      @NonNull LinearLayout rlWifiName, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvAlert, @NonNull ImageView tvChangeWifi, @NonNull ImageView tvPwdChk,
      @NonNull TextView tvRouter, @NonNull TextView tvTopTitle, @NonNull EditText wifiNameEt) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.llInputWifi = llInputWifi;
    this.pwdEt = pwdEt;
    this.rlWifiName = rlWifiName;
    this.toolBar = toolBar;
    this.tvAlert = tvAlert;
    this.tvChangeWifi = tvChangeWifi;
    this.tvPwdChk = tvPwdChk;
    this.tvRouter = tvRouter;
    this.tvTopTitle = tvTopTitle;
    this.wifiNameEt = wifiNameEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wifi_connect, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView. The binding
    // wraps the layout root either way, since inflation never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiConnectBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it below.
    int id;
    missingId: {
      id = R.id.btn_connect;
      TextView btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.ll_input_wifi;
      LinearLayout llInputWifi = ViewBindings.findChildViewById(rootView, id);
      if (llInputWifi == null) {
        break missingId;
      }

      id = R.id.pwd_et;
      ClearEditText pwdEt = ViewBindings.findChildViewById(rootView, id);
      if (pwdEt == null) {
        break missingId;
      }

      id = R.id.rl_wifi_name;
      LinearLayout rlWifiName = ViewBindings.findChildViewById(rootView, id);
      if (rlWifiName == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Looked up as a plain View because only the ActivityActionbarBinding made from it is
      // stored.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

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

      id = R.id.tv_pwd_chk;
      ImageView tvPwdChk = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdChk == null) {
        break missingId;
      }

      id = R.id.tv_router;
      TextView tvRouter = ViewBindings.findChildViewById(rootView, id);
      if (tvRouter == null) {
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

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityWifiConnectBinding((RelativeLayout) rootView, btnConnect, llInputWifi,
          pwdEt, rlWifiName, binding_toolBar, tvAlert, tvChangeWifi, tvPwdChk, tvRouter, tvTopTitle,
          wifiNameEt);
    }
    // id names the failed lookup: if pwd_et and tv_alert are both missing, pwd_et is checked
    // first, so only it appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
