/*
 * Holds typed references to the views of the item_system_msg_new_1 layout, whose root is a
 * SwipeLayout. A caller inflates the layout through either inflate overload or passes an existing
 * view straight to bind. Bind looks up eight children by id in turn, and only when all are present
 * does it call the private constructor. A finished binding therefore always has every field set
 * and keeps no state beyond these final references.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.view.SwipeLayout;
import com.dormelin.weeye.R;

public final class ItemSystemMsgNew1Binding implements ViewBinding {
  /**
   * Private so callers go through getRoot, which hands it back as SwipeLayout rather than plain
   * View.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final SimpleDraweeView frescoIv;

  /**
   * Filled in bind from the view with id layout and stored under this name; the constructor
   * parameter is called layout.
   */
  @NonNull
  public final CardView layout_2;

  @NonNull
  public final RelativeLayout llCheckbox;

  @NonNull
  public final TextView tvMsgDesc;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvMsgType;

  @NonNull
  public final View vRedDot;

  private ItemSystemMsgNew1Binding(@NonNull SwipeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull SimpleDraweeView frescoIv, @NonNull CardView layout, @NonNull RelativeLayout llCheckbox,
      @NonNull TextView tvMsgDesc, @NonNull TextView tvMsgTime, @NonNull TextView tvMsgType,
      @NonNull View vRedDot) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.frescoIv = frescoIv;
    this.layout_2 = layout;
    this.llCheckbox = llCheckbox;
    this.tvMsgDesc = tvMsgDesc;
    this.tvMsgTime = tvMsgTime;
    this.tvMsgType = tvMsgType;
    this.vRedDot = vRedDot;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemMsgNew1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the XML root's layout_ attributes unresolved until the view
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMsgNew1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater, so the call returns the inflated
    // SwipeLayout itself rather than the parent. The parent still supplies layout params, and
    // adding the view is done by hand below.
    View root = inflater.inflate(R.layout.item_system_msg_new_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMsgNew1Binding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order; with more than one id absent, the exception reports whichever
    // comes first here, starting with checkbox.
    missingId: {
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

      id = R.id.layout;
      CardView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ll_checkbox;
      RelativeLayout llCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (llCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_msg_desc;
      TextView tvMsgDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgDesc == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_msg_type;
      TextView tvMsgType = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgType == null) {
        break missingId;
      }

      id = R.id.v_red_dot;
      View vRedDot = ViewBindings.findChildViewById(rootView, id);
      if (vRedDot == null) {
        break missingId;
      }

      // The root is cast to SwipeLayout, so a layout whose root is any other type throws
      // ClassCastException here after all children were found.
      return new ItemSystemMsgNew1Binding((SwipeLayout) rootView, checkbox, frescoIv, layout,
          llCheckbox, tvMsgDesc, tvMsgTime, tvMsgType, vRedDot);
    }
    // The numeric id is turned back into its package:type/name form so the error text names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
