/*
 * Binds the dialog_alarm_msg_tip layout to typed view fields. The inflate overloads build the view
 * tree and pass its root to bind, which finds the four required children. It stores them with the
 * root in one immutable holder, which callers reach through the public final fields and getRoot. A
 * layout lacking any of these ids fails at bind time with a NullPointerException naming that id,
 * rather than later when the view is first used.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public final class DialogAlarmMsgTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space anchorSpace;

  @NonNull
  public final Button btn;

  @NonNull
  public final SimpleDraweeView iv;

  @NonNull
  public final TextView tv;

  /**
   * Private, so every instance comes from bind after all four views were found.
   */
  private DialogAlarmMsgTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space anchorSpace, @NonNull Button btn, @NonNull SimpleDraweeView iv,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.anchorSpace = anchorSpace;
    this.btn = btn;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlarmMsgTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the root gets layout params from parent but
   * stays detached. It is then added by hand only when attachToParent is true, which needs a
   * non-null parent.
   */
  @NonNull
  public static DialogAlarmMsgTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_alarm_msg_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order anchor_space, btn, iv, tv. Each step overwrites id, so after a break
   * it holds the first lookup that returned null, and the exception names that id.
   */
  @NonNull
  public static DialogAlarmMsgTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.anchor_space;
      Space anchorSpace = ViewBindings.findChildViewById(rootView, id);
      if (anchorSpace == null) {
        break missingId;
      }

      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.iv;
      SimpleDraweeView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogAlarmMsgTipBinding((ConstraintLayout) rootView, anchorSpace, btn, iv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
