/*
 * Collects typed references to the root LinearLayout of R.layout.activity_relay_manage and seven
 * views under it, one of which, top_view, is exposed as a nested ActivityActionbarBinding. inflate
 * builds the tree and forwards the root to bind, the only path that creates an instance. bind
 * validates the ids in a fixed order, throwing on the first that has no view, so no field of a
 * returned binding is null.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.widget.SwitchButton;
import com.dormelin.weeye.R;

public final class ActivityRelayManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPair;

  @NonNull
  public final LinearLayout layoutRelayFunction;

  /**
   * bind assigns the view found for switch_relay to this type, so a view of another class under
   * that id makes bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final SwitchButton switchRelay;

  @NonNull
  public final ActivityActionbarBinding topView;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvUnbind;

  @NonNull
  public final TextView tvUnlock;

  private ActivityRelayManageBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPair,
      @NonNull LinearLayout layoutRelayFunction, @NonNull SwitchButton switchRelay,
      @NonNull ActivityActionbarBinding topView, @NonNull TextView tvBind,
      @NonNull TextView tvUnbind, @NonNull TextView tvUnlock) {
    this.rootView = rootView;
    this.btnPair = btnPair;
    this.layoutRelayFunction = layoutRelayFunction;
    this.switchRelay = switchRelay;
    this.topView = topView;
    this.tvBind = tvBind;
    this.tvUnbind = tvUnbind;
    this.tvUnlock = tvUnlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelayManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelayManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which runs only when attachToParent is true and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_relay_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelayManageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_pair;
      TextView btnPair = ViewBindings.findChildViewById(rootView, id);
      if (btnPair == null) {
        break missingId;
      }

      id = R.id.layout_relay_function;
      LinearLayout layoutRelayFunction = ViewBindings.findChildViewById(rootView, id);
      if (layoutRelayFunction == null) {
        break missingId;
      }

      id = R.id.switch_relay;
      SwitchButton switchRelay = ViewBindings.findChildViewById(rootView, id);
      if (switchRelay == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      // The found view is wrapped at once, before tv_bind, tv_unbind and tv_unlock are looked up,
      // so the stored field is the nested binding, not the view.
      ActivityActionbarBinding binding_topView = ActivityActionbarBinding.bind(topView);

      id = R.id.tv_bind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_unbind;
      TextView tvUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbind == null) {
        break missingId;
      }

      id = R.id.tv_unlock;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      return new ActivityRelayManageBinding((LinearLayout) rootView, btnPair, layoutRelayFunction,
          switchRelay, binding_topView, tvBind, tvUnbind, tvUnlock);
    }
    // id holds whichever lookup broke out of the block, so for example a missing tv_unlock, the
    // last check, is named here only after the other six were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
