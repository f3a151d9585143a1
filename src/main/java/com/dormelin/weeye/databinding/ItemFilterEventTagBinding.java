/*
 * Wraps the item_filter_event_tag layout, whose root is itself an ImageView, so the binding holds
 * only that root and does no child lookups. inflate creates the view and hands it to bind, which
 * only checks for null and casts.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ItemFilterEventTagBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemFilterEventTagBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterEventTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterEventTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_event_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterEventTagBinding bind(@NonNull View rootView) {
    // A null rootView fails here with the parameter name, before the cast; a root that is not an
    // ImageView fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemFilterEventTagBinding((ImageView) rootView);
  }
}
