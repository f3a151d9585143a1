/*
 * Binds the drawer button layout by adding the layout's views straight into a parent the caller
 * supplies, then binding against that same parent. As a result, the binding's root is the parent
 * itself, not a newly created view. bind looks up the two required children by id and throws if
 * either is absent, so any binding it returns has both fields set.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;
import com.dormelin.weeye.view.ClickIntentLayout;

public final class LayoutDrawerBtnBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was passed to bind; it is not a view this
   * class creates.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ClickIntentLayout btnDrawer;

  @NonNull
  public final View vRedDot;

  private LayoutDrawerBtnBinding(@NonNull View rootView, @NonNull ClickIntentLayout btnDrawer,
      @NonNull View vRedDot) {
    this.rootView = rootView;
    this.btnDrawer = btnDrawer;
    this.vRedDot = vRedDot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawerBtnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before anything is inflated. This class
    // offers no overload that works without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so its return value is not
    // needed. bind(parent) then searches parent's subtree for the children.
    inflater.inflate(R.layout.layout_drawer_btn, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutDrawerBtnBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_drawer;
      ClickIntentLayout btnDrawer = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawer == null) {
        break missingId;
      }

      id = R.id.v_red_dot;
      View vRedDot = ViewBindings.findChildViewById(rootView, id);
      if (vRedDot == null) {
        break missingId;
      }

      return new LayoutDrawerBtnBinding(rootView, btnDrawer, vRedDot);
    }
    // After a break, id still holds the id of the lookup that failed. For example, a missing red
    // dot gives a message ending in "id/v_red_dot", the form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
