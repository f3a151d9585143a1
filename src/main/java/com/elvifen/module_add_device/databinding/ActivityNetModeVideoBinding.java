/*
 * Gives typed access to the views of the net_mode_video layout. Callers either inflate the layout
 * through an inflate overload, which ends in bind, or pass an already inflated root straight to
 * bind. bind looks up eight required child IDs in a fixed order and wraps the included tool bar in
 * its own binding. It builds an instance only when every lookup succeeds, so a returned binding
 * never holds a null field. A missing ID aborts the whole bind with a NullPointerException that
 * names that ID.
 */
package com.elvifen.module_add_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.databinding.ActivityActionbarBinding;

public final class ActivityNetModeVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbConfirm;

  /**
   * Video player view from the cn.jzvd library; this class only keeps the reference and starts no
   * playback.
   */
  @NonNull
  public final JzvdStd jzVideo;

  @NonNull
  public final LinearLayout layoutNext;

  /**
   * Holds the binding of the included tool bar layout rather than a raw view, so that layout's own
   * children are reachable as fields.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDesTitle;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvNext;

  private ActivityNetModeVideoBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbConfirm,
      @NonNull JzvdStd jzVideo, @NonNull LinearLayout layoutNext,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvDes,
      @NonNull TextView tvDesTitle, @NonNull TextView tvHelp, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.cbConfirm = cbConfirm;
    this.jzVideo = jzVideo;
    this.layoutNext = layoutNext;
    this.toolBar = toolBar;
    this.tvDes = tvDes;
    this.tvDesTitle = tvDesTitle;
    this.tvHelp = tvHelp;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetModeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root are not resolved against any
    // container and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetModeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so that root
    // is the layout's own root and not parent. A true attachToParent with a null parent fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.activity_net_mode_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetModeVideoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.cb_confirm;
      CheckBox cbConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cbConfirm == null) {
        break missingId;
      }

      id = R.id.jz_video;
      JzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.layout_next;
      LinearLayout layoutNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutNext == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Looked up as a plain View because it is an included layout; ActivityActionbarBinding.bind
      // then checks that layout's inner views and can throw by itself.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_des_title;
      TextView tvDesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDesTitle == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's RelativeLayout root; binding a view of another
      // type fails here with ClassCastException even after all lookups pass.
      return new ActivityNetModeVideoBinding((RelativeLayout) rootView, cbConfirm, jzVideo,
          layoutNext, binding_toolBar, tvDes, tvDesTitle, tvHelp, tvNext);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // turns it into a package:id/entry name, which ends in id/jz_video when the player is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
