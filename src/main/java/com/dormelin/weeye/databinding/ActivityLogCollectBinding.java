/*
 * Gives typed access to the log-collection screen: a RelativeLayout row holding a SwitchButton,
 * two text views and the shared action bar, all under a LinearLayout root. inflate builds the
 * layout and passes its root to bind, which finds each child in a fixed order and only then builds
 * the binding. Every public field therefore refers to a view from that one tree. The class holds
 * nothing beyond these references and neither reads nor changes the switch state.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public final class ActivityLogCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutLogCollect;

  @NonNull
  public final SwitchButton switchLogCollect;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvDescReceiveMsgAlarm;

  @NonNull
  public final TextView tvUploadLog;

  private ActivityLogCollectBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutLogCollect, @NonNull SwitchButton switchLogCollect,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvDescReceiveMsgAlarm,
      @NonNull TextView tvUploadLog) {
    this.rootView = rootView;
    this.layoutLogCollect = layoutLogCollect;
    this.switchLogCollect = switchLogCollect;
    this.toolBar = toolBar;
    this.tvDescReceiveMsgAlarm = tvDescReceiveMsgAlarm;
    this.tvUploadLog = tvUploadLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller decides where getRoot() ends up.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_log_collect, parent, false);
    // The root was inflated with attachToRoot false, so it joins the parent only through this
    // addView call; a null parent with attachToParent true would fail here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogCollectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being looked up, so on a break it identifies the missing view; the
    // five lookups run in declaration order and stop at the first failure.
    missingId: {
      id = R.id.layout_log_collect;
      RelativeLayout layoutLogCollect = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogCollect == null) {
        break missingId;
      }

      id = R.id.switch_log_collect;
      // The lookup's return type is inferred from the assignment, so a view with this ID that is
      // not a SwitchButton fails with ClassCastException here rather than with the missing-view
      // error.
      SwitchButton switchLogCollect = ViewBindings.findChildViewById(rootView, id);
      if (switchLogCollect == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_desc_receive_msg_alarm;
      TextView tvDescReceiveMsgAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvDescReceiveMsgAlarm == null) {
        break missingId;
      }

      id = R.id.tv_upload_log;
      TextView tvUploadLog = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadLog == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means this binding works only for roots of that type,
      // whichever inflate path produced them.
      return new ActivityLogCollectBinding((LinearLayout) rootView, layoutLogCollect,
          switchLogCollect, binding_toolBar, tvDescReceiveMsgAlarm, tvUploadLog);
    }
    // The resource name gives the readable ID in the message; for example, a missing tv_upload_log
    // produces text ending in id/tv_upload_log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
