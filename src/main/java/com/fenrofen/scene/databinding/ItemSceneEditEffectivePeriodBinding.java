/*
 * Binds the item_scene_edit_effective_period layout: a LinearLayout root, the TextViews ok,
 * tvStart, tvEnd and tvIsToday, and four NumberPickerView fields for the start and end hour and
 * minute. Callers either inflate a fresh layout or hand an existing root to bind. Both routes run
 * the same eight lookups in a fixed order and yield an object with every view field non-null, or
 * else an exception naming the first id that could not be resolved.
 */
package com.fenrofen.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.view.widget.NumberPickerView;
import com.fenrofen.scene.R;

public final class ItemSceneEditEffectivePeriodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ok;

  @NonNull
  public final NumberPickerView pickerEndHour;

  @NonNull
  public final NumberPickerView pickerEndMinute;

  @NonNull
  public final NumberPickerView pickerStartHour;

  @NonNull
  public final NumberPickerView pickerStartMinute;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvIsToday;

  @NonNull
  public final TextView tvStart;

  /**
   * Only bind calls this constructor, so every field is set once from views already checked for
   * null and then keeps pointing at the same view for the life of the binding.
   */
  private ItemSceneEditEffectivePeriodBinding(@NonNull LinearLayout rootView, @NonNull TextView ok,
      @NonNull NumberPickerView pickerEndHour, @NonNull NumberPickerView pickerEndMinute,
      @NonNull NumberPickerView pickerStartHour, @NonNull NumberPickerView pickerStartMinute,
      @NonNull TextView tvEnd, @NonNull TextView tvIsToday, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.ok = ok;
    this.pickerEndHour = pickerEndHour;
    this.pickerEndMinute = pickerEndMinute;
    this.pickerStartHour = pickerStartHour;
    this.pickerStartMinute = pickerStartMinute;
    this.tvEnd = tvEnd;
    this.tvIsToday = tvIsToday;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSceneEditEffectivePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no container supplies layout params, so the root keeps only what the
    // inflater gives it until a caller attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSceneEditEffectivePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the optional addView below does that, so bind always receives
    // the layout's LinearLayout root. A true attachToParent with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.item_scene_edit_effective_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSceneEditEffectivePeriodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order ok, the four pickers, then tv_end, tv_is_today and tv_start; the
    // first miss ends the block. For example, if picker_start_hour is absent, id still holds
    // R.id.picker_start_hour at the break and the views found before it are dropped.
    missingId: {
      id = R.id.ok;
      // findChildViewById searches only the descendants of rootView, so a matching id on the root
      // itself is not found.
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.picker_end_hour;
      NumberPickerView pickerEndHour = ViewBindings.findChildViewById(rootView, id);
      if (pickerEndHour == null) {
        break missingId;
      }

      id = R.id.picker_end_minute;
      NumberPickerView pickerEndMinute = ViewBindings.findChildViewById(rootView, id);
      if (pickerEndMinute == null) {
        break missingId;
      }

      id = R.id.picker_start_hour;
      NumberPickerView pickerStartHour = ViewBindings.findChildViewById(rootView, id);
      if (pickerStartHour == null) {
        break missingId;
      }

      id = R.id.picker_start_minute;
      NumberPickerView pickerStartMinute = ViewBindings.findChildViewById(rootView, id);
      if (pickerStartMinute == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_is_today;
      TextView tvIsToday = ViewBindings.findChildViewById(rootView, id);
      if (tvIsToday == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all eight lookups succeed and throws
      // ClassCastException when the root is another type.
      return new ItemSceneEditEffectivePeriodBinding((LinearLayout) rootView, ok, pickerEndHour,
          pickerEndMinute, pickerStartHour, pickerStartMinute, tvEnd, tvIsToday, tvStart);
    }
    // getResourceName turns the numeric id into its "package:id/name" form for the message; it
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
