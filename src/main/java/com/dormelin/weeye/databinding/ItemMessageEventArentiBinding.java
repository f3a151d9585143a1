/*
 * Wraps the event message item layout, whose root RelativeLayout is exposed both as the root and
 * as layoutEvent, plus an icon and a content text found by id. Inflation feeds bind, which fails
 * fast with the resource name of the first missing child.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class ItemMessageEventArentiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RelativeLayout layoutEvent;

  @NonNull
  public final TextView tvContent;

  private ItemMessageEventArentiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivType,
      @NonNull RelativeLayout layoutEvent, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.layoutEvent = layoutEvent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageEventArentiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageEventArentiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here; addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_event_arenti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageEventArentiBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // No lookup and no id change here: layoutEvent is the root view itself, so it can never be
      // missing, and a root that is not a RelativeLayout fails with ClassCastException instead.
      RelativeLayout layoutEvent = (RelativeLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemMessageEventArentiBinding((RelativeLayout) rootView, ivType, layoutEvent,
          tvContent);
    }
    // id still holds the last id assigned before the break, e.g. R.id.tvContent when only the text
    // view is absent, and is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
