/*
 * Holds typed references to the views of the activity_hunt_storage_mgr layout so callers can reach
 * them without their own findViewById calls. Either inflate overload builds the layout and passes
 * its root to bind. bind looks up each required child by ID, wraps the included toolbar in its own
 * ActivityActionbarBinding and hands everything to the private constructor. Every field is final,
 * so the references stay fixed for the life of the binding. A missing child stops bind with a
 * NullPointerException rather than leaving a null field.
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

public final class ActivityHuntStorageMgrBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the root view to LinearLayout, so
   * a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFormat;

  @NonNull
  public final LinearLayout layoutFormatSd;

  @NonNull
  public final RelativeLayout layoutRemainingCapacity;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlVideo;

  /**
   * A nested binding rather than a View: bind passes the included toolbar view to
   * ActivityActionbarBinding.bind, and its children are reached through this object.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvCapacity;

  @NonNull
  public final TextView tvNumberOfPictures;

  @NonNull
  public final TextView tvNumberOfVideo;

  @NonNull
  public final TextView tvRemainingCapacity;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final RoundProgressBar updateProgress;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityHuntStorageMgrBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFormat,
      @NonNull LinearLayout layoutFormatSd, @NonNull RelativeLayout layoutRemainingCapacity,
      @NonNull RelativeLayout rlImage, @NonNull RelativeLayout rlVideo,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvCapacity,
      @NonNull TextView tvNumberOfPictures, @NonNull TextView tvNumberOfVideo,
      @NonNull TextView tvRemainingCapacity, @NonNull TextView tvWarning,
      @NonNull RoundProgressBar updateProgress) {
    this.rootView = rootView;
    this.btnFormat = btnFormat;
    this.layoutFormatSd = layoutFormatSd;
    this.layoutRemainingCapacity = layoutRemainingCapacity;
    this.rlImage = rlImage;
    this.rlVideo = rlVideo;
    this.toolBar = toolBar;
    this.tvCapacity = tvCapacity;
    this.tvNumberOfPictures = tvNumberOfPictures;
    this.tvNumberOfVideo = tvNumberOfVideo;
    this.tvRemainingCapacity = tvRemainingCapacity;
    this.tvWarning = tvWarning;
    this.updateProgress = updateProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere; the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityHuntStorageMgrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuntStorageMgrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies LayoutParams and the returned
    // view is the layout root that bind expects. Attaching is done by hand below, and with
    // attachToParent true the parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_hunt_storage_mgr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuntStorageMgrBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one ends in the exception below.
    int id;
    // The labeled block lets each failed lookup jump straight to the exception code after it, with
    // id still holding the ID that was being looked up.
    missingId:
    {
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

      id = R.id.rl_image;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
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

      id = R.id.tv_number_of_pictures;
      TextView tvNumberOfPictures = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfPictures == null) {
        break missingId;
      }

      id = R.id.tv_number_of_video;
      TextView tvNumberOfVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfVideo == null) {
        break missingId;
      }

      id = R.id.tv_remaining_capacity;
      TextView tvRemainingCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingCapacity == null) {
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

      // Reached only when all twelve lookups have returned a view.
      return new ActivityHuntStorageMgrBinding((LinearLayout) rootView, btnFormat, layoutFormatSd,
          layoutRemainingCapacity, rlImage, rlVideo, binding_toolBar, tvCapacity, tvNumberOfPictures,
          tvNumberOfVideo, tvRemainingCapacity, tvWarning, updateProgress);
    }
    // Turns the numeric ID into its resource name for the message. If tv_capacity is absent, the
    // six earlier lookups pass, id is R.id.tv_capacity when the break fires, and the message ends
    // with id/tv_capacity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
