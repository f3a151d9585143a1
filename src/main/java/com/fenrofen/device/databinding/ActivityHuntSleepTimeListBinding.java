/*
 * Wraps the activity_hunt_sleep_time_list layout, whose binding exposes only its root
 * ConstraintLayout and looks up no child views. Either inflate overload builds the tree and passes
 * it to bind.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.device.R;

public final class ActivityHuntSleepTimeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityHuntSleepTimeListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHuntSleepTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuntSleepTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hunt_sleep_time_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuntSleepTimeListBinding bind(@NonNull View rootView) {
    // This explicit check is needed because no child lookup runs that would fail first; without
    // it, a null root would pass the cast and yield a binding around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a ConstraintLayout.
    return new ActivityHuntSleepTimeListBinding((ConstraintLayout) rootView);
  }
}
