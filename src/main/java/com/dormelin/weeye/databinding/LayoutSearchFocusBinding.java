/*
 * Gives typed access to the five views of the layout_search_focus layout through the data-binding
 * library. Every inflate and bind path ends in ViewDataBinding, which is handed the layout
 * resource and builds the concrete binding; that binding passes its found views to the protected
 * constructor. The overloads without a component argument fill in DataBindingUtil's default
 * component and forward to the deprecated overloads that take one. The view fields are final and
 * set only in the constructor, so they are ready once inflate or bind returns.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelin.weeye.R;

public abstract class LayoutSearchFocusBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bgSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatTextView tvCancel;

  /**
   * Only a subclass built by the library calls this constructor; the view arguments arrive already
   * resolved, and _localFieldCount goes to the superclass unchanged.
   */
  protected LayoutSearchFocusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bgSearch, AppCompatEditText etSearch, AppCompatImageView ivClear,
      AppCompatImageView ivSearch, AppCompatTextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgSearch = bgSearch;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static LayoutSearchFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID is fixed here, so the returned binding always describes layout_search_focus;
    // root and attachToRoot are passed through unchanged to the library's inflation.
    return ViewDataBinding.<LayoutSearchFocusBinding>inflateInternal(inflater, R.layout.layout_search_focus, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchFocusBinding>inflateInternal(inflater, R.layout.layout_search_focus, null, false, component);
  }

  public static LayoutSearchFocusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchFocusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for
    // layout_search_focus when given that layout ID.
    return (LayoutSearchFocusBinding)bind(component, view, R.layout.layout_search_focus);
  }
}
