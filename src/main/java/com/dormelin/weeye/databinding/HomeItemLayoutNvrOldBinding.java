/*
 * Binds the required views of the home_item_layout_nvr_old layout: two images, a linear container
 * and three text fields. inflate adds the layout's views directly into a parent the caller
 * supplies, then calls bind on that same parent, so the parent becomes the binding's root. bind
 * looks up each required view by id in a fixed order. It either returns an instance holding all
 * six, or throws an exception naming the first view it could not find. Fields are final, so
 * callers read them to fill in or wire up the item.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class HomeItemLayoutNvrOldBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivNvrNeutralIcon;

  @NonNull
  public final ImageView ivNvrNeutralSetting;

  @NonNull
  public final LinearLayout layoutNvrNeutral;

  @NonNull
  public final TextView tvDeviceNum;

  @NonNull
  public final TextView tvNvrNeutralName;

  @NonNull
  public final TextView tvNvrNeutralOnline;

  /**
   * Private so that instances come only from bind, which passes in a non-null view for every
   * field.
   */
  private HomeItemLayoutNvrOldBinding(@NonNull View rootView, @NonNull ImageView ivNvrNeutralIcon,
      @NonNull ImageView ivNvrNeutralSetting, @NonNull LinearLayout layoutNvrNeutral,
      @NonNull TextView tvDeviceNum, @NonNull TextView tvNvrNeutralName,
      @NonNull TextView tvNvrNeutralOnline) {
    this.rootView = rootView;
    this.ivNvrNeutralIcon = ivNvrNeutralIcon;
    this.ivNvrNeutralSetting = ivNvrNeutralSetting;
    this.layoutNvrNeutral = layoutNvrNeutral;
    this.tvDeviceNum = tvDeviceNum;
    this.tvNvrNeutralName = tvNvrNeutralName;
    this.tvNvrNeutralOnline = tvNvrNeutralOnline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemLayoutNvrOldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at run time because the annotation alone does not reject null; without a parent the
    // views would have nowhere to attach and bind would have no root to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, and its return value is ignored
    // because the binding is built from parent directly.
    inflater.inflate(R.layout.home_item_layout_nvr_old, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeItemLayoutNvrOldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, and id still
    // holds the id that failed.
    missingId: {
      id = R.id.ivNvrNeutralIcon;
      ImageView ivNvrNeutralIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNvrNeutralIcon == null) {
        break missingId;
      }

      id = R.id.ivNvrNeutralSetting;
      ImageView ivNvrNeutralSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivNvrNeutralSetting == null) {
        break missingId;
      }

      id = R.id.layoutNvrNeutral;
      LinearLayout layoutNvrNeutral = ViewBindings.findChildViewById(rootView, id);
      if (layoutNvrNeutral == null) {
        break missingId;
      }

      id = R.id.tvDeviceNum;
      TextView tvDeviceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNum == null) {
        break missingId;
      }

      id = R.id.tvNvrNeutralName;
      TextView tvNvrNeutralName = ViewBindings.findChildViewById(rootView, id);
      if (tvNvrNeutralName == null) {
        break missingId;
      }

      id = R.id.tvNvrNeutralOnline;
      TextView tvNvrNeutralOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvNvrNeutralOnline == null) {
        break missingId;
      }

      // Reached only when all six lookups have returned a view.
      return new HomeItemLayoutNvrOldBinding(rootView, ivNvrNeutralIcon, ivNvrNeutralSetting,
          layoutNvrNeutral, tvDeviceNum, tvNvrNeutralName, tvNvrNeutralOnline);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry; for
    // example, if tvDeviceNum is absent, id holds R.id.tvDeviceNum here and the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
