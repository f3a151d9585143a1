/*
 * Wraps the activity_pic_door_bell_add layout in an object with one typed final field for each of
 * its thirteen required child views. inflate builds the view tree and passes its root to bind.
 * bind looks the children up in a fixed order and builds the object only when all are present; the
 * first absent one aborts the bind with its resource name. The toolbar child is kept as a plain
 * View rather than a nested binding, so callers reach its contents themselves.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.view.FrescoGifView;
import com.fenrofen.device.R;
import com.fenrofen.device.common.view.Chronometer;

/**
 * Only bind can create instances, through the private constructor, so a held instance always has
 * all thirteen views.
 */
public final class ActivityPicDoorBellAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ConstraintLayout flScanning;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ScrollView layoutContent;

  @NonNull
  public final LinearLayout layoutRetry;

  @NonNull
  public final ConstraintLayout layoutWaitBind;

  @NonNull
  public final LinearLayout llAddFailed;

  @NonNull
  public final FrescoGifView loading;

  /**
   * Declared as a plain View, so any views inside it have to be found through findViewById on this
   * view.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvFailDes;

  @NonNull
  public final TextView tvHelp;

  private ActivityPicDoorBellAddBinding(@NonNull LinearLayout rootView,
      @NonNull Chronometer chronometer, @NonNull ConstraintLayout flScanning,
      @NonNull ImageView ivRetry, @NonNull ImageView ivScan, @NonNull ScrollView layoutContent,
      @NonNull LinearLayout layoutRetry, @NonNull ConstraintLayout layoutWaitBind,
      @NonNull LinearLayout llAddFailed, @NonNull FrescoGifView loading, @NonNull View toolbar,
      @NonNull TextView tv1, @NonNull TextView tvFailDes, @NonNull TextView tvHelp) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.flScanning = flScanning;
    this.ivRetry = ivRetry;
    this.ivScan = ivScan;
    this.layoutContent = layoutContent;
    this.layoutRetry = layoutRetry;
    this.layoutWaitBind = layoutWaitBind;
    this.llAddFailed = llAddFailed;
    this.loading = loading;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tvFailDes = tvFailDes;
    this.tvHelp = tvHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicDoorBellAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied until the caller
    // attaches getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicDoorBellAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return the parent instead of the
    // layout's root, so attaching is done by addView below. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_pic_door_bell_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicDoorBellAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, skipping the
    // constructor.
    missingId: {
      id = R.id.chronometer;
      // findChildViewById searches the root's descendants and returns a generic type. A view with
      // the right id but a different class therefore fails with ClassCastException at this
      // assignment rather than returning null.
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.fl_scanning;
      ConstraintLayout flScanning = ViewBindings.findChildViewById(rootView, id);
      if (flScanning == null) {
        break missingId;
      }

      id = R.id.ivRetry;
      ImageView ivRetry = ViewBindings.findChildViewById(rootView, id);
      if (ivRetry == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ScrollView layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_retry;
      LinearLayout layoutRetry = ViewBindings.findChildViewById(rootView, id);
      if (layoutRetry == null) {
        break missingId;
      }

      id = R.id.layout_wait_bind;
      ConstraintLayout layoutWaitBind = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaitBind == null) {
        break missingId;
      }

      id = R.id.ll_add_failed;
      LinearLayout llAddFailed = ViewBindings.findChildViewById(rootView, id);
      if (llAddFailed == null) {
        break missingId;
      }

      id = R.id.loading;
      FrescoGifView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_fail_des;
      TextView tvFailDes = ViewBindings.findChildViewById(rootView, id);
      if (tvFailDes == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all children are found, so a wrong root
      // type shows up after the lookups.
      return new ActivityPicDoorBellAddBinding((LinearLayout) rootView, chronometer, flScanning,
          ivRetry, ivScan, layoutContent, layoutRetry, layoutWaitBind, llAddFailed, loading,
          toolbar, tv1, tvFailDes, tvHelp);
    }
    // Example: if chronometer and fl_scanning are found but ivRetry is not, id still holds
    // R.id.ivRetry, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
