/*
 * Gives typed access to the views of the scan_add_des layout: two ImageViews, a LinearLayout,
 * three TextViews and an included tool bar. The inflate overloads inflate the layout and pass its
 * root to bind, and bind also accepts a root that is already inflated. bind resolves the seven IDs
 * one by one and builds the binding only once all exist. A missing ID stops it with a
 * NullPointerException naming the first one absent.
 */
package com.elvifen.module_add_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.databinding.ActivityActionbarBinding;

public final class ActivityScanAddDesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the ImageView reference is held; any sound playback tied to it is handled outside this
   * class.
   */
  @NonNull
  public final ImageView ivPlaySound;

  @NonNull
  public final ImageView ivScanDes;

  /**
   * Container typed as LinearLayout; the lookup fails the cast if the view with this ID is of
   * another type.
   */
  @NonNull
  public final LinearLayout layoutScan;

  /**
   * Binding of the included tool bar, so its own children are typed fields as well.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvCannotFindQrcode;

  @NonNull
  public final TextView tvScanAdd;

  @NonNull
  public final TextView tvScanAddDes;

  private ActivityScanAddDesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPlaySound, @NonNull ImageView ivScanDes,
      @NonNull LinearLayout layoutScan, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvCannotFindQrcode, @NonNull TextView tvScanAdd,
      @NonNull TextView tvScanAddDes) {
    this.rootView = rootView;
    this.ivPlaySound = ivPlaySound;
    this.ivScanDes = ivScanDes;
    this.layoutScan = layoutScan;
    this.toolBar = toolBar;
    this.tvCannotFindQrcode = tvCannotFindQrcode;
    this.tvScanAdd = tvScanAdd;
    this.tvScanAddDes = tvScanAddDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanAddDesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and leaves the view unattached, so the layout's root layout
    // params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanAddDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach and addView does it afterward, so root is the layout's
    // own root; true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_scan_add_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanAddDesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only iv_play_sound, or
      // the first later one absent, is named.
      id = R.id.iv_play_sound;
      ImageView ivPlaySound = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaySound == null) {
        break missingId;
      }

      id = R.id.iv_scan_des;
      ImageView ivScanDes = ViewBindings.findChildViewById(rootView, id);
      if (ivScanDes == null) {
        break missingId;
      }

      id = R.id.layout_scan;
      LinearLayout layoutScan = ViewBindings.findChildViewById(rootView, id);
      if (layoutScan == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Looked up as a plain View because it is an included layout; the nested bind below
      // validates the views inside it and can throw by itself.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_cannot_find_qrcode;
      TextView tvCannotFindQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvCannotFindQrcode == null) {
        break missingId;
      }

      id = R.id.tv_scan_add;
      TextView tvScanAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvScanAdd == null) {
        break missingId;
      }

      id = R.id.tv_scan_add_des;
      TextView tvScanAddDes = ViewBindings.findChildViewById(rootView, id);
      if (tvScanAddDes == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; binding any other view type fails here with
      // ClassCastException.
      return new ActivityScanAddDesBinding((RelativeLayout) rootView, ivPlaySound, ivScanDes,
          layoutScan, binding_toolBar, tvCannotFindQrcode, tvScanAdd, tvScanAddDes);
    }
    // Only a break reaches here, so id is the failed lookup; a missing tv_scan_add_des, say, gives
    // a name ending in id/tv_scan_add_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
