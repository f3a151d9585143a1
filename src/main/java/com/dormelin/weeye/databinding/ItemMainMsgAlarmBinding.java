/*
 * Gives typed access to the views of the item_main_msg_alarm layout, whose root is a SwipeLayout.
 * It holds twelve child views: a check box and its container, a Fresco image, four text views, two
 * images, two RelativeLayouts, a ConstraintLayout and a plain view. Both inflate methods end in
 * bind, which looks up each child by id in the order the constructor takes them and throws, naming
 * the id, at the first one it cannot find. Only when all twelve are present does it wrap them in a
 * holder whose final fields never change.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.view.SwipeLayout;
import com.dormelin.weeye.R;

public final class ItemMainMsgAlarmBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final SimpleDraweeView frescoIv;

  @NonNull
  public final ImageView ivMsgExtra;

  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final RelativeLayout llCheckbox;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tv;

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
   * Private, so every holder passes through the null checks in bind; the order of the arguments
   * matches the lookup order there.
   */
  private ItemMainMsgAlarmBinding(@NonNull SwipeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull SimpleDraweeView frescoIv, @NonNull ImageView ivMsgExtra,
      @NonNull ConstraintLayout layout2, @NonNull RelativeLayout llCheckbox,
      @NonNull RelativeLayout rl, @NonNull TextView tv, @NonNull TextView tvDeviceName,
      @NonNull TextView tvMsgTime, @NonNull TextView tvMsgType, @NonNull ImageView vArrow,
      @NonNull View vRedDot) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.frescoIv = frescoIv;
    this.ivMsgExtra = ivMsgExtra;
    this.layout_2 = layout2;
    this.llCheckbox = llCheckbox;
    this.rl = rl;
    this.tv = tv;
    this.tvDeviceName = tvDeviceName;
    this.tvMsgTime = tvMsgTime;
    this.tvMsgType = tvMsgType;
    this.vArrow = vArrow;
    this.vRedDot = vRedDot;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainMsgAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainMsgAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately, so the root is
    // returned whether or not it was added.
    View root = inflater.inflate(R.layout.item_main_msg_alarm, parent, false);
    if (attachToParent) {
      // A true flag with a null parent ends in a NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainMsgAlarmBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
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

      id = R.id.iv_msg_extra;
      ImageView ivMsgExtra = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgExtra == null) {
        break missingId;
      }

      // The id layout is read here as a ConstraintLayout, while the alarm_1 holder reads the same
      // id name as a RelativeLayout. Each holder's type must match its own layout file.
      id = R.id.layout;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.ll_checkbox;
      RelativeLayout llCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (llCheckbox == null) {
        break missingId;
      }

      // rl and tv are required children like the others; a layout without either makes bind throw
      // instead of returning.
      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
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
      // Typed as View, so v_red_dot may be any widget in the layout.
      View vRedDot = ViewBindings.findChildViewById(rootView, id);
      if (vRedDot == null) {
        break missingId;
      }

      // The cast requires the layout root to be a SwipeLayout; any other root type throws
      // ClassCastException.
      return new ItemMainMsgAlarmBinding((SwipeLayout) rootView, checkbox, frescoIv, ivMsgExtra,
          layout2, llCheckbox, rl, tv, tvDeviceName, tvMsgTime, tvMsgType, vArrow, vRedDot);
    }
    // id is the last value assigned before the break, so the message names exactly the child whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
