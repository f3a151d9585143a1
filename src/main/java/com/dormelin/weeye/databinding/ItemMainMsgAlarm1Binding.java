/*
 * Gives typed access to the views of the item_main_msg_alarm_1 layout, whose root is a CardView.
 * It holds a check box and its container, a Fresco SimpleDraweeView, three text views, two images
 * and a plain view field. bind looks up the ten children by id in a fixed order, and the first
 * null result stops it with an exception that names that id. Both inflate methods pass the
 * inflated root to bind, and the fields are final, so a holder never changes its views after
 * construction.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public final class ItemMainMsgAlarm1Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final SimpleDraweeView frescoIv;

  @NonNull
  public final ImageView ivMsgExtra;

  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final RelativeLayout llCheckbox;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvMsgType;

  @NonNull
  public final ImageView vArrow;

  @NonNull
  public final View vRedDot;

  /**
   * Private, so a holder only exists once bind has found all ten children.
   */
  private ItemMainMsgAlarm1Binding(@NonNull CardView rootView, @NonNull CheckBox checkbox,
      @NonNull SimpleDraweeView frescoIv, @NonNull ImageView ivMsgExtra,
      @NonNull RelativeLayout layout2, @NonNull RelativeLayout llCheckbox,
      @NonNull TextView tvDeviceName, @NonNull TextView tvMsgTime, @NonNull TextView tvMsgType,
      @NonNull ImageView vArrow, @NonNull View vRedDot) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.frescoIv = frescoIv;
    this.ivMsgExtra = ivMsgExtra;
    // layout_2 is filled from the view whose id is layout; the field name and the id differ.
    this.layout_2 = layout2;
    this.llCheckbox = llCheckbox;
    this.tvDeviceName = tvDeviceName;
    this.tvMsgTime = tvMsgTime;
    this.tvMsgType = tvMsgType;
    this.vArrow = vArrow;
    this.vRedDot = vRedDot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainMsgAlarm1Binding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached here; the root is returned detached and its XML layout params are not
    // applied until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainMsgAlarm1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so addView below does the attaching
    // and bind always receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.item_main_msg_alarm_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainMsgAlarm1Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The lookup order decides which id an error reports: if both checkbox and tv_msg_time are
      // missing, only checkbox is named.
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

      id = R.id.iv_msg_extra;
      ImageView ivMsgExtra = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgExtra == null) {
        break missingId;
      }

      id = R.id.layout;
      // The RelativeLayout type of this local must match the view declared under id layout, or the
      // assignment from the generic lookup fails with a ClassCastException.
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.ll_checkbox;
      RelativeLayout llCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (llCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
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

      id = R.id.v_arrow;
      ImageView vArrow = ViewBindings.findChildViewById(rootView, id);
      if (vArrow == null) {
        break missingId;
      }

      id = R.id.v_red_dot;
      // Typed as plain View, so any widget under v_red_dot satisfies the lookup.
      View vRedDot = ViewBindings.findChildViewById(rootView, id);
      if (vRedDot == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new ItemMainMsgAlarm1Binding((CardView) rootView, checkbox, frescoIv, ivMsgExtra,
          layout2, llCheckbox, tvDeviceName, tvMsgTime, tvMsgType, vArrow, vRedDot);
    }
    // getResourceName throws if the id is not a known resource, so the message depends on the id
    // constants matching resources that are present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
