/*
 * Holds direct references to the views of home_item_layout_sleep: an image, a ConstraintLayout
 * container and a text view. inflate adds the layout's views to a given parent and then hands that
 * parent to bind. bind looks up each required child by id and builds the binding only when all
 * three are present; a missing child ends in a NullPointerException that names its id.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class HomeItemLayoutSleepBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivSleep;

  @NonNull
  public final ConstraintLayout layoutCameraSleep;

  @NonNull
  public final TextView tvSleep;

  private HomeItemLayoutSleepBinding(@NonNull View rootView, @NonNull ImageView ivSleep,
      @NonNull ConstraintLayout layoutCameraSleep, @NonNull TextView tvSleep) {
    this.rootView = rootView;
    this.ivSleep = ivSleep;
    this.layoutCameraSleep = layoutCameraSleep;
    this.tvSleep = tvSleep;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemLayoutSleepBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked before inflating because the layout is attached to it, and the parent,
    // not a new view, becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.home_item_layout_sleep, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeItemLayoutSleepBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it was looking
    // for, so the code after the block can name it.
    missingId: {
      id = R.id.ivSleep;
      ImageView ivSleep = ViewBindings.findChildViewById(rootView, id);
      if (ivSleep == null) {
        break missingId;
      }

      id = R.id.layoutCameraSleep;
      ConstraintLayout layoutCameraSleep = ViewBindings.findChildViewById(rootView, id);
      if (layoutCameraSleep == null) {
        break missingId;
      }

      id = R.id.tvSleep;
      TextView tvSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvSleep == null) {
        break missingId;
      }

      return new HomeItemLayoutSleepBinding(rootView, ivSleep, layoutCameraSleep, tvSleep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
