/*
 * Exposes the item_device_wifi layout, a LinearLayout root with three images and one text view,
 * through final typed fields. The inflate overloads create the views and pass them to bind. bind
 * searches for each child by id, in the order ivDeleteWifi, ivLevel, ivWpa, tvSsid. It either
 * returns a holder with all four or throws, naming the first absent id.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class ItemDeviceWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeleteWifi;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivWpa;

  @NonNull
  public final TextView tvSsid;

  private ItemDeviceWifiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeleteWifi, @NonNull ImageView ivLevel, @NonNull ImageView ivWpa,
      @NonNull TextView tvSsid) {
    this.rootView = rootView;
    this.ivDeleteWifi = ivDeleteWifi;
    this.ivLevel = ivLevel;
    this.ivWpa = ivWpa;
    this.tvSsid = tvSsid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root stays detached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root rather than the parent; attaching,
    // when requested, is done by addView.
    View root = inflater.inflate(R.layout.item_device_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceWifiBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup fails, id keeps that view's id, and the lookups after it do not run.
    missingId: {
      id = R.id.ivDeleteWifi;
      ImageView ivDeleteWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteWifi == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivWpa;
      ImageView ivWpa = ViewBindings.findChildViewById(rootView, id);
      if (ivWpa == null) {
        break missingId;
      }

      id = R.id.tvSsid;
      TextView tvSsid = ViewBindings.findChildViewById(rootView, id);
      if (tvSsid == null) {
        break missingId;
      }

      // The cast assumes the root element is a LinearLayout.
      return new ItemDeviceWifiBinding((LinearLayout) rootView, ivDeleteWifi, ivLevel, ivWpa,
          tvSsid);
    }
    // Converts the failing id into its resource name so the exception identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
