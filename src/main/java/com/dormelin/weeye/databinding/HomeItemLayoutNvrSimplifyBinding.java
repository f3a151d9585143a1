/*
 * Binds the required views of the home_item_layout_nvr_simplify layout: two images, a linear
 * container and three text fields, one of which is tvNvrChannelNum. inflate places the layout's
 * views into a supplied parent and then binds against that parent, which becomes the root. bind
 * resolves each id in declaration order. The first id that resolves to nothing stops the search
 * and raises an exception naming it. Otherwise bind builds an instance whose final public fields
 * callers use to populate the item.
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

public final class HomeItemLayoutNvrSimplifyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivNvrNeutralIcon;

  @NonNull
  public final ImageView ivNvrNeutralSetting;

  @NonNull
  public final LinearLayout layoutNvrNeutral;

  @NonNull
  public final TextView tvNvrChannelNum;

  @NonNull
  public final TextView tvNvrNeutralName;

  @NonNull
  public final TextView tvNvrNeutralOnline;

  /**
   * Only bind calls this, after every lookup has returned a view, so no field is ever null.
   */
  private HomeItemLayoutNvrSimplifyBinding(@NonNull View rootView,
      @NonNull ImageView ivNvrNeutralIcon, @NonNull ImageView ivNvrNeutralSetting,
      @NonNull LinearLayout layoutNvrNeutral, @NonNull TextView tvNvrChannelNum,
      @NonNull TextView tvNvrNeutralName, @NonNull TextView tvNvrNeutralOnline) {
    this.rootView = rootView;
    this.ivNvrNeutralIcon = ivNvrNeutralIcon;
    this.ivNvrNeutralSetting = ivNvrNeutralSetting;
    this.layoutNvrNeutral = layoutNvrNeutral;
    this.tvNvrChannelNum = tvNvrChannelNum;
    this.tvNvrNeutralName = tvNvrNeutralName;
    this.tvNvrNeutralOnline = tvNvrNeutralOnline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemLayoutNvrSimplifyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null argument at run time, so this explicit check fails fast
    // with the parameter name instead of failing later inside the inflater or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent; the returned view is discarded and parent is what
    // bind searches.
    inflater.inflate(R.layout.home_item_layout_nvr_simplify, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeItemLayoutNvrSimplifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block skips the constructor call and lands on the exception below, with id
    // left at the value that could not be found.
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

      // This id differs from the NVR "old" item, which binds tvDeviceNum in this position.
      id = R.id.tvNvrChannelNum;
      TextView tvNvrChannelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNvrChannelNum == null) {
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

      // Runs only after all six lookups have succeeded, so every argument is non-null.
      return new HomeItemLayoutNvrSimplifyBinding(rootView, ivNvrNeutralIcon, ivNvrNeutralSetting,
          layoutNvrNeutral, tvNvrChannelNum, tvNvrNeutralName, tvNvrNeutralOnline);
    }
    // Converts the failing numeric id to its resource name; for example, a layout lacking
    // tvNvrChannelNum yields a message ending in id/tvNvrChannelNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
