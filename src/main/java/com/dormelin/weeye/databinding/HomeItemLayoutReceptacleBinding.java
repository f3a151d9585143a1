/*
 * Binds the required views of the home_item_layout_receptacle layout: an image, a switch image, a
 * relative container and a name label. inflate adds the layout's views into a caller-supplied
 * parent and binds against that parent as the root. bind resolves the four snake_case ids in order
 * into camelCase fields. It throws naming the first id that is absent, so a successful result
 * always has every field set.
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

public final class HomeItemLayoutReceptacleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivReceptacle;

  @NonNull
  public final ImageView ivReceptacleSwitch;

  @NonNull
  public final RelativeLayout layoutReceptacle;

  @NonNull
  public final TextView tvReceptacleName;

  /**
   * Private, so instances come only from bind, with all four views already found.
   */
  private HomeItemLayoutReceptacleBinding(@NonNull View rootView, @NonNull ImageView ivReceptacle,
      @NonNull ImageView ivReceptacleSwitch, @NonNull RelativeLayout layoutReceptacle,
      @NonNull TextView tvReceptacleName) {
    this.rootView = rootView;
    this.ivReceptacle = ivReceptacle;
    this.ivReceptacleSwitch = ivReceptacleSwitch;
    this.layoutReceptacle = layoutReceptacle;
    this.tvReceptacleName = tvReceptacleName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemLayoutReceptacleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime guard, since the annotation does not prevent a null parent, which the
    // inflate-and-bind path below requires.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent; the return value is unused because the binding is
    // built from parent.
    inflater.inflate(R.layout.home_item_layout_receptacle, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeItemLayoutReceptacleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block jumps to the error path with id naming the lookup that failed.
    missingId: {
      id = R.id.iv_receptacle;
      ImageView ivReceptacle = ViewBindings.findChildViewById(rootView, id);
      if (ivReceptacle == null) {
        break missingId;
      }

      id = R.id.iv_receptacle_switch;
      ImageView ivReceptacleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivReceptacleSwitch == null) {
        break missingId;
      }

      id = R.id.layout_receptacle;
      RelativeLayout layoutReceptacle = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceptacle == null) {
        break missingId;
      }

      id = R.id.tv_receptacle_name;
      TextView tvReceptacleName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceptacleName == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new HomeItemLayoutReceptacleBinding(rootView, ivReceptacle, ivReceptacleSwitch,
          layoutReceptacle, tvReceptacleName);
    }
    // For example, a layout missing iv_receptacle_switch fails on the second lookup, so the
    // message names iv_receptacle_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
