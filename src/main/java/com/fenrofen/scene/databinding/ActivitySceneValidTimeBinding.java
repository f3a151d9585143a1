/*
 * Exposes typed references to the views of the activity_scene_valid_time layout, including a
 * RadioGroup and four RadioButtons alongside LinearLayouts, TextViews, an ImageView and a
 * RelativeLayout. inflate builds the layout and passes its root to bind, which can also be used on
 * a root inflated elsewhere. bind fetches thirteen child views by ID, in field-name order, and
 * throws a NullPointerException naming the first absent one; the root itself fills both rootView
 * and parentLayout. Because the constructor is private and only bind calls it, a built instance
 * holds no null view.
 */
package com.fenrofen.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.scene.R;

public final class ActivitySceneValidTimeBinding implements ViewBinding {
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
   * bind assigns this from the root rather than finding it by ID, so it refers to the same object
   * as rootView.
   */
  @NonNull
  public final LinearLayout parentLayout;

  /**
   * Each of the four RadioButtons is found by searching the whole root by ID, separately from the
   * rgEffectivePeriod lookup.
   */
  @NonNull
  public final RadioButton rbAllDay;

  @NonNull
  public final RadioButton rbCustom;

  @NonNull
  public final RadioButton rbDay;

  @NonNull
  public final RadioButton rbNight;

  @NonNull
  public final TextView repeatContent;

  @NonNull
  public final RadioGroup rgEffectivePeriod;

  @NonNull
  public final LinearLayout startTime;

  @NonNull
  public final TextView startTimeContent;

  @NonNull
  public final TextView tvTitle;

  private ActivitySceneValidTimeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionbar, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutRepeat, @NonNull TextView next,
      @NonNull LinearLayout parentLayout, @NonNull RadioButton rbAllDay,
      @NonNull RadioButton rbCustom, @NonNull RadioButton rbDay, @NonNull RadioButton rbNight,
      @NonNull TextView repeatContent, @NonNull RadioGroup rgEffectivePeriod,
      @NonNull LinearLayout startTime, @NonNull TextView startTimeContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.ivBack = ivBack;
    this.layoutRepeat = layoutRepeat;
    this.next = next;
    this.parentLayout = parentLayout;
    this.rbAllDay = rbAllDay;
    this.rbCustom = rbCustom;
    this.rbDay = rbDay;
    this.rbNight = rbNight;
    this.repeatContent = repeatContent;
    this.rgEffectivePeriod = rgEffectivePeriod;
    this.startTime = startTime;
    this.startTimeContent = startTimeContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneValidTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneValidTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout params only; attaching is done by addView, which requires
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scene_valid_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneValidTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup assigns id first, so breaking out of this block leaves id holding the ID that
    // was not found, and the lines after the block report it.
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

      // A cast is used here instead of a lookup: if the root is not a LinearLayout, this throws
      // ClassCastException before any radio button is searched.
      LinearLayout parentLayout = (LinearLayout) rootView;

      // Lookups run alphabetically by field name, so if rb_custom and rg_effective_period are both
      // absent, the error names rb_custom because it is reached first.
      id = R.id.rb_all_day;
      RadioButton rbAllDay = ViewBindings.findChildViewById(rootView, id);
      if (rbAllDay == null) {
        break missingId;
      }

      id = R.id.rb_custom;
      RadioButton rbCustom = ViewBindings.findChildViewById(rootView, id);
      if (rbCustom == null) {
        break missingId;
      }

      id = R.id.rb_day;
      RadioButton rbDay = ViewBindings.findChildViewById(rootView, id);
      if (rbDay == null) {
        break missingId;
      }

      id = R.id.rb_night;
      RadioButton rbNight = ViewBindings.findChildViewById(rootView, id);
      if (rbNight == null) {
        break missingId;
      }

      id = R.id.repeat_content;
      TextView repeatContent = ViewBindings.findChildViewById(rootView, id);
      if (repeatContent == null) {
        break missingId;
      }

      id = R.id.rg_effective_period;
      RadioGroup rgEffectivePeriod = ViewBindings.findChildViewById(rootView, id);
      if (rgEffectivePeriod == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root is cast again for rootView and
      // is the same object as parentLayout.
      return new ActivitySceneValidTimeBinding((LinearLayout) rootView, actionbar, ivBack,
          layoutRepeat, next, parentLayout, rbAllDay, rbCustom, rbDay, rbNight, repeatContent,
          rgEffectivePeriod, startTime, startTimeContent, tvTitle);
    }
    // getResourceName turns the saved ID into its resource name, so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
