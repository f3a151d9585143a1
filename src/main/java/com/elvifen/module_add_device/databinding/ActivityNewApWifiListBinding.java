/*
 * Gives typed access to the views of the new_ap_wifi_list layout: four LinearLayout sections, two
 * RecyclerViews, three TextViews, two plain views and an included toolbar. The inflate overloads
 * inflate the layout and hand its root to bind, or a caller can pass an inflated root to bind
 * directly. bind resolves twelve IDs one after another and builds the binding only when all of
 * them exist. The first absent ID stops the lookup with a NullPointerException naming it.
 */
package com.elvifen.module_add_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.databinding.ActivityActionbarBinding;

public final class ActivityNewApWifiListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llNoWifiList;

  @NonNull
  public final LinearLayout llSaveList;

  @NonNull
  public final LinearLayout llWifiList;

  /**
   * The binding only finds this list; setting its adapter and layout manager is done elsewhere.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvSaveList;

  /**
   * Binding of the included toolbar layout, so its inner views are typed fields too.
   */
  @NonNull
  public final ActivityActionbarBinding toolbar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvFailMsg;

  @NonNull
  public final TextView tvNoWantedWifi;

  /**
   * Typed only as View, so any view carrying this ID passes the lookup, and callers get no
   * widget-specific methods through this field.
   */
  @NonNull
  public final View vList;

  @NonNull
  public final View vTop;

  private ActivityNewApWifiListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llList, @NonNull LinearLayout llNoWifiList,
      @NonNull LinearLayout llSaveList, @NonNull LinearLayout llWifiList,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvSaveList,
      @NonNull ActivityActionbarBinding toolbar, @NonNull TextView tvAdd,
      @NonNull TextView tvFailMsg, @NonNull TextView tvNoWantedWifi, @NonNull View vList,
      @NonNull View vTop) {
    this.rootView = rootView;
    this.llList = llList;
    this.llNoWifiList = llNoWifiList;
    this.llSaveList = llSaveList;
    this.llWifiList = llWifiList;
    this.rvList = rvList;
    this.rvSaveList = rvSaveList;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
    this.tvFailMsg = tvFailMsg;
    this.tvNoWantedWifi = tvNoWantedWifi;
    this.vList = vList;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewApWifiListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewApWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand with addView after inflation rather than by the inflater.
    // Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_new_ap_wifi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewApWifiListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // IDs are checked top to bottom, so when several are missing only the first in this order is
      // reported, starting with ll_list.
      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.ll_no_wifi_list;
      LinearLayout llNoWifiList = ViewBindings.findChildViewById(rootView, id);
      if (llNoWifiList == null) {
        break missingId;
      }

      id = R.id.ll_save_list;
      LinearLayout llSaveList = ViewBindings.findChildViewById(rootView, id);
      if (llSaveList == null) {
        break missingId;
      }

      id = R.id.ll_wifi_list;
      LinearLayout llWifiList = ViewBindings.findChildViewById(rootView, id);
      if (llWifiList == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_save_list;
      RecyclerView rvSaveList = ViewBindings.findChildViewById(rootView, id);
      if (rvSaveList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This layout uses the ID toolbar, not tool_bar as the other layouts here, so the included
      // bar must carry exactly that ID.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind validates the toolbar's own children and may throw before tv_add is ever
      // checked.
      ActivityActionbarBinding binding_toolbar = ActivityActionbarBinding.bind(toolbar);

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_fail_msg;
      TextView tvFailMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvFailMsg == null) {
        break missingId;
      }

      id = R.id.tv_no_wanted_wifi;
      TextView tvNoWantedWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvNoWantedWifi == null) {
        break missingId;
      }

      id = R.id.v_list;
      View vList = ViewBindings.findChildViewById(rootView, id);
      if (vList == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; a root of any other type ends in
      // ClassCastException here.
      return new ActivityNewApWifiListBinding((RelativeLayout) rootView, llList, llNoWifiList,
          llSaveList, llWifiList, rvList, rvSaveList, binding_toolbar, tvAdd, tvFailMsg,
          tvNoWantedWifi, vList, vTop);
    }
    // Only a break reaches this line, so id is the one that failed. The message carries the full
    // package:id/entry name, for example ending in id/v_top when that view is the only one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
