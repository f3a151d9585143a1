/*
 * Binds the camera tool row of home_item_layout_tool_old: eleven child views, mostly images such
 * as alarm message, close camera, settings, share and push switch, plus their RelativeLayout,
 * ConstraintLayout and LinearLayout containers. Callers either inflate the layout into a parent,
 * which then serves as the root, or bind an existing view tree. bind looks the children up one at
 * a time in a fixed order and stops at the first missing id, so a binding object exists only with
 * every field set.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class HomeItemLayoutToolOldBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivAlarmMessage;

  @NonNull
  public final ImageView ivCloseCamera;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSwitchPush;

  /**
   * bind assigns this lookup to a RelativeLayout local, so if the element with this id is some
   * other layout class, that assignment throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutAlarmMessage;

  @NonNull
  public final ConstraintLayout layoutCameraTools;

  @NonNull
  public final ImageView redAlarmMessage;

  @NonNull
  public final ImageView toolLeft;

  @NonNull
  public final ImageView toolRight;

  @NonNull
  public final LinearLayout toolRightLayout;

  private HomeItemLayoutToolOldBinding(@NonNull View rootView, @NonNull ImageView ivAlarmMessage,
      @NonNull ImageView ivCloseCamera, @NonNull ImageView ivSettings, @NonNull ImageView ivShare,
      @NonNull ImageView ivSwitchPush, @NonNull RelativeLayout layoutAlarmMessage,
      @NonNull ConstraintLayout layoutCameraTools, @NonNull ImageView redAlarmMessage,
      @NonNull ImageView toolLeft, @NonNull ImageView toolRight,
      @NonNull LinearLayout toolRightLayout) {
    this.rootView = rootView;
    this.ivAlarmMessage = ivAlarmMessage;
    this.ivCloseCamera = ivCloseCamera;
    this.ivSettings = ivSettings;
    this.ivShare = ivShare;
    this.ivSwitchPush = ivSwitchPush;
    this.layoutAlarmMessage = layoutAlarmMessage;
    this.layoutCameraTools = layoutCameraTools;
    this.redAlarmMessage = redAlarmMessage;
    this.toolLeft = toolLeft;
    this.toolRight = toolRight;
    this.toolRightLayout = toolRightLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view given to bind; after inflate this is the caller's parent, which also keeps
    // any children it already had.
    return rootView;
  }

  @NonNull
  public static HomeItemLayoutToolOldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.home_item_layout_tool_old, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeItemLayoutToolOldBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces eleven separate throws: every null check breaks to the shared
    // error path after the block.
    missingId: {
      id = R.id.ivAlarmMessage;
      ImageView ivAlarmMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmMessage == null) {
        break missingId;
      }

      id = R.id.ivCloseCamera;
      ImageView ivCloseCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCamera == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivSwitchPush;
      ImageView ivSwitchPush = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchPush == null) {
        break missingId;
      }

      id = R.id.layoutAlarmMessage;
      RelativeLayout layoutAlarmMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlarmMessage == null) {
        break missingId;
      }

      id = R.id.layoutCameraTools;
      ConstraintLayout layoutCameraTools = ViewBindings.findChildViewById(rootView, id);
      if (layoutCameraTools == null) {
        break missingId;
      }

      // redAlarmMessage sits in the same lookup chain as the others, so a layout without it makes
      // bind fail for the whole binding, not just this field.
      id = R.id.redAlarmMessage;
      ImageView redAlarmMessage = ViewBindings.findChildViewById(rootView, id);
      if (redAlarmMessage == null) {
        break missingId;
      }

      id = R.id.toolLeft;
      ImageView toolLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolLeft == null) {
        break missingId;
      }

      id = R.id.toolRight;
      ImageView toolRight = ViewBindings.findChildViewById(rootView, id);
      if (toolRight == null) {
        break missingId;
      }

      id = R.id.toolRightLayout;
      LinearLayout toolRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolRightLayout == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list: the root plus eleven views,
      // matching the eleven public fields.
      return new HomeItemLayoutToolOldBinding(rootView, ivAlarmMessage, ivCloseCamera, ivSettings,
          ivShare, ivSwitchPush, layoutAlarmMessage, layoutCameraTools, redAlarmMessage, toolLeft,
          toolRight, toolRightLayout);
    }
    // If, say, the first ten ids resolve and toolRightLayout does not, id still equals
    // R.id.toolRightLayout, and the exception message ends in id/toolRightLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
