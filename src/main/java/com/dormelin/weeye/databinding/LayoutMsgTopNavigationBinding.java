/*
 * Wraps the message top navigation layout, a RelativeLayout root holding an icon and a red dot
 * view. inflate produces the root, optionally adds it to a parent, and passes it to bind. bind
 * resolves the icon first and the red dot second, and builds the binding only when both are found.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class LayoutMsgTopNavigationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Typed as a plain View, so a view of any type carrying v_red_dot satisfies the lookup.
   */
  @NonNull
  public final View vRedDot;

  private LayoutMsgTopNavigationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull View vRedDot) {
    this.rootView = rootView;
    this.iv = iv;
    this.vRedDot = vRedDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgTopNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgTopNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned value as the new root. The parent, if
    // given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.layout_msg_top_navigation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgTopNavigationBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.v_red_dot;
      View vRedDot = ViewBindings.findChildViewById(rootView, id);
      if (vRedDot == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; binding a view whose children match but
      // whose root differs throws ClassCastException.
      return new LayoutMsgTopNavigationBinding((RelativeLayout) rootView, iv, vRedDot);
    }
    // For example, if iv is missing, the red dot is never checked and the message names iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
