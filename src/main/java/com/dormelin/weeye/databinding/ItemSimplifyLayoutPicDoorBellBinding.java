/*
 * Gives typed access to the views of item_simplify_layout_pic_door_bell after that layout is
 * inflated straight into a caller's container. inflate attaches the layout to parent and then
 * binds parent itself, so the binding's root is that container rather than a view from the layout.
 * bind looks up eight views by ID in a fixed order and throws a NullPointerException naming the
 * first missing ID. Only when all eight are found does it build the binding through the private
 * constructor.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

/**
 * Represents a view binding for a layout item.
 */
public final class ItemSimplifyLayoutPicDoorBellBinding implements ViewBinding {
  /**
   * Whatever view was passed to bind; after inflate it is the caller's parent, which may hold
   * other children besides this layout's views.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivPicDoorBell;

  @NonNull
  public final ImageView ivPicDoorBellBattery;

  @NonNull
  public final ImageView ivPicDoorBellShare;

  @NonNull
  public final ConstraintLayout layoutPicDoorBell;

  @NonNull
  public final LinearLayout layoutPicDoorBellStatus;

  @NonNull
  public final TextView tvPicDoorBellName;

  @NonNull
  public final TextView tvPicDoorBellOnline;

  @NonNull
  public final TextView tvPicDoorRoom;

  /**
   * Private, so a binding exists only after bind has found all eight views.
   */
  private ItemSimplifyLayoutPicDoorBellBinding(@NonNull View rootView,
      @NonNull ImageView ivPicDoorBell, @NonNull ImageView ivPicDoorBellBattery,
      @NonNull ImageView ivPicDoorBellShare, @NonNull ConstraintLayout layoutPicDoorBell,
      @NonNull LinearLayout layoutPicDoorBellStatus, @NonNull TextView tvPicDoorBellName,
      @NonNull TextView tvPicDoorBellOnline, @NonNull TextView tvPicDoorRoom) {
    this.rootView = rootView;
    this.ivPicDoorBell = ivPicDoorBell;
    this.ivPicDoorBellBattery = ivPicDoorBellBattery;
    this.ivPicDoorBellShare = ivPicDoorBellShare;
    this.layoutPicDoorBell = layoutPicDoorBell;
    this.layoutPicDoorBellStatus = layoutPicDoorBellStatus;
    this.tvPicDoorBellName = tvPicDoorBellName;
    this.tvPicDoorBellOnline = tvPicDoorBellOnline;
    this.tvPicDoorRoom = tvPicDoorRoom;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view given to bind, which after inflate is the container and not the layout's
    // top view.
    return rootView;
  }

  @NonNull
  public static ItemSimplifyLayoutPicDoorBellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null argument at run time, so this check fails early with the
    // parameter name before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent; its return value is not
    // kept because bind starts from parent.
    inflater.inflate(R.layout.item_simplify_layout_pic_door_bell, parent);
    // Binding parent means the lookups search every descendant of parent, not only the views this
    // call inflated.
    return bind(parent);
  }

  @NonNull
  public static ItemSimplifyLayoutPicDoorBellBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID and report it below.
    int id;
    missingId: {
      // Lookup order decides which ID the error reports; if both iv_pic_door_bell and
      // tv_pic_door_room are missing, it names iv_pic_door_bell.
      id = R.id.iv_pic_door_bell;
      ImageView ivPicDoorBell = ViewBindings.findChildViewById(rootView, id);
      if (ivPicDoorBell == null) {
        break missingId;
      }

      id = R.id.iv_pic_door_bell_battery;
      ImageView ivPicDoorBellBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivPicDoorBellBattery == null) {
        break missingId;
      }

      id = R.id.iv_pic_door_bell_share;
      ImageView ivPicDoorBellShare = ViewBindings.findChildViewById(rootView, id);
      if (ivPicDoorBellShare == null) {
        break missingId;
      }

      id = R.id.layout_pic_door_bell;
      ConstraintLayout layoutPicDoorBell = ViewBindings.findChildViewById(rootView, id);
      if (layoutPicDoorBell == null) {
        break missingId;
      }

      id = R.id.layout_pic_door_bell_status;
      LinearLayout layoutPicDoorBellStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutPicDoorBellStatus == null) {
        break missingId;
      }

      id = R.id.tv_pic_door_bell_name;
      TextView tvPicDoorBellName = ViewBindings.findChildViewById(rootView, id);
      if (tvPicDoorBellName == null) {
        break missingId;
      }

      id = R.id.tv_pic_door_bell_online;
      TextView tvPicDoorBellOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvPicDoorBellOnline == null) {
        break missingId;
      }

      id = R.id.tv_pic_door_room;
      TextView tvPicDoorRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvPicDoorRoom == null) {
        break missingId;
      }

      // No cast is needed, because the root is kept as a plain View.
      return new ItemSimplifyLayoutPicDoorBellBinding(rootView, ivPicDoorBell, ivPicDoorBellBattery,
          ivPicDoorBellShare, layoutPicDoorBell, layoutPicDoorBellStatus, tvPicDoorBellName,
          tvPicDoorBellOnline, tvPicDoorRoom);
    }
    // id still holds the ID of the lookup that failed; getResourceName expands it to
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
