/*
 * Gives typed access to the views of the activity_scan_add_device layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree detached, optionally add it to a
 * parent, and hand it to bind. bind looks up every required child id, wraps the tool_bar view in
 * an ActivityActionbarBinding, and only then calls the private constructor. So each public field
 * of a returned instance is non-null, and a layout lacking any listed id fails in bind with a
 * NullPointerException naming that id rather than yielding a partial binding.
 */
package com.elvifen.module_add_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.databinding.ActivityActionbarBinding;

public final class ActivityScanAddDeviceBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack1;

  @NonNull
  public final ImageView ivScanAnimation;

  @NonNull
  public final ImageView ivScanLight;

  @NonNull
  public final ImageView ivScanSelectPic;

  @NonNull
  public final ImageView ivSn;

  @NonNull
  public final LinearLayout layoutFunction;

  @NonNull
  public final FrameLayout layoutScanRect;

  @NonNull
  public final PreviewView previewView;

  /**
   * Nested binding built from the view with id tool_bar; it is separate from the toolbar field
   * below, which is a RelativeLayout found under the different id toolbar.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvCannotFindQrcode;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only creator; it stores the references as given and checks nothing
   * itself, relying on bind to have rejected nulls.
   */
  private ActivityScanAddDeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack1,
      @NonNull ImageView ivScanAnimation, @NonNull ImageView ivScanLight,
      @NonNull ImageView ivScanSelectPic, @NonNull ImageView ivSn,
      @NonNull LinearLayout layoutFunction, @NonNull FrameLayout layoutScanRect,
      @NonNull PreviewView previewView, @NonNull ActivityActionbarBinding toolBar,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvCannotFindQrcode,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack1 = ivBack1;
    this.ivScanAnimation = ivScanAnimation;
    this.ivScanLight = ivScanLight;
    this.ivScanSelectPic = ivScanSelectPic;
    this.ivSn = ivSn;
    this.layoutFunction = layoutFunction;
    this.layoutScanRect = layoutScanRect;
    this.previewView = previewView;
    this.toolBar = toolBar;
    this.toolbar = toolbar;
    this.tvCannotFindQrcode = tvCannotFindQrcode;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout attributes have no
   * parent to generate layout params from.
   */
  @NonNull
  public static ActivityScanAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; when attachToParent is true the root is added by hand below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanAddDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call; id always holds the
    // id tried last, so after a break it names the first missing view in lookup order.
    missingId: {
      id = R.id.iv_back1;
      // A view found under this id whose class is not ImageView fails at this assignment with a
      // ClassCastException, not with the missing-view error at the end.
      ImageView ivBack1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack1 == null) {
        break missingId;
      }

      id = R.id.ivScanAnimation;
      ImageView ivScanAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivScanAnimation == null) {
        break missingId;
      }

      id = R.id.ivScanLight;
      ImageView ivScanLight = ViewBindings.findChildViewById(rootView, id);
      if (ivScanLight == null) {
        break missingId;
      }

      id = R.id.ivScanSelectPic;
      ImageView ivScanSelectPic = ViewBindings.findChildViewById(rootView, id);
      if (ivScanSelectPic == null) {
        break missingId;
      }

      id = R.id.iv_sn;
      ImageView ivSn = ViewBindings.findChildViewById(rootView, id);
      if (ivSn == null) {
        break missingId;
      }

      id = R.id.layoutFunction;
      LinearLayout layoutFunction = ViewBindings.findChildViewById(rootView, id);
      if (layoutFunction == null) {
        break missingId;
      }

      id = R.id.layout_scan_rect;
      FrameLayout layoutScanRect = ViewBindings.findChildViewById(rootView, id);
      if (layoutScanRect == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Binds the included action bar layout so its own children are reached through the toolBar
      // field.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cannot_find_qrcode;
      TextView tvCannotFindQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvCannotFindQrcode == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // even when every id was found.
      return new ActivityScanAddDeviceBinding((LinearLayout) rootView, ivBack1, ivScanAnimation,
          ivScanLight, ivScanSelectPic, ivSn, layoutFunction, layoutScanRect, previewView,
          binding_toolBar, toolbar, tvCannotFindQrcode, tvTip, tvTitle);
    }
    // For example, if tv_tip is absent, id equals R.id.tv_tip here and the message is Missing
    // required view with ID: followed by the full resource name, in package:id/tv_tip form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
