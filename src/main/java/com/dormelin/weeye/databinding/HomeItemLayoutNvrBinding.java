/*
 * Keeps references to the seven child views of home_item_layout_nvr (one ImageView, one
 * RelativeLayout and five TextViews) plus the root that contains them. bind resolves every id
 * beneath the root and breaks out of its labelled block to report the first one absent. inflate
 * places the layout inside a parent and binds that parent.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class HomeItemLayoutNvrBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivNvrSettings;

  @NonNull
  public final RelativeLayout layoutNvrMain;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvNvrAddDevice;

  @NonNull
  public final TextView tvNvrChannelNum;

  @NonNull
  public final TextView tvNvrName;

  @NonNull
  public final TextView tvNvrStatus;

  /**
   * Stores references only; it is private so bind's guarantee that every view was found cannot be
   * bypassed.
   */
  private HomeItemLayoutNvrBinding(@NonNull View rootView, @NonNull ImageView ivNvrSettings,
      @NonNull RelativeLayout layoutNvrMain, @NonNull TextView tvLabel,
      @NonNull TextView tvNvrAddDevice, @NonNull TextView tvNvrChannelNum,
      @NonNull TextView tvNvrName, @NonNull TextView tvNvrStatus) {
    this.rootView = rootView;
    this.ivNvrSettings = ivNvrSettings;
    this.layoutNvrMain = layoutNvrMain;
    this.tvLabel = tvLabel;
    this.tvNvrAddDevice = tvNvrAddDevice;
    this.tvNvrChannelNum = tvNvrChannelNum;
    this.tvNvrName = tvNvrName;
    this.tvNvrStatus = tvNvrStatus;
  }

  /**
   * Returns the stored root unchanged; after inflate this is the parent group, not a view created
   * from the layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemLayoutNvrBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the layout's views to parent as children; the call's return value is unused because
    // bind starts from parent.
    inflater.inflate(R.layout.home_item_layout_nvr, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeItemLayoutNvrBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks to the lines after this block with id still set to the failed lookup;
    // when every view is present, the return inside the block means the error lines never run.
    missingId: {
      id = R.id.ivNvrSettings;
      ImageView ivNvrSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivNvrSettings == null) {
        break missingId;
      }

      id = R.id.layoutNvrMain;
      RelativeLayout layoutNvrMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutNvrMain == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvNvrAddDevice;
      TextView tvNvrAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvNvrAddDevice == null) {
        break missingId;
      }

      id = R.id.tvNvrChannelNum;
      TextView tvNvrChannelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNvrChannelNum == null) {
        break missingId;
      }

      id = R.id.tvNvrName;
      TextView tvNvrName = ViewBindings.findChildViewById(rootView, id);
      if (tvNvrName == null) {
        break missingId;
      }

      id = R.id.tvNvrStatus;
      TextView tvNvrStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNvrStatus == null) {
        break missingId;
      }

      // The five TextView arguments share a type, so the compiler will not flag them if they are
      // passed in the wrong order; keep this list aligned with the constructor.
      return new HomeItemLayoutNvrBinding(rootView, ivNvrSettings, layoutNvrMain, tvLabel,
          tvNvrAddDevice, tvNvrChannelNum, tvNvrName, tvNvrStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
