/*
 * Binds the R.layout.activity_nvr_disk_info layout to typed fields: five text and toolbar views
 * plus one com.fenrofen.base.view.RoundProgressBar. inflate inflates the layout, optionally
 * attaches it, and passes the root to bind. bind either finds all six children and builds the
 * instance, or throws naming the first one missing.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.view.RoundProgressBar;
import com.fenrofen.device.R;

public final class ActivityNvrDiskInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFormat;

  /**
   * Stored as a raw View; no nested binding is created for the toolbar.
   */
  @NonNull
  public final View toolBar;

  @NonNull
  public final TextView tvDiskCapacity;

  @NonNull
  public final TextView tvDiskCapacityRemain;

  @NonNull
  public final TextView tvDiskUsed;

  @NonNull
  public final RoundProgressBar updateProgress;

  /**
   * Private: only bind calls it, and only after all six lookups have returned non-null.
   */
  private ActivityNvrDiskInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFormat,
      @NonNull View toolBar, @NonNull TextView tvDiskCapacity,
      @NonNull TextView tvDiskCapacityRemain, @NonNull TextView tvDiskUsed,
      @NonNull RoundProgressBar updateProgress) {
    this.rootView = rootView;
    this.btnFormat = btnFormat;
    this.toolBar = toolBar;
    this.tvDiskCapacity = tvDiskCapacity;
    this.tvDiskCapacityRemain = tvDiskCapacityRemain;
    this.tvDiskUsed = tvDiskUsed;
    this.updateProgress = updateProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNvrDiskInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNvrDiskInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching is left to the addView call,
    // which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_nvr_disk_info, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNvrDiskInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // The first null lookup breaks out of this block with id holding that view's id. Later views
    // are not checked, so if btnFormat is missing, nothing after it is examined.
    missingId: {
      id = R.id.btnFormat;
      TextView btnFormat = ViewBindings.findChildViewById(rootView, id);
      if (btnFormat == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvDiskCapacity;
      TextView tvDiskCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvDiskCapacity == null) {
        break missingId;
      }

      id = R.id.tvDiskCapacityRemain;
      TextView tvDiskCapacityRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvDiskCapacityRemain == null) {
        break missingId;
      }

      id = R.id.tvDiskUsed;
      TextView tvDiskUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvDiskUsed == null) {
        break missingId;
      }

      id = R.id.updateProgress;
      // The view under updateProgress must be com.fenrofen.base.view.RoundProgressBar or a subclass,
      // or the cast fails.
      RoundProgressBar updateProgress = ViewBindings.findChildViewById(rootView, id);
      if (updateProgress == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new ActivityNvrDiskInfoBinding((LinearLayout) rootView, btnFormat, toolBar,
          tvDiskCapacity, tvDiskCapacityRemain, tvDiskUsed, updateProgress);
    }
    // For a missing updateProgress, the message ends with id/updateProgress, taken from the
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
