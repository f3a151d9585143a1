/*
 * Declares the abstract data binding for the search layout, with fields for a search background,
 * an edit text, clear and search icons, a cooling layout and a cancel text. Unlike the view
 * bindings above, construction goes through ViewDataBinding: the static methods pass
 * R.layout.layout_search and a binding component to inflateInternal or to ViewDataBinding's static
 * bind, and those return the instance. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(); the deprecated ones take the component from the caller.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelin.weeye.R;

public abstract class LayoutSearchBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bgSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final ConstraintLayout layoutSearchCooling;

  @NonNull
  public final AppCompatTextView tvCancel;

  /**
   * Protected, so only subclasses create instances. The component, root and local field count go
   * to ViewDataBinding unchanged, and the child views arrive already resolved as arguments.
   */
  protected LayoutSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bgSearch, AppCompatEditText etSearch, AppCompatImageView ivClear,
      AppCompatImageView ivSearch, ConstraintLayout layoutSearchCooling,
      AppCompatTextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgSearch = bgSearch;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.layoutSearchCooling = layoutSearchCooling;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, so this overload behaves like the deprecated one below
    // called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument only declares the expected result type; inflateInternal does the inflating
    // and creates the binding for this layout id.
    return ViewDataBinding.<LayoutSearchBinding>inflateInternal(inflater, R.layout.layout_search, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the deprecated overload below, which inflates with
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach set to false, the returned binding's root is detached.
    return ViewDataBinding.<LayoutSearchBinding>inflateInternal(inflater, R.layout.layout_search, null, false, component);
  }

  public static LayoutSearchBinding bind(@NonNull View view) {
    // Unlike the view bindings above, binding is not done by id lookups here; the lookup is handed
    // to ViewDataBinding with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding's result to this type, so a binding of another class for
    // this view would throw ClassCastException.
    return (LayoutSearchBinding)bind(component, view, R.layout.layout_search);
  }
}
