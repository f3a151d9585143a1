/*
 * Gives typed access to the activity_hunt_scan_code layout, which needs a LinearLayout root and a
 * FrameLayout child with id layout_fl. inflate builds the tree and passes its root to bind. bind
 * then either returns a binding holding both views or throws NullPointerException naming layout_fl
 * when that child is absent.
 */
package com.elvifen.module_add_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvifen.module_add_device.R;

public final class ActivityHuntScanCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutFl;

  private ActivityHuntScanCodeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutFl) {
    this.rootView = rootView;
    this.layoutFl = layoutFl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHuntScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuntScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, not parent; attaching, when
    // asked, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hunt_scan_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuntScanCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_fl;
      FrameLayout layoutFl = ViewBindings.findChildViewById(rootView, id);
      if (layoutFl == null) {
        break missingId;
      }

      return new ActivityHuntScanCodeBinding((LinearLayout) rootView, layoutFl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
