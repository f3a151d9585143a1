/*
 * Binds a small item layout with a RelativeLayout root and three required children: two images and
 * one label. inflate creates the tree, attaches it to parent only if asked, and passes it to bind.
 * bind resolves the children by ID in order and either returns a binding holding them or throws a
 * NullPointerException naming the first missing ID.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class IntelligentDetectionItemUpgradeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it by casting the incoming view, so the root must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBeta;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  private IntelligentDetectionItemUpgradeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBeta, @NonNull ImageView ivIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBeta = ivBeta;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntelligentDetectionItemUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntelligentDetectionItemUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false supplies layout parameters from parent; the actual
    // attach is the optional step below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.intelligent_detection_item_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntelligentDetectionItemUpgradeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups go ivBeta, ivIcon, tvName; if ivIcon and tvName are both missing, id holds ivIcon at
    // the break and that name is reported.
    missingId: {
      id = R.id.ivBeta;
      ImageView ivBeta = ViewBindings.findChildViewById(rootView, id);
      if (ivBeta == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Runs only once all three views were found.
      return new IntelligentDetectionItemUpgradeBinding((RelativeLayout) rootView, ivBeta, ivIcon,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
