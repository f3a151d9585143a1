/*
 * Binds the event message item layout with a check icon, type icon, divider view, beta label and
 * content text, plus the root RelativeLayout again as layoutEvent. inflate builds the tree and
 * calls bind. bind resolves children in a fixed order and throws a NullPointerException naming the
 * first one not found, so a layout edit that drops or renames an id fails at bind time rather than
 * at later use.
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

public final class ItemMessageEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RelativeLayout layoutEvent;

  @NonNull
  public final View marginLine;

  @NonNull
  public final TextView tvBeta;

  @NonNull
  public final TextView tvContent;

  private ItemMessageEventBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivType, @NonNull RelativeLayout layoutEvent, @NonNull View marginLine,
      @NonNull TextView tvBeta, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivType = ivType;
    this.layoutEvent = layoutEvent;
    this.marginLine = marginLine;
    this.tvBeta = tvBeta;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment, when requested, is done by addView
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_message_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageEventBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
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

      // layoutEvent aliases the root, so it skips the lookup and leaves id at R.id.ivType; any
      // later failure overwrites id first, so the message still names the right view.
      RelativeLayout layoutEvent = (RelativeLayout) rootView;

      id = R.id.margin_line;
      View marginLine = ViewBindings.findChildViewById(rootView, id);
      if (marginLine == null) {
        break missingId;
      }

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

      // All five lookups passed; rootView, as cast, and layoutEvent are the same object.
      return new ItemMessageEventBinding((RelativeLayout) rootView, ivCheck, ivType, layoutEvent,
          marginLine, tvBeta, tvContent);
    }
    // Example: if ivCheck and margin_line both exist but tv_beta does not, the break happens with
    // id set to R.id.tv_beta, so that name is reported and tvContent is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
