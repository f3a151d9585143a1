/*
 * Binds the item_home_alarm layout, exposing its RelativeLayout root and one required child,
 * layoutAlarmFrequency. inflate creates the tree and passes it to bind, which returns a binding
 * only when that child is found and the root is a RelativeLayout, and throws otherwise.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class ItemHomeAlarmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutAlarmFrequency;

  private ItemHomeAlarmBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutAlarmFrequency) {
    this.rootView = rootView;
    this.layoutAlarmFrequency = layoutAlarmFrequency;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from parent;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_home_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAlarmBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_alarm_frequency;
      RelativeLayout layoutAlarmFrequency = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlarmFrequency == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here rather than the missing-view
      // exception below.
      return new ItemHomeAlarmBinding((RelativeLayout) rootView, layoutAlarmFrequency);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
