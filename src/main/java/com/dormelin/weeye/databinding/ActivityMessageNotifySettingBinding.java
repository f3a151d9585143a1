/*
 * Gives typed access to the message notification settings layout, whose one required child is a
 * SwitchButton found by id. inflate builds the view tree and passes it to bind. bind either
 * returns the binding or throws a NullPointerException naming the missing id.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public final class ActivityMessageNotifySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton switchMsgNotify;

  private ActivityMessageNotifySettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton switchMsgNotify) {
    this.rootView = rootView;
    this.switchMsgNotify = switchMsgNotify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageNotifySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; the root is added to parent only when
   * attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static ActivityMessageNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_notify_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageNotifySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.switch_msg_notify;
      SwitchButton switchMsgNotify = ViewBindings.findChildViewById(rootView, id);
      if (switchMsgNotify == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind also fails, with ClassCastException, when given
      // a root of another type.
      return new ActivityMessageNotifySettingBinding((LinearLayout) rootView, switchMsgNotify);
    }
    // Only reached when the switch lookup fails, so id still holds switch_msg_notify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
