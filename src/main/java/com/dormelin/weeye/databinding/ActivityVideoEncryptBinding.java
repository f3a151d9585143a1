/*
 * Gives typed access to the views of the activity_video_encrypt layout, whose root is a
 * ConstraintLayout. bind is reached directly or through either inflate overload. It finds group,
 * layout_reset_pwd, layout_video_encrypt, switch_video_encrypt and tool_bar in that order, wraps
 * tool_bar in an ActivityActionbarBinding and stores all of them in public final fields. Any
 * missing view stops the lookup and raises a NullPointerException naming its id, so an instance
 * that exists has every field set.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public final class ActivityVideoEncryptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final RelativeLayout layoutResetPwd;

  @NonNull
  public final RelativeLayout layoutVideoEncrypt;

  @NonNull
  public final SwitchButton switchVideoEncrypt;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  private ActivityVideoEncryptBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout group, @NonNull RelativeLayout layoutResetPwd,
      @NonNull RelativeLayout layoutVideoEncrypt, @NonNull SwitchButton switchVideoEncrypt,
      @NonNull ActivityActionbarBinding toolBar) {
    this.rootView = rootView;
    this.group = group;
    this.layoutResetPwd = layoutResetPwd;
    this.layoutVideoEncrypt = layoutVideoEncrypt;
    this.switchVideoEncrypt = switchVideoEncrypt;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoEncryptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoEncryptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_encrypt, parent, false);
    // attachToParent true needs a non-null parent. Inflation itself never attaches, so the
    // returned binding wraps the layout root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoEncryptBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it below.
    int id;
    missingId: {
      id = R.id.group;
      LinearLayout group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.layout_reset_pwd;
      RelativeLayout layoutResetPwd = ViewBindings.findChildViewById(rootView, id);
      if (layoutResetPwd == null) {
        break missingId;
      }

      id = R.id.layout_video_encrypt;
      RelativeLayout layoutVideoEncrypt = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoEncrypt == null) {
        break missingId;
      }

      id = R.id.switch_video_encrypt;
      // The generic lookup casts to SwitchButton at this assignment, so a view of another type
      // with this id throws ClassCastException rather than reaching the null check.
      SwitchButton switchVideoEncrypt = ViewBindings.findChildViewById(rootView, id);
      if (switchVideoEncrypt == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // tool_bar is found as a plain View first, since only its nested binding, not the View, is
      // kept in a field.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      return new ActivityVideoEncryptBinding((ConstraintLayout) rootView, group, layoutResetPwd,
          layoutVideoEncrypt, switchVideoEncrypt, binding_toolBar);
    }
    // Lookups run in alphabetical order of id name, so with several views missing the
    // alphabetically first, such as group, is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
