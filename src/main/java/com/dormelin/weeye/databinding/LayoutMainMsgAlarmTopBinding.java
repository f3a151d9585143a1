/*
 * Wraps the alarm message header, whose root is a ConstraintLayout holding a help icon, two text
 * views and an edit icon. Callers either inflate a fresh copy, optionally adding it to a parent,
 * or bind a root that is already inflated. Both paths end in bind, which resolves the four
 * children in a fixed order and builds the binding only when all are present. The fields are final
 * and set once, so the binding is a fixed set of references into one view tree.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class LayoutMainMsgAlarmTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMsgHelp;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final ImageView vEdit;

  private LayoutMainMsgAlarmTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMsgHelp, @NonNull TextView tv, @NonNull TextView tvComplete,
      @NonNull ImageView vEdit) {
    this.rootView = rootView;
    this.ivMsgHelp = ivMsgHelp;
    this.tv = tv;
    this.tvComplete = tvComplete;
    this.vEdit = vEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainMsgAlarmTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no LayoutParams for the root from its XML layout
    // attributes. Whoever adds the returned view to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainMsgAlarmTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive LayoutParams from parent
    // without adding the view. Adding happens below only on request, and a true attachToParent
    // needs a non-null parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_main_msg_alarm_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainMsgAlarmTopBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_msg_help;
      ImageView ivMsgHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgHelp == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.v_edit;
      ImageView vEdit = ViewBindings.findChildViewById(rootView, id);
      if (vEdit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException, but only after all four child lookups have succeeded.
      return new LayoutMainMsgAlarmTopBinding((ConstraintLayout) rootView, ivMsgHelp, tv,
          tvComplete, vEdit);
    }
    // Only the first failed lookup is reported. If both tv and tv_complete were missing, the
    // message names tv, because tv is checked first and the break skips the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
