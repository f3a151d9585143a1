/*
 * Gives typed access to the views of the item_message_ai_arenti layout, a RelativeLayout root with
 * a type image and a content text view. bind looks up the two children by id and throws, naming
 * the id, if either is missing. The root also appears as layoutAlarmItem, so that field and
 * getRoot return the same object.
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

public final class ItemMessageAiArentiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RelativeLayout layoutAlarmItem;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so holders exist only after bind has found both children.
   */
  private ItemMessageAiArentiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivType,
      @NonNull RelativeLayout layoutAlarmItem, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.layoutAlarmItem = layoutAlarmItem;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageAiArentiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageAiArentiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind always receives the inflated root; the addView below attaches
    // it only when asked.
    View root = inflater.inflate(R.layout.item_message_ai_arenti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageAiArentiBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // No lookup here: the root is itself the alarm item layout, so this reference is always
      // present once the cast succeeds.
      RelativeLayout layoutAlarmItem = (RelativeLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // A non-RelativeLayout root makes this cast throw ClassCastException.
      return new ItemMessageAiArentiBinding((RelativeLayout) rootView, ivType, layoutAlarmItem,
          tvContent);
    }
    // Reports the id from the last assignment, ivType or tvContent, whichever lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
