/*
 * Binds item_home_device_offline by inflating it straight into a required parent. Its views become
 * children of that parent, and the binding's root is the parent itself, not a new view. bind then
 * finds five required views below that root: an ImageView, a ConstraintLayout and three TextViews.
 * The same bind can be called on any existing view that already contains those IDs.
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

public final class ItemHomeDeviceOfflineBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the caller passed, not a view
   * created from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivOffline;

  @NonNull
  public final ConstraintLayout layoutCameraOffline;

  @NonNull
  public final TextView tvDeviceNameOffline;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvOffline;

  private ItemHomeDeviceOfflineBinding(@NonNull View rootView, @NonNull ImageView ivOffline,
      @NonNull ConstraintLayout layoutCameraOffline, @NonNull TextView tvDeviceNameOffline,
      @NonNull TextView tvHelp, @NonNull TextView tvOffline) {
    this.rootView = rootView;
    this.ivOffline = ivOffline;
    this.layoutCameraOffline = layoutCameraOffline;
    this.tvDeviceNameOffline = tvDeviceNameOffline;
    this.tvHelp = tvHelp;
    this.tvOffline = tvOffline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDeviceOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the parameter name, before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent when parent is non-null, which the check above
    // ensures; bind then searches that parent.
    inflater.inflate(R.layout.item_home_device_offline, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemHomeDeviceOfflineBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // If parent already held another view with one of these IDs before inflation, the search may
      // return that earlier view instead of the newly inflated one.
      id = R.id.ivOffline;
      ImageView ivOffline = ViewBindings.findChildViewById(rootView, id);
      if (ivOffline == null) {
        break missingId;
      }

      id = R.id.layoutCameraOffline;
      ConstraintLayout layoutCameraOffline = ViewBindings.findChildViewById(rootView, id);
      if (layoutCameraOffline == null) {
        break missingId;
      }

      id = R.id.tvDeviceNameOffline;
      TextView tvDeviceNameOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNameOffline == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvOffline;
      TextView tvOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvOffline == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as View.
      return new ItemHomeDeviceOfflineBinding(rootView, ivOffline, layoutCameraOffline,
          tvDeviceNameOffline, tvHelp, tvOffline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
