/*
 * Binds the activity_actionbar layout, a RelativeLayout toolbar with five ImageViews and three
 * TextViews, for callers that inflate it or find it inside another layout. The static inflate and
 * bind methods hand the work to ViewDataBinding, which returns the concrete subclass. That
 * subclass fills these final fields once, in its constructor.
 */
package com.fenrofen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrofen.base.R;

public abstract class ActivityActionbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMulti;

  @NonNull
  public final ImageView ivSmallSubmit;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final ImageView ivSwitchList;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvLeftSet;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is how many observable fields the concrete binding tracks. The view arguments
   * arrive already found in the layout and are stored as they are.
   */
  protected ActivityActionbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivMulti, ImageView ivSmallSubmit, ImageView ivSubmit,
      ImageView ivSwitchList, RelativeLayout toolbar, TextView tvLeftSet, TextView tvRightText,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMulti = ivMulti;
    this.ivSmallSubmit = ivSmallSubmit;
    this.ivSubmit = ivSubmit;
    this.ivSwitchList = ivSwitchList;
    this.toolbar = toolbar;
    this.tvLeftSet = tvLeftSet;
    this.tvRightText = tvRightText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. With attachToRoot false, root still supplies
    // layout params, but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActionbarBinding>inflateInternal(inflater, R.layout.activity_actionbar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout attributes that depend on a parent's layout
    // params are not applied.
    return ViewDataBinding.<ActivityActionbarBinding>inflateInternal(inflater, R.layout.activity_actionbar, null, false, component);
  }

  public static ActivityActionbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActionbarBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_actionbar layout; ActivityAppDebugBinding calls
    // bind(view) this way on its included title bar.
    return (ActivityActionbarBinding)bind(component, view, R.layout.activity_actionbar);
  }
}
