/*
 * Binds the two children of the layout_common_card_item layout, an ImageView and a TextView,
 * beneath a LinearLayout root. The inflate overloads inflate that layout without attaching,
 * optionally add it to parent, then pass the root to bind. bind looks up both IDs and throws
 * NullPointerException naming the first one absent, so no binding exists with a null field.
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

public final class LayoutCommonCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCardItemIcon;

  @NonNull
  public final TextView tvCardItemText;

  private LayoutCommonCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCardItemIcon, @NonNull TextView tvCardItemText) {
    this.rootView = rootView;
    this.ivCardItemIcon = ivCardItemIcon;
    this.tvCardItemText = tvCardItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only lends layout params. Adding happens below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_common_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonCardItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_card_item_icon;
      ImageView ivCardItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_card_item_text;
      TextView tvCardItemText = ViewBindings.findChildViewById(rootView, id);
      if (tvCardItemText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new LayoutCommonCardItemBinding((LinearLayout) rootView, ivCardItemIcon,
          tvCardItemText);
    }
    // id holds whichever lookup broke out: R.id.tv_card_item_text only if the icon was found
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
