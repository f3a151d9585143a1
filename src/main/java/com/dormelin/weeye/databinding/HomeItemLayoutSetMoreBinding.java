/*
 * Binds the required views of the home_item_layout_set_more layout: five action images and the
 * relative container around them. inflate adds the layout's views into a caller-supplied parent
 * and then calls bind on that parent, making it the root. bind resolves the six ids in a fixed
 * order. It stops at the first one that is absent and throws an exception that names it. Otherwise
 * it returns an instance whose final fields let callers attach listeners or change the icons.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class HomeItemLayoutSetMoreBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivMoreAi;

  @NonNull
  public final ImageView ivMoreCloud;

  @NonNull
  public final ImageView ivMorePlayback;

  @NonNull
  public final ImageView ivMoreSet;

  @NonNull
  public final ImageView ivMoreTraffic;

  @NonNull
  public final RelativeLayout layoutCameraSetMore;

  /**
   * Private so that every instance comes from bind, which passes in all six views non-null.
   */
  private HomeItemLayoutSetMoreBinding(@NonNull View rootView, @NonNull ImageView ivMoreAi,
      @NonNull ImageView ivMoreCloud, @NonNull ImageView ivMorePlayback,
      @NonNull ImageView ivMoreSet, @NonNull ImageView ivMoreTraffic,
      @NonNull RelativeLayout layoutCameraSetMore) {
    this.rootView = rootView;
    this.ivMoreAi = ivMoreAi;
    this.ivMoreCloud = ivMoreCloud;
    this.ivMorePlayback = ivMorePlayback;
    this.ivMoreSet = ivMoreSet;
    this.ivMoreTraffic = ivMoreTraffic;
    this.layoutCameraSetMore = layoutCameraSetMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemLayoutSetMoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check because the annotation does not reject null at run time; inflation and the
    // bind that follows both need a real parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the layout's views under parent, and the returned view is discarded because bind
    // searches parent itself.
    inflater.inflate(R.layout.home_item_layout_set_more, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeItemLayoutSetMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks from this labeled block to the exception path, with id set to the
    // view that could not be found.
    missingId: {
      id = R.id.ivMoreAi;
      ImageView ivMoreAi = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreAi == null) {
        break missingId;
      }

      id = R.id.ivMoreCloud;
      ImageView ivMoreCloud = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreCloud == null) {
        break missingId;
      }

      id = R.id.ivMorePlayback;
      ImageView ivMorePlayback = ViewBindings.findChildViewById(rootView, id);
      if (ivMorePlayback == null) {
        break missingId;
      }

      id = R.id.ivMoreSet;
      ImageView ivMoreSet = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreSet == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing, the message names only the
      // first of them in this sequence.
      id = R.id.ivMoreTraffic;
      ImageView ivMoreTraffic = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreTraffic == null) {
        break missingId;
      }

      id = R.id.layoutCameraSetMore;
      RelativeLayout layoutCameraSetMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutCameraSetMore == null) {
        break missingId;
      }

      // Reached only when all six lookups have returned a view.
      return new HomeItemLayoutSetMoreBinding(rootView, ivMoreAi, ivMoreCloud, ivMorePlayback,
          ivMoreSet, ivMoreTraffic, layoutCameraSetMore);
    }
    // For example, if ivMoreSet and ivMoreTraffic are both missing, the lookup breaks on
    // ivMoreSet, so getResourceName produces that name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
