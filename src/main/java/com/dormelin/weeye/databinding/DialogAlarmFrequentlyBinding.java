/*
 * Binds the dialog_alarm_frequently layout, whose LinearLayout root holds three TextViews found at
 * tv_alert_content, tv_cancel and tv_go. inflate builds the layout, attaches it only on request,
 * and passes the root to bind. bind checks the ids in that order and throws a NullPointerException
 * with the first missing id's resource name, so a returned object holds all three views.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class DialogAlarmFrequentlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlertContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGo;

  private DialogAlarmFrequentlyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAlertContent, @NonNull TextView tvCancel, @NonNull TextView tvGo) {
    this.rootView = rootView;
    this.tvAlertContent = tvAlertContent;
    this.tvCancel = tvCancel;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlarmFrequentlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlarmFrequentlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; the parent only gives
    // layout params.
    View root = inflater.inflate(R.layout.dialog_alarm_frequently, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlarmFrequentlyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If only tv_go is absent, id ends as tv_go after the first two lookups pass, and that name is
    // reported.
    missingId: {
      id = R.id.tv_alert_content;
      TextView tvAlertContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      return new DialogAlarmFrequentlyBinding((LinearLayout) rootView, tvAlertContent, tvCancel,
          tvGo);
    }
    // getResourceName throws Resources.NotFoundException if the id is not known to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
