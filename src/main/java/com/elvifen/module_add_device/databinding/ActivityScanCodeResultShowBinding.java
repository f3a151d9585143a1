/*
 * Gives typed access to the views of the activity_scan_code_result_show layout, rooted at a
 * RelativeLayout. The inflate overloads create the view tree and pass it to bind. bind looks up
 * eleven required children in a fixed order and wraps tool_bar in an ActivityActionbarBinding
 * before calling the private constructor. So callers get either a binding whose fields are all
 * non-null, or a NullPointerException naming the first id not found.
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

public final class ActivityScanCodeResultShowBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; it is the view bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final ImageView sdvSketch;

  /**
   * Nested binding for the included tool_bar layout, through which the action bar's children are
   * reached.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  /**
   * Private so only bind constructs instances; nothing is checked here because bind already
   * ensured each view exists.
   */
  private ActivityScanCodeResultShowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llStatus, @NonNull LinearLayout llTip,
      @NonNull ImageView sdvSketch, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvFeedback, @NonNull TextView tvMsg, @NonNull TextView tvSet,
      @NonNull TextView tvSn, @NonNull TextView tvStatus, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llStatus = llStatus;
    this.llTip = llTip;
    this.sdvSketch = sdvSketch;
    this.toolBar = toolBar;
    this.tvFeedback = tvFeedback;
    this.tvMsg = tvMsg;
    this.tvSet = tvSet;
    this.tvSn = tvSn;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; the returned root is detached.
   */
  @NonNull
  public static ActivityScanCodeResultShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanCodeResultShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root rather than the parent; attaching
    // is done below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_scan_code_result_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCodeResultShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last id tried, so a break leaves it naming the first missing view; for
    // example, a missing tv_msg skips tv_set through tv_type and the error names tv_msg.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      // The same sdv_sketch id also appears in the 4G help layout; the lookup searches only
      // beneath this binding's root, so it finds this layout's view.
      id = R.id.sdv_sketch;
      ImageView sdvSketch = ViewBindings.findChildViewById(rootView, id);
      if (sdvSketch == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityScanCodeResultShowBinding((RelativeLayout) rootView, llBottom, llStatus,
          llTip, sdvSketch, binding_toolBar, tvFeedback, tvMsg, tvSet, tvSn, tvStatus, tvType);
    }
    // The numeric id is turned into its full package:id/name form so the message shows which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
