/*
 * Binds the scan screen layout, R.layout.activity_scan_main, to eleven typed fields: a CameraX
 * PreviewView, four ImageViews, a scan rectangle FrameLayout, a function LinearLayout, two
 * TextViews, a nested action bar binding and a separate RelativeLayout bar. inflate creates the
 * views and passes the root to bind, which resolves every id in a fixed order and then calls the
 * constructor once. If any id is absent, bind throws an exception naming it, so a caller never
 * receives a binding with null fields.
 */
package com.dormelin.weeye.databinding;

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

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityScanMainBinding implements ViewBinding {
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
  public final LinearLayout layoutFunction;

  @NonNull
  public final FrameLayout layoutScanRect;

  /**
   * CameraX PreviewView found by id previewView; bind only locates it and sets nothing on it.
   */
  @NonNull
  public final PreviewView previewView;

  /**
   * toolBar and toolbar differ only in letter case and come from different ids: this one,
   * tool_bar, is wrapped in its own binding, while toolbar below is the plain RelativeLayout with
   * id toolbar.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvScanTip;

  @NonNull
  public final TextView tvTitle;

  private ActivityScanMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack1,
      @NonNull ImageView ivScanAnimation, @NonNull ImageView ivScanLight,
      @NonNull ImageView ivScanSelectPic, @NonNull LinearLayout layoutFunction,
      @NonNull FrameLayout layoutScanRect, @NonNull PreviewView previewView,
      @NonNull ActivityActionbarBinding toolBar, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvScanTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack1 = ivBack1;
    this.ivScanAnimation = ivScanAnimation;
    this.ivScanLight = ivScanLight;
    this.ivScanSelectPic = ivScanSelectPic;
    this.layoutFunction = layoutFunction;
    this.layoutScanRect = layoutScanRect;
    this.previewView = previewView;
    this.toolBar = toolBar;
    this.toolbar = toolbar;
    this.tvScanTip = tvScanTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent still supplies layout params, then added by hand only when
    // asked; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_scan_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order listed, and the first one that returns null ends the block with
    // id still set to that view's id. For example, if iv_back1 and ivScanAnimation are found but
    // ivScanLight is not, the later ids are never searched and the error names ivScanLight.
    missingId: {
      id = R.id.iv_back1;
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
      // The tool_bar view is handed to the nested binding's bind, so a problem with the children
      // of that included view surfaces from that call rather than from the checks here.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_scan_tip;
      TextView tvScanTip = ViewBindings.findChildViewById(rootView, id);
      if (tvScanTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type throws
      // ClassCastException even though every child was found.
      return new ActivityScanMainBinding((LinearLayout) rootView, ivBack1, ivScanAnimation,
          ivScanLight, ivScanSelectPic, layoutFunction, layoutScanRect, previewView, binding_toolBar,
          toolbar, tvScanTip, tvTitle);
    }
    // This line is reached only through a break. getResourceName turns the int id left over from
    // the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
