/*
 * Binds the fragment_home layout, whose RelativeLayout root holds a single required child,
 * status_bar, exposed as a plain View. bind finds that child by id and throws a
 * NullPointerException naming it if it is absent. With only one lookup, no labelled block is
 * needed to track which id failed.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View statusBar;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull View statusBar) {
    this.rootView = rootView;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    final View statusBar;
    int id = R.id.status_bar;
    // The search covers rootView's descendants; the field stays a plain View, so callers get no
    // widget-specific methods from it.
    statusBar = ViewBindings.findChildViewById(rootView, id);
    if (statusBar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast requires the given root to be a RelativeLayout; any other type raises
    // ClassCastException here.
    return new FragmentHomeBinding((RelativeLayout) rootView, statusBar);
  }
}
