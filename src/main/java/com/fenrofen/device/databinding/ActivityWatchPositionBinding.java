/*
 * Gives typed access to the views of the activity_watch_position layout, so callers need no
 * lookups of their own. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up fourteen child views by id in a fixed order and wraps the included tool_bar in
 * ActivityActionbarBinding. It then hands everything to the private constructor. If a required
 * view is absent, bind stops at the first missing one and throws a NullPointerException that names
 * it, so a returned binding has every field set.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.device.R;

public final class ActivityWatchPositionBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind casts the supplied root to LinearLayout
   * before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout group1;

  @NonNull
  public final LinearLayout group2;

  @NonNull
  public final CardView group3;

  @NonNull
  public final ImageView ivPresetPoint;

  @NonNull
  public final ImageView ivSnap;

  @NonNull
  public final ImageView ivWaitTime;

  @NonNull
  public final LinearLayout layoutPresetPoint;

  @NonNull
  public final RelativeLayout layoutWaitTime;

  @NonNull
  public final SwitchButton switchWatchSlot;

  /**
   * Kept as the included action bar's own binding rather than as a plain view, so callers reach
   * the bar's views through this object.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvLocationManager;

  @NonNull
  public final TextView tvPresetPoint;

  @NonNull
  public final TextView tvSwitchWifi;

  @NonNull
  public final TextView tvWaitTime;

  /**
   * Private so that instances come only from bind, which calls it only after every lookup has
   * returned a non-null view.
   */
  private ActivityWatchPositionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout group1,
      @NonNull LinearLayout group2, @NonNull CardView group3, @NonNull ImageView ivPresetPoint,
      @NonNull ImageView ivSnap, @NonNull ImageView ivWaitTime,
      @NonNull LinearLayout layoutPresetPoint, @NonNull RelativeLayout layoutWaitTime,
      @NonNull SwitchButton switchWatchSlot, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvLocationManager, @NonNull TextView tvPresetPoint,
      @NonNull TextView tvSwitchWifi, @NonNull TextView tvWaitTime) {
    this.rootView = rootView;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.ivPresetPoint = ivPresetPoint;
    this.ivSnap = ivSnap;
    this.ivWaitTime = ivWaitTime;
    this.layoutPresetPoint = layoutPresetPoint;
    this.layoutWaitTime = layoutWaitTime;
    this.switchWatchSlot = switchWatchSlot;
    this.toolBar = toolBar;
    this.tvLocationManager = tvLocationManager;
    this.tvPresetPoint = tvPresetPoint;
    this.tvSwitchWifi = tvSwitchWifi;
    this.tvWaitTime = tvWaitTime;
  }

  /**
   * Returns the root of the layout, which is the view a caller places on screen or adds to a
   * parent; it is typed as LinearLayout, so no cast is needed.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the root's own layout params
   * from the XML are not applied.
   */
  @NonNull
  public static ActivityWatchPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may be true only with a non-null parent, because parent.addView is called
   * directly and a null parent throws a NullPointerException there.
   */
  @NonNull
  public static ActivityWatchPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets parent shape the
    // root's layout params while still handing bind the inflated root; inflating with true would
    // return parent instead.
    View root = inflater.inflate(R.layout.activity_watch_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchPositionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each search, so after a break it still holds the id that failed. For
    // example, with group1 present and group2 absent, the message names group2 and the later views
    // are never searched.
    missingId: {
      id = R.id.group1;
      LinearLayout group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group2;
      LinearLayout group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group3;
      CardView group3 = ViewBindings.findChildViewById(rootView, id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.ivPresetPoint;
      ImageView ivPresetPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPresetPoint == null) {
        break missingId;
      }

      id = R.id.ivSnap;
      ImageView ivSnap = ViewBindings.findChildViewById(rootView, id);
      if (ivSnap == null) {
        break missingId;
      }

      id = R.id.ivWaitTime;
      ImageView ivWaitTime = ViewBindings.findChildViewById(rootView, id);
      if (ivWaitTime == null) {
        break missingId;
      }

      id = R.id.layoutPresetPoint;
      LinearLayout layoutPresetPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutPresetPoint == null) {
        break missingId;
      }

      id = R.id.layoutWaitTime;
      RelativeLayout layoutWaitTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaitTime == null) {
        break missingId;
      }

      id = R.id.switchWatchSlot;
      SwitchButton switchWatchSlot = ViewBindings.findChildViewById(rootView, id);
      if (switchWatchSlot == null) {
        break missingId;
      }

      // The include is found as a plain View because it is stored as an ActivityActionbarBinding
      // built by that class's bind, not as the view itself.
      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_location_manager;
      TextView tvLocationManager = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationManager == null) {
        break missingId;
      }

      id = R.id.tvPresetPoint;
      TextView tvPresetPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPresetPoint == null) {
        break missingId;
      }

      id = R.id.tv_switch_wifi;
      TextView tvSwitchWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchWifi == null) {
        break missingId;
      }

      id = R.id.tvWaitTime;
      TextView tvWaitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitTime == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast requires the layout's root to
      // be a LinearLayout and throws ClassCastException otherwise.
      return new ActivityWatchPositionBinding((LinearLayout) rootView, group1, group2, group3,
          ivPresetPoint, ivSnap, ivWaitTime, layoutPresetPoint, layoutWaitTime, switchWatchSlot,
          binding_toolBar, tvLocationManager, tvPresetPoint, tvSwitchWifi, tvWaitTime);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
