/*
 * Binds the views of the activity_hunt_sd_card layout, a LinearLayout root, to typed final fields.
 * Callers either inflate the layout through one of the inflate overloads, or pass an already
 * inflated tree to bind. bind resolves ten required children in a fixed order and wraps the
 * included toolbar in its own binding. It throws on the first absent view, so no instance ever
 * exists with a null field.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.RoundProgressBar;
import com.fenrofen.device.R;

public final class ActivityHuntSdCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is typed as a TextView, despite its btn prefix, so only TextView methods are
   * available on it without a cast.
   */
  @NonNull
  public final TextView btnFormat;

  @NonNull
  public final LinearLayout layoutFormatSd;

  @NonNull
  public final RelativeLayout layoutRemainingCapacity;

  /**
   * This holds ActivityActionbarBinding for the included toolbar, not the toolbar View itself.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvCapacity;

  @NonNull
  public final TextView tvImageQuantity;

  @NonNull
  public final TextView tvRemainingCapacity;

  @NonNull
  public final TextView tvVideoQuantity;

  @NonNull
  public final TextView tvWarning;

  /**
   * This is the custom RoundProgressBar type, so the ID update_progress must point to that class
   * in the layout, or the typed lookup cannot return it as one.
   */
  @NonNull
  public final RoundProgressBar updateProgress;

  private ActivityHuntSdCardBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFormat,
      @NonNull LinearLayout layoutFormatSd, @NonNull RelativeLayout layoutRemainingCapacity,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvCapacity,
      @NonNull TextView tvImageQuantity, @NonNull TextView tvRemainingCapacity,
      @NonNull TextView tvVideoQuantity, @NonNull TextView tvWarning,
      @NonNull RoundProgressBar updateProgress) {
    this.rootView = rootView;
    this.btnFormat = btnFormat;
    this.layoutFormatSd = layoutFormatSd;
    this.layoutRemainingCapacity = layoutRemainingCapacity;
    this.toolBar = toolBar;
    this.tvCapacity = tvCapacity;
    this.tvImageQuantity = tvImageQuantity;
    this.tvRemainingCapacity = tvRemainingCapacity;
    this.tvVideoQuantity = tvVideoQuantity;
    this.tvWarning = tvWarning;
    this.updateProgress = updateProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHuntSdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuntSdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root. parent, when given, only
    // contributes layout params here.
    View root = inflater.inflate(R.layout.activity_hunt_sd_card, parent, false);
    // Attaching is optional and happens after inflation. When attachToParent is true, parent must
    // be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuntSdCardBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is reassigned before every lookup, so whichever lookup fails first decides
    // the message. For example, if tv_warning is absent, the eight lookups before it have
    // succeeded. id equals R.id.tv_warning at the throw, and update_progress is never searched.
    missingId: {
      id = R.id.btn_format;
      TextView btnFormat = ViewBindings.findChildViewById(rootView, id);
      if (btnFormat == null) {
        break missingId;
      }

      id = R.id.layout_format_sd;
      LinearLayout layoutFormatSd = ViewBindings.findChildViewById(rootView, id);
      if (layoutFormatSd == null) {
        break missingId;
      }

      id = R.id.layout_remaining_capacity;
      RelativeLayout layoutRemainingCapacity = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemainingCapacity == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_capacity;
      TextView tvCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacity == null) {
        break missingId;
      }

      id = R.id.tv_image_quantity;
      TextView tvImageQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvImageQuantity == null) {
        break missingId;
      }

      id = R.id.tv_remaining_capacity;
      TextView tvRemainingCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingCapacity == null) {
        break missingId;
      }

      id = R.id.tv_video_quantity;
      TextView tvVideoQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoQuantity == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.update_progress;
      RoundProgressBar updateProgress = ViewBindings.findChildViewById(rootView, id);
      if (updateProgress == null) {
        break missingId;
      }

      // The cast requires the root of the passed tree to be a LinearLayout, or a
      // ClassCastException is thrown after all lookups succeed.
      return new ActivityHuntSdCardBinding((LinearLayout) rootView, btnFormat, layoutFormatSd,
          layoutRemainingCapacity, binding_toolBar, tvCapacity, tvImageQuantity, tvRemainingCapacity,
          tvVideoQuantity, tvWarning, updateProgress);
    }
    // This runs only after a break out of the labeled block. The resource name of the missing ID
    // is appended to the message, so the failure names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
