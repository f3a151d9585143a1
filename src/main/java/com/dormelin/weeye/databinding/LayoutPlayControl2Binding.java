/*
 * Wraps the play control layout, whose root is a LockableNestedScrollView holding two LinearLayout
 * groups, one for common features and one for other features. Inflation creates that scroll view
 * and optionally attaches it to a parent. bind looks up both groups under it and throws if either
 * is absent. getRoot returns the scroll view with its own type, so callers can use its methods
 * without a cast.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.view.widget.LockableNestedScrollView;
import com.dormelin.weeye.R;

public final class LayoutPlayControl2Binding implements ViewBinding {
  /**
   * Stored with the scroll view's own type so getRoot can return it without a cast.
   */
  @NonNull
  private final LockableNestedScrollView rootView;

  @NonNull
  public final LinearLayout llCommonFeatures;

  @NonNull
  public final LinearLayout llOtherFeatures;

  private LayoutPlayControl2Binding(@NonNull LockableNestedScrollView rootView,
      @NonNull LinearLayout llCommonFeatures, @NonNull LinearLayout llOtherFeatures) {
    this.rootView = rootView;
    this.llCommonFeatures = llCommonFeatures;
    this.llOtherFeatures = llOtherFeatures;
  }

  @Override
  @NonNull
  public LockableNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayControl2Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns the scroll view detached, with no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayControl2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent, when non-null, only shapes the LayoutParams,
    // and the optional addView below requires it to be non-null.
    View root = inflater.inflate(R.layout.layout_play_control_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayControl2Binding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.ll_common_features;
      LinearLayout llCommonFeatures = ViewBindings.findChildViewById(rootView, id);
      if (llCommonFeatures == null) {
        break missingId;
      }

      id = R.id.ll_other_features;
      LinearLayout llOtherFeatures = ViewBindings.findChildViewById(rootView, id);
      if (llOtherFeatures == null) {
        break missingId;
      }

      // The cast requires the root to be a LockableNestedScrollView; any other root type throws
      // ClassCastException once both groups are found.
      return new LayoutPlayControl2Binding((LockableNestedScrollView) rootView, llCommonFeatures,
          llOtherFeatures);
    }
    // For example, when ll_common_features is missing, ll_other_features is never searched and the
    // message names ll_common_features.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
