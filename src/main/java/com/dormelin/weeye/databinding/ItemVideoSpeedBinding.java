/*
 * Wraps the item_video_speed layout, whose whole content is one TextView root. Both inflate
 * overloads inflate the layout and pass the root to bind, which rejects null and casts it to
 * TextView.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ItemVideoSpeedBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemVideoSpeedBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSpeedBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only case rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout's root is anything but a TextView, this cast throws ClassCastException.
    return new ItemVideoSpeedBinding((TextView) rootView);
  }
}
