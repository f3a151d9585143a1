/*
 * Binds the activity_add_scene_time_delay layout: a LinearLayout root holding a RelativeLayout
 * action bar, an ImageView, a CardView, three NumberPickerView instances and two TextViews. The
 * inflate overloads build the tree and pass it to bind. bind finds the eight children by ID in a
 * fixed order and constructs the instance only when none is missing.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.view.widget.NumberPickerView;
import com.fenrofen.scene.R;

public final class ActivityAddSceneTimeDelayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CardView layoutAutoExecute;

  @NonNull
  public final NumberPickerView pickerHour;

  @NonNull
  public final NumberPickerView pickerMinute;

  @NonNull
  public final NumberPickerView pickerSecond;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  private ActivityAddSceneTimeDelayBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionbar, @NonNull ImageView ivBack,
      @NonNull CardView layoutAutoExecute, @NonNull NumberPickerView pickerHour,
      @NonNull NumberPickerView pickerMinute, @NonNull NumberPickerView pickerSecond,
      @NonNull TextView tvNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.ivBack = ivBack;
    this.layoutAutoExecute = layoutAutoExecute;
    this.pickerHour = pickerHour;
    this.pickerMinute = pickerMinute;
    this.pickerSecond = pickerSecond;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSceneTimeDelayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSceneTimeDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent, when given, only shapes the root's layout
    // parameters. addView attaches the root afterwards, so attachToParent true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.activity_add_scene_time_delay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSceneTimeDelayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The action bar is kept as a plain RelativeLayout rather than a nested binding, and iv_back
      // and tv_title are searched from the root like every other child.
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

      id = R.id.layout_auto_execute;
      CardView layoutAutoExecute = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoExecute == null) {
        break missingId;
      }

      // The hour, minute and second pickers are separate required lookups of the same
      // NumberPickerView type. If picker_minute is absent, id holds picker_minute at the break and
      // picker_second, tv_next and tv_title are never searched.
      id = R.id.picker_hour;
      NumberPickerView pickerHour = ViewBindings.findChildViewById(rootView, id);
      if (pickerHour == null) {
        break missingId;
      }

      id = R.id.picker_minute;
      NumberPickerView pickerMinute = ViewBindings.findChildViewById(rootView, id);
      if (pickerMinute == null) {
        break missingId;
      }

      id = R.id.picker_second;
      NumberPickerView pickerSecond = ViewBindings.findChildViewById(rootView, id);
      if (pickerSecond == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException when bind receives a root of
      // another type, even after all lookups succeeded.
      return new ActivityAddSceneTimeDelayBinding((LinearLayout) rootView, actionbar, ivBack,
          layoutAutoExecute, pickerHour, pickerMinute, pickerSecond, tvNext, tvTitle);
    }
    // Reached only through a break; getResourceName turns id into its resource name so the
    // NullPointerException names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
