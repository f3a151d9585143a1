/*
 * Binds an item layout with a RelativeLayout root and one required text view. inflate builds the
 * tree, optionally adds it to parent, and passes it to bind. bind looks up that single child and
 * either wraps it with the root or throws, naming the missing ID.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class ItemBabySleepMovementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTypeTime;

  private ItemBabySleepMovementBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTypeTime) {
    this.rootView = rootView;
    this.tvTypeTime = tvTypeTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBabySleepMovementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the add step calls addView on it.
   */
  @NonNull
  public static ItemBabySleepMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false only supplies layout parameters; attaching is the
    // separate step below.
    View root = inflater.inflate(R.layout.item_baby_sleep_movement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBabySleepMovementBinding bind(@NonNull View rootView) {
    // With one required view, the check and the throw sit inline instead of inside a labeled
    // block.
    int id = R.id.tv_type_time;
    TextView tvTypeTime = ViewBindings.findChildViewById(rootView, id);
    if (tvTypeTime == null) {
      // The resource name, in package:type/entry form, makes the missing view identifiable in the
      // exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a RelativeLayout, or it throws ClassCastException.
    return new ItemBabySleepMovementBinding((RelativeLayout) rootView, tvTypeTime);
  }
}
