/*
 * Gives typed access to R.layout.activity_sd_days: an ImageView and a RelativeLayout for the days
 * row, a nested action bar binding, and three TextViews. inflate builds the tree and passes its
 * root to bind. bind resolves the six ids in a fixed order and constructs the holder only when all
 * six are found.
 */
package com.dormelin.weeye.databinding;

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

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivitySdDaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDays;

  @NonNull
  public final RelativeLayout layoutDays;

  /**
   * Nested binding wrapping the view with id tool_bar; its inner views are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvWarning;

  private ActivitySdDaysBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDays,
      @NonNull RelativeLayout layoutDays, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvDays, @NonNull TextView tvSave, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.ivDays = ivDays;
    this.layoutDays = layoutDays;
    this.toolBar = toolBar;
    this.tvDays = tvDays;
    this.tvSave = tvSave;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySdDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySdDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent size the root while leaving attachment to the check
    // below; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_sd_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySdDaysBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten just before each search, so a break leaves it at the failing view's id. If
    // iv_days and layout_days are found but tool_bar is missing, the tv_days, tv_save and
    // tv_warning lookups are skipped and the error names tool_bar.
    missingId: {
      id = R.id.iv_days;
      ImageView ivDays = ViewBindings.findChildViewById(rootView, id);
      if (ivDays == null) {
        break missingId;
      }

      id = R.id.layout_days;
      RelativeLayout layoutDays = ViewBindings.findChildViewById(rootView, id);
      if (layoutDays == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The tool_bar view is passed to the nested binding's bind, which may throw on its own if
      // that view lacks the children it expects.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ActivitySdDaysBinding((LinearLayout) rootView, ivDays, layoutDays, binding_toolBar,
          tvDays, tvSave, tvWarning);
    }
    // This line runs only after a break and converts the leftover int id into a readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
