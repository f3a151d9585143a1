/*
 * Gives typed access to the views of the item_message_ai layout: a RelativeLayout root holding two
 * images, a divider view and three text views. Both inflate methods end in bind, which looks up
 * the children by id in constructor order and takes layoutAi from the root itself. The first child
 * that cannot be found stops bind with an exception naming its id. Fields are final and set once,
 * so a holder keeps the views it was bound to.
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

public final class ItemMessageAiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RelativeLayout layoutAi;

  @NonNull
  public final View marginLine;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvBeta;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so every holder comes from bind with all seven references non-null.
   */
  private ItemMessageAiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivType, @NonNull RelativeLayout layoutAi, @NonNull View marginLine,
      @NonNull TextView tvAction, @NonNull TextView tvBeta, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivType = ivType;
    this.layoutAi = layoutAi;
    this.marginLine = marginLine;
    this.tvAction = tvAction;
    this.tvBeta = tvBeta;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens separately, so the return value is
    // always the layout's root.
    View root = inflater.inflate(R.layout.item_message_ai, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageAiBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // layoutAi is the root itself, so it is taken by a cast with no null check or id, and it is
      // the same object as getRoot.
      RelativeLayout layoutAi = (RelativeLayout) rootView;

      // Typed as plain View, so the margin_line lookup accepts any widget with that id.
      id = R.id.margin_line;
      View marginLine = ViewBindings.findChildViewById(rootView, id);
      if (marginLine == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      // tv_beta is required as well; a layout that omits it makes bind throw instead of returning
      // a holder.
      id = R.id.tv_beta;
      TextView tvBeta = ViewBindings.findChildViewById(rootView, id);
      if (tvBeta == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast, and the argument order must match the
      // constructor parameters.
      return new ItemMessageAiBinding((RelativeLayout) rootView, ivCheck, ivType, layoutAi,
          marginLine, tvAction, tvBeta, tvContent);
    }
    // If ivCheck is the missing child, id is still the ivCheck constant here, so the message names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
