/*
 * Holds direct references to the views of the item_share_msg_new layout, whose root is a
 * SwipeLayout. Both inflate overloads inflate that layout and give its root to bind. bind looks up
 * eleven child views by ID in a fixed order and throws a NullPointerException naming the first one
 * it cannot find. Only a full set of lookups reaches the private constructor, so every public
 * field of a returned binding is set.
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
import com.fenrofen.base.view.SwipeLayout;
import com.dormelin.weeye.R;

/**
 * Represents a view binding for the `ItemShareMsgNewBinding` item.
 */
public final class ItemShareMsgNewBinding implements ViewBinding {
  /**
   * The root handed to bind and cast to SwipeLayout there, rather than a view found by ID.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final SimpleDraweeView frescoIv;

  @NonNull
  public final ImageView ivTip;

  /**
   * Stores the view with ID layout; the constructor takes it as a parameter named layout and
   * assigns it to this field.
   */
  @NonNull
  public final CardView layout_2;

  @NonNull
  public final RelativeLayout llCheckbox;

  /**
   * Bound to ID ll_checkbox1, a different view from llCheckbox; both must be present for bind to
   * succeed.
   */
  @NonNull
  public final RelativeLayout llCheckbox1;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvMsgDesc;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvMsgType;

  /**
   * Declared as plain View, so the lookup accepts a view of any class with ID v_red_dot.
   */
  @NonNull
  public final View vRedDot;

  private ItemShareMsgNewBinding(@NonNull SwipeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull SimpleDraweeView frescoIv, @NonNull ImageView ivTip, @NonNull CardView layout,
      @NonNull RelativeLayout llCheckbox, @NonNull RelativeLayout llCheckbox1,
      @NonNull RelativeLayout rl, @NonNull TextView tvMsgDesc, @NonNull TextView tvMsgTime,
      @NonNull TextView tvMsgType, @NonNull View vRedDot) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.frescoIv = frescoIv;
    this.ivTip = ivTip;
    this.layout_2 = layout;
    this.llCheckbox = llCheckbox;
    this.llCheckbox1 = llCheckbox1;
    this.rl = rl;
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
  public static ItemShareMsgNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareMsgNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false sets the root's layout params from parent but leaves
    // attaching to addView below. If attachToParent is true, parent must be non-null, and bind
    // always receives the inflated root, not parent.
    View root = inflater.inflate(R.layout.item_share_msg_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareMsgNewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID and report it below.
    int id;
    missingId: {
      // The lookups run in this order; when several views are absent, the error names the
      // earliest. For example, with both ll_checkbox1 and v_red_dot missing, it names
      // ll_checkbox1.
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

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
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

      id = R.id.ll_checkbox1;
      RelativeLayout llCheckbox1 = ViewBindings.findChildViewById(rootView, id);
      if (llCheckbox1 == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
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

      // The cast requires the root to be a SwipeLayout; any other root type throws
      // ClassCastException here after all eleven lookups succeed.
      return new ItemShareMsgNewBinding((SwipeLayout) rootView, checkbox, frescoIv, ivTip, layout,
          llCheckbox, llCheckbox1, rl, tvMsgDesc, tvMsgTime, tvMsgType, vRedDot);
    }
    // Only a break reaches this point, so id is the ID that was not found; getResourceName gives
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
