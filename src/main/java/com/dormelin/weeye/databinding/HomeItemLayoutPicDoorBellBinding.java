/*
 * Binds the required views of the home_item_layout_pic_door_bell layout: three images, a relative
 * and a linear container, and two text fields. This layout's ids use snake_case, while the fields
 * are camelCase. inflate adds the layout's views into a caller-supplied parent and then binds
 * against that parent, which serves as the root. bind resolves the seven ids one at a time in a
 * fixed order. It returns an instance only if every view is present, and otherwise throws naming
 * the first missing one. The fields are final, so a binding keeps pointing at the same views for
 * its whole life.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class HomeItemLayoutPicDoorBellBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivPicDoorBell;

  @NonNull
  public final ImageView ivPicDoorBellBattery;

  @NonNull
  public final ImageView ivPicDoorBellSetting;

  @NonNull
  public final RelativeLayout layoutPicDoorBell;

  @NonNull
  public final LinearLayout llPicDoorBell;

  @NonNull
  public final TextView tvPicDoorBellName;

  @NonNull
  public final TextView tvPicDoorBellOnline;

  /**
   * Private, so that only bind can create instances, and bind supplies all seven views non-null.
   */
  private HomeItemLayoutPicDoorBellBinding(@NonNull View rootView,
      @NonNull ImageView ivPicDoorBell, @NonNull ImageView ivPicDoorBellBattery,
      @NonNull ImageView ivPicDoorBellSetting, @NonNull RelativeLayout layoutPicDoorBell,
      @NonNull LinearLayout llPicDoorBell, @NonNull TextView tvPicDoorBellName,
      @NonNull TextView tvPicDoorBellOnline) {
    this.rootView = rootView;
    this.ivPicDoorBell = ivPicDoorBell;
    this.ivPicDoorBellBattery = ivPicDoorBellBattery;
    this.ivPicDoorBellSetting = ivPicDoorBellSetting;
    this.layoutPicDoorBell = layoutPicDoorBell;
    this.llPicDoorBell = llPicDoorBell;
    this.tvPicDoorBellName = tvPicDoorBellName;
    this.tvPicDoorBellOnline = tvPicDoorBellOnline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemLayoutPicDoorBellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null check, because the annotation is not enforced at run time; a null parent would
    // leave the inflated views detached and give bind nothing to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are attached to parent by this call; its return value is not used because
    // bind takes parent as the root.
    inflater.inflate(R.layout.home_item_layout_pic_door_bell, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeItemLayoutPicDoorBellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out to the code after this block; id is assigned before each
    // lookup so it always names the view that failed.
    missingId: {
      id = R.id.iv_pic_door_bell;
      ImageView ivPicDoorBell = ViewBindings.findChildViewById(rootView, id);
      if (ivPicDoorBell == null) {
        break missingId;
      }

      // Note the mapping from the resource id to the field: R.id.iv_pic_door_bell_battery is
      // stored in ivPicDoorBellBattery.
      id = R.id.iv_pic_door_bell_battery;
      ImageView ivPicDoorBellBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivPicDoorBellBattery == null) {
        break missingId;
      }

      id = R.id.iv_pic_door_bell_setting;
      ImageView ivPicDoorBellSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivPicDoorBellSetting == null) {
        break missingId;
      }

      id = R.id.layout_pic_door_bell;
      RelativeLayout layoutPicDoorBell = ViewBindings.findChildViewById(rootView, id);
      if (layoutPicDoorBell == null) {
        break missingId;
      }

      id = R.id.ll_pic_door_bell;
      LinearLayout llPicDoorBell = ViewBindings.findChildViewById(rootView, id);
      if (llPicDoorBell == null) {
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

      // Reached only when none of the seven lookups returned null.
      return new HomeItemLayoutPicDoorBellBinding(rootView, ivPicDoorBell, ivPicDoorBellBattery,
          ivPicDoorBellSetting, layoutPicDoorBell, llPicDoorBell, tvPicDoorBellName,
          tvPicDoorBellOnline);
    }
    // Builds a readable resource name from the failing id; for example, if only ll_pic_door_bell
    // is absent, the first four lookups succeed, id holds R.id.ll_pic_door_bell, and the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
