/*
 * Binds the cloud_ex_dialog layout: a LinearLayout root holding two TextViews found at tv_cloud2
 * and tv_cloud_five. inflate builds the layout and hands its root to bind. bind checks tv_cloud2
 * before tv_cloud_five and throws with the first missing id's resource name, so a built object
 * always has both views.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class CloudExDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCloud2;

  @NonNull
  public final TextView tvCloudFive;

  private CloudExDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCloud2,
      @NonNull TextView tvCloudFive) {
    this.rootView = rootView;
    this.tvCloud2 = tvCloud2;
    this.tvCloudFive = tvCloudFive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudExDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudExDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching in the next step makes sure bind receives
    // the layout root, not the parent.
    View root = inflater.inflate(R.layout.cloud_ex_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudExDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_cloud2;
      TextView tvCloud2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCloud2 == null) {
        break missingId;
      }

      id = R.id.tv_cloud_five;
      TextView tvCloudFive = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudFive == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even though both children
      // were found.
      return new CloudExDialogBinding((LinearLayout) rootView, tvCloud2, tvCloudFive);
    }
    // Resolves the numeric id left by the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
