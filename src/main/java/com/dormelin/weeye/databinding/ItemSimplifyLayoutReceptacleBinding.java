/*
 * Gives typed access to the views of item_simplify_layout_receptacle once that layout is inflated
 * directly into a caller's container. inflate attaches the layout to parent and then binds parent,
 * so getRoot returns that container rather than a view from the layout. bind looks up seven views
 * by ID in a fixed order and throws a NullPointerException with the resource name of the first one
 * missing. Only a complete set of lookups builds the binding.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class ItemSimplifyLayoutReceptacleBinding implements ViewBinding {
  /**
   * The view given to bind; after inflate this is the caller's parent, so it may contain views
   * beyond this layout's.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivReceptacle;

  @NonNull
  public final ImageView ivReceptacleSwitch;

  @NonNull
  public final RelativeLayout layoutReceptacle;

  @NonNull
  public final LinearLayout llReceptacleInfo;

  @NonNull
  public final TextView tvReceptacleName;

  @NonNull
  public final TextView tvReceptacleOnline;

  @NonNull
  public final TextView tvReceptacleRoom;

  /**
   * Private, so only bind creates instances, and only with all seven views found.
   */
  private ItemSimplifyLayoutReceptacleBinding(@NonNull View rootView,
      @NonNull ImageView ivReceptacle, @NonNull ImageView ivReceptacleSwitch,
      @NonNull RelativeLayout layoutReceptacle, @NonNull LinearLayout llReceptacleInfo,
      @NonNull TextView tvReceptacleName, @NonNull TextView tvReceptacleOnline,
      @NonNull TextView tvReceptacleRoom) {
    this.rootView = rootView;
    this.ivReceptacle = ivReceptacle;
    this.ivReceptacleSwitch = ivReceptacleSwitch;
    this.layoutReceptacle = layoutReceptacle;
    this.llReceptacleInfo = llReceptacleInfo;
    this.tvReceptacleName = tvReceptacleName;
    this.tvReceptacleOnline = tvReceptacleOnline;
    this.tvReceptacleRoom = tvReceptacleRoom;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimplifyLayoutReceptacleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time; this check throws with the parameter name before
    // inflating into a null container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's content to parent; the returned view is
    // discarded because bind works from parent.
    inflater.inflate(R.layout.item_simplify_layout_receptacle, parent);
    // The lookups then cover every descendant of parent, including views that this call did not
    // inflate.
    return bind(parent);
  }

  @NonNull
  public static ItemSimplifyLayoutReceptacleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID and report it below.
    int id;
    missingId: {
      // Lookups run in this order, so with both iv_receptacle and tv_receptacle_room absent, the
      // error names iv_receptacle.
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

      id = R.id.ll_receptacle_info;
      LinearLayout llReceptacleInfo = ViewBindings.findChildViewById(rootView, id);
      if (llReceptacleInfo == null) {
        break missingId;
      }

      id = R.id.tv_receptacle_name;
      TextView tvReceptacleName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceptacleName == null) {
        break missingId;
      }

      id = R.id.tv_receptacle_online;
      TextView tvReceptacleOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvReceptacleOnline == null) {
        break missingId;
      }

      id = R.id.tv_receptacle_room;
      TextView tvReceptacleRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvReceptacleRoom == null) {
        break missingId;
      }

      // The root is kept as a plain View, so unlike the SwipeLayout bindings no cast is needed and
      // any root type is accepted.
      return new ItemSimplifyLayoutReceptacleBinding(rootView, ivReceptacle, ivReceptacleSwitch,
          layoutReceptacle, llReceptacleInfo, tvReceptacleName, tvReceptacleOnline,
          tvReceptacleRoom);
    }
    // Reached only by a break; id is the ID that was not found, and getResourceName gives its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
