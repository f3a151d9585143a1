/*
 * Holds typed references to the views of the activity_nvr_image_setting layout, so callers use
 * fields instead of repeated lookups. Both inflate overloads end in bind, and bind can also be
 * called on a root that is already inflated. bind resolves every required id in a fixed order and
 * stops at the first one it cannot find; only when all are found does it build the instance. The
 * tool bar is held as a nested ActivityActionbarBinding, not as a bare view. All fields are final
 * and set once in the private constructor, so an instance never changes after bind returns.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.device.R;

public final class ActivityNvrImageSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowDayColor;

  @NonNull
  public final ImageView arrowDayNight;

  @NonNull
  public final TextView dayNightValue;

  @NonNull
  public final RelativeLayout layoutDayColor;

  @NonNull
  public final RelativeLayout layoutDayNight;

  @NonNull
  public final RelativeLayout layoutNoGitter;

  @NonNull
  public final RelativeLayout layoutRotate;

  @NonNull
  public final SwitchButton switchRotate;

  /**
   * Nested binding for the view found under R.id.tool_bar, built in bind by passing that view to
   * ActivityActionbarBinding.bind.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvDayColor;

  /**
   * Private, so bind is the only way to get an instance, and an instance exists only once every
   * view was found.
   */
  private ActivityNvrImageSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowDayColor, @NonNull ImageView arrowDayNight,
      @NonNull TextView dayNightValue, @NonNull RelativeLayout layoutDayColor,
      @NonNull RelativeLayout layoutDayNight, @NonNull RelativeLayout layoutNoGitter,
      @NonNull RelativeLayout layoutRotate, @NonNull SwitchButton switchRotate,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvChoose,
      @NonNull TextView tvDayColor) {
    this.rootView = rootView;
    this.arrowDayColor = arrowDayColor;
    this.arrowDayNight = arrowDayNight;
    this.dayNightValue = dayNightValue;
    this.layoutDayColor = layoutDayColor;
    this.layoutDayNight = layoutDayNight;
    this.layoutNoGitter = layoutNoGitter;
    this.layoutRotate = layoutRotate;
    this.switchRotate = switchRotate;
    this.toolBar = toolBar;
    this.tvChoose = tvChoose;
    this.tvDayColor = tvDayColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNvrImageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root stays detached and gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNvrImageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. The parent is still passed so the inflater
    // can build layout params that suit it. attachToParent set to true needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_nvr_image_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNvrImageSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so id names the failing view on any break. Because the
    // checks run in this fixed order, only the first absent view is reported when several are
    // missing.
    missingId: {
      id = R.id.arrow_day_color;
      ImageView arrowDayColor = ViewBindings.findChildViewById(rootView, id);
      if (arrowDayColor == null) {
        break missingId;
      }

      id = R.id.arrow_day_night;
      ImageView arrowDayNight = ViewBindings.findChildViewById(rootView, id);
      if (arrowDayNight == null) {
        break missingId;
      }

      id = R.id.day_night_value;
      TextView dayNightValue = ViewBindings.findChildViewById(rootView, id);
      if (dayNightValue == null) {
        break missingId;
      }

      id = R.id.layout_day_color;
      RelativeLayout layoutDayColor = ViewBindings.findChildViewById(rootView, id);
      if (layoutDayColor == null) {
        break missingId;
      }

      id = R.id.layout_day_night;
      RelativeLayout layoutDayNight = ViewBindings.findChildViewById(rootView, id);
      if (layoutDayNight == null) {
        break missingId;
      }

      id = R.id.layout_no_gitter;
      RelativeLayout layoutNoGitter = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoGitter == null) {
        break missingId;
      }

      id = R.id.layout_rotate;
      RelativeLayout layoutRotate = ViewBindings.findChildViewById(rootView, id);
      if (layoutRotate == null) {
        break missingId;
      }

      id = R.id.switch_rotate;
      SwitchButton switchRotate = ViewBindings.findChildViewById(rootView, id);
      if (switchRotate == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Looked up as a plain View because the next line wraps it in the tool bar's own binding
      // instead of casting it to a widget type.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_day_color;
      TextView tvDayColor = ViewBindings.findChildViewById(rootView, id);
      if (tvDayColor == null) {
        break missingId;
      }

      // The cast needs the root given to bind to be a ConstraintLayout. Any other type fails here
      // with ClassCastException, even when every id was found.
      return new ActivityNvrImageSettingBinding((ConstraintLayout) rootView, arrowDayColor,
          arrowDayNight, dayNightValue, layoutDayColor, layoutDayNight, layoutNoGitter, layoutRotate,
          switchRotate, binding_toolBar, tvChoose, tvDayColor);
    }
    // Turns the numeric id into its full resource name, so a missing tv_choose yields a message
    // ending in id/tv_choose rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
