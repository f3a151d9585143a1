/*
 * Binds the pop_item_com_list_arenti layout, a LinearLayout root with an ImageView and a TextView,
 * to typed fields. inflate inflates without attaching and passes the root to bind. bind looks up
 * ivCheck and then tvName, builds the binding only if both exist, and otherwise throws a
 * NullPointerException naming the first missing ID.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class PopItemComListArentiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvName;

  private PopItemComListArentiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopItemComListArentiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopItemComListArentiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pop_item_com_list_arenti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopItemComListArentiBinding bind(@NonNull View rootView) {
    // Holds whichever ID is being looked up, so the throw after the block names the one that
    // failed.
    int id;
    // A break from this block jumps to the error path and skips the return.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvName;
      // Reached only after ivCheck was found, so a failure here reports tvName.
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new PopItemComListArentiBinding((LinearLayout) rootView, ivCheck, tvName);
    }
    // For example, a missing ivCheck stops the lookup before tvName, and the message names
    // ivCheck.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
