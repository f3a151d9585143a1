/*
 * Holds typed references to the views of the item_popwindow_scene_start_time layout: a title
 * TextView, an ok TextView and two NumberPickerView fields for hour and minute. Both inflate
 * overloads inflate that layout and hand the result to bind. bind looks each child up by ID in
 * declaration order. If one is missing, it throws before any binding is built and names the first
 * absent view. The root must be a LinearLayout for the cast in bind to succeed.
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

public final class ItemPopwindowSceneStartTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ok;

  @NonNull
  public final NumberPickerView pickerHour;

  @NonNull
  public final NumberPickerView pickerMinute;

  @NonNull
  public final TextView tvTitle;

  private ItemPopwindowSceneStartTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView ok,
      @NonNull NumberPickerView pickerHour, @NonNull NumberPickerView pickerMinute,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ok = ok;
    this.pickerHour = pickerHour;
    this.pickerMinute = pickerMinute;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopwindowSceneStartTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the returned root carries no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopwindowSceneStartTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root instead of the parent, so bind
    // receives the layout's own top view.
    View root = inflater.inflate(R.layout.item_popwindow_scene_start_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopwindowSceneStartTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup that returns null breaks out to the throw below, so a partly found set of views
    // never becomes a binding.
    missingId: {
      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only the children are checked above. A root that is not a LinearLayout fails here with a
      // ClassCastException.
      return new ItemPopwindowSceneStartTimeBinding((LinearLayout) rootView, ok, pickerHour,
          pickerMinute, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
