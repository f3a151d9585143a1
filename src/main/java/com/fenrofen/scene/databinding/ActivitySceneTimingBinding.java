/*
 * Collects typed references to the views of the activity_scene_timing layout: a RelativeLayout, an
 * ImageView, three LinearLayouts and three TextViews. inflate creates the layout from the inflater
 * and hands its root to bind, and bind can also be called directly on a root inflated elsewhere.
 * bind searches for each required view by ID and throws a NullPointerException with the resource
 * name of the first one not found, so every field of a built instance refers to a real view.
 */
package com.fenrofen.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.scene.R;

public final class ActivitySceneTimingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutRepeat;

  @NonNull
  public final TextView next;

  /**
   * This is not a separate child view: bind sets it to the root, so it is the same LinearLayout
   * that getRoot() returns.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView repeatContent;

  @NonNull
  public final LinearLayout startTime;

  @NonNull
  public final TextView startTimeContent;

  private ActivitySceneTimingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionbar, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutRepeat, @NonNull TextView next,
      @NonNull LinearLayout parentLayout, @NonNull TextView repeatContent,
      @NonNull LinearLayout startTime, @NonNull TextView startTimeContent) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.ivBack = ivBack;
    this.layoutRepeat = layoutRepeat;
    this.next = next;
    this.parentLayout = parentLayout;
    this.repeatContent = repeatContent;
    this.startTime = startTime;
    this.startTimeContent = startTimeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneTimingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but attachToRoot is false and the addView
    // below attaches instead. That call throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_scene_timing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneTimingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break leaves the ID of the failed view. Lookups
    // follow field-name order, so if both next and start_time are missing, the error names next.
    missingId: {
      id = R.id.actionbar;
      RelativeLayout actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_repeat;
      LinearLayout layoutRepeat = ViewBindings.findChildViewById(rootView, id);
      if (layoutRepeat == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root of another type throws ClassCastException
      // here.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.repeat_content;
      TextView repeatContent = ViewBindings.findChildViewById(rootView, id);
      if (repeatContent == null) {
        break missingId;
      }

      id = R.id.start_time;
      LinearLayout startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.start_time_content;
      TextView startTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (startTimeContent == null) {
        break missingId;
      }

      return new ActivitySceneTimingBinding((LinearLayout) rootView, actionbar, ivBack,
          layoutRepeat, next, parentLayout, repeatContent, startTime, startTimeContent);
    }
    // getResourceName converts the stored ID into its resource name, so the thrown message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
