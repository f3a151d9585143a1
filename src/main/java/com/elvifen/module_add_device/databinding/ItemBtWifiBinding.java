/*
 * Holds typed references to the item_bt_wifi layout: a RelativeLayout root with two ImageViews,
 * iv_pwd and iv_wifi_strength, and a tv_name TextView. Either inflate overload produces the root
 * and passes it to bind. bind resolves the three children once, in that order, and throws on the
 * first one it cannot find.
 */
package com.elvifen.module_add_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvifen.module_add_device.R;

public final class ItemBtWifiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Has the same ImageView type as ivWifiStrength; only the ID used in bind tells them apart.
   */
  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final ImageView ivWifiStrength;

  @NonNull
  public final TextView tvName;

  private ItemBtWifiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPwd,
      @NonNull ImageView ivWifiStrength, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPwd = ivPwd;
    this.ivWifiStrength = ivWifiStrength;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBtWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBtWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root and not the parent. Attaching,
    // if asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bt_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBtWifiBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_pwd;
      ImageView ivPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivPwd == null) {
        break missingId;
      }

      id = R.id.iv_wifi_strength;
      ImageView ivWifiStrength = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiStrength == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all three lookups succeed. So if the root has
      // the wrong type and a child is also missing, the missing ID is reported first.
      return new ItemBtWifiBinding((RelativeLayout) rootView, ivPwd, ivWifiStrength, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
