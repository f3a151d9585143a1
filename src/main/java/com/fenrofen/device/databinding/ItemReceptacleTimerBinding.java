/*
 * Binds the item_receptacle_timer layout, rooted at a ConstraintLayout, to typed fields. These
 * cover a CheckBox, a CardView, a RelativeLayout, a SwitchButton from com.fenrofen.base.view and
 * two TextViews. inflate builds the view tree and hands its root to bind. bind checks each id in
 * the order listed and throws a NullPointerException naming the first that is absent, so a
 * returned instance has every field set.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.device.R;

public final class ItemReceptacleTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Filled from R.id.layout, not from an id with this field's name; the constructor parameter
   * carrying it is called layout2.
   */
  @NonNull
  public final CardView layout_2;

  @NonNull
  public final RelativeLayout llCheckbox;

  /**
   * The view under R.id.switch_button must be a SwitchButton or a subclass, or bind throws
   * ClassCastException at its lookup.
   */
  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTime;

  private ItemReceptacleTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull CardView layout2, @NonNull RelativeLayout llCheckbox,
      @NonNull SwitchButton switchButton, @NonNull TextView tvDes, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.layout_2 = layout2;
    this.llCheckbox = llCheckbox;
    this.switchButton = switchButton;
    this.tvDes = tvDes;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceptacleTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceptacleTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout parameters. Attaching happens separately through
    // addView, so the value returned here is always the ConstraintLayout root that bind casts.
    View root = inflater.inflate(R.layout.item_receptacle_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceptacleTimerBinding bind(@NonNull View rootView) {
    int id;
    // Resource ids here are snake_case while the fields are camelCase; each lookup pairs them
    // explicitly, for example R.id.tv_des fills tvDes and R.id.ll_checkbox fills llCheckbox.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.layout;
      CardView layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.ll_checkbox;
      RelativeLayout llCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (llCheckbox == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Every lookup succeeded. The cast requires the layout's top element to be a
      // ConstraintLayout; a different root class throws ClassCastException here.
      return new ItemReceptacleTimerBinding((ConstraintLayout) rootView, checkbox, layout2,
          llCheckbox, switchButton, tvDes, tvTime);
    }
    // Example: if only tv_time is missing, the five earlier lookups succeed, id holds
    // R.id.tv_time, and the message ends with that id's full resource name, which ends in
    // id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
