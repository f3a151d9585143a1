/*
 * Wraps the item_play_cloud_control layout without looking up any children. bind stores the given
 * root twice, as the root and as the field v, so both refer to the same View object.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ItemPlayCloudControlBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View v;

  private ItemPlayCloudControlBinding(@NonNull View rootView, @NonNull View v) {
    this.rootView = rootView;
    this.v = v;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayCloudControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayCloudControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_play_cloud_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayCloudControlBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not checked at run time, so this explicit check is what rejects a
    // null root, with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup: v is the root itself, so changes made through v show up on getRoot's view.
    View v = rootView;

    return new ItemPlayCloudControlBinding(rootView, v);
  }
}
