/*
 * Holds direct references to the views of the item_setting_share_contact layout, whose root is a
 * SwipeLayout, so callers reach them without repeated lookups. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each of the ten child views by ID in a fixed
 * order, stops at the first one it cannot find and throws a NullPointerException naming that ID.
 * Only a complete lookup reaches the private constructor, so every public field of a returned
 * binding is set. The binding holds nothing beyond these final references.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.view.SwipeLayout;
import com.dormelin.weeye.R;

/**
 * Represents the view binding for a swipe layout.
 */
public final class ItemSettingShareContactBinding implements ViewBinding {
  /**
   * The inflated root itself, which is not looked up by ID; bind casts it to SwipeLayout, so only
   * a SwipeLayout root can be bound.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final RelativeLayout card;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final SimpleDraweeView frescoIv;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDeleteSwipe;

  @NonNull
  public final RelativeLayout llCheckbox;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvShareDesc;

  @NonNull
  public final TextView tvShareState;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ItemSettingShareContactBinding(@NonNull SwipeLayout rootView, @NonNull RelativeLayout card,
      @NonNull CheckBox checkbox, @NonNull SimpleDraweeView frescoIv, @NonNull ImageView ivArrow,
      @NonNull ImageView ivDeleteSwipe, @NonNull RelativeLayout llCheckbox, @NonNull TextView tvName,
      @NonNull TextView tvPermission, @NonNull TextView tvShareDesc, @NonNull TextView tvShareState) {
    this.rootView = rootView;
    this.card = card;
    this.checkbox = checkbox;
    this.frescoIv = frescoIv;
    this.ivArrow = ivArrow;
    this.ivDeleteSwipe = ivDeleteSwipe;
    this.llCheckbox = llCheckbox;
    this.tvName = tvName;
    this.tvPermission = tvPermission;
    this.tvShareDesc = tvShareDesc;
    this.tvShareState = tvShareState;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingShareContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes get no container to resolve against, and
    // the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingShareContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // without attaching it; addView below does the attaching, and the binding always wraps the
    // inflated root, never parent. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_setting_share_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingShareContactBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID and report it below.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are absent the first in the sequence
      // is reported; for example, if both card and tv_name are missing, the message names card.
      id = R.id.card;
      RelativeLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.fresco_iv;
      SimpleDraweeView frescoIv = ViewBindings.findChildViewById(rootView, id);
      if (frescoIv == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_delete_swipe;
      ImageView ivDeleteSwipe = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteSwipe == null) {
        break missingId;
      }

      id = R.id.ll_checkbox;
      RelativeLayout llCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (llCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.tv_share_desc;
      TextView tvShareDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDesc == null) {
        break missingId;
      }

      id = R.id.tv_share_state;
      TextView tvShareState = ViewBindings.findChildViewById(rootView, id);
      if (tvShareState == null) {
        break missingId;
      }

      // The cast requires the root to be a SwipeLayout; any other root type throws
      // ClassCastException here even after all ten children were found.
      return new ItemSettingShareContactBinding((SwipeLayout) rootView, card, checkbox, frescoIv,
          ivArrow, ivDeleteSwipe, llCheckbox, tvName, tvPermission, tvShareDesc, tvShareState);
    }
    // Reached only through a break, so id still holds the ID of the failed lookup; getResourceName
    // turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
