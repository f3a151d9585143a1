/*
 * Gives typed access to the views of the activity_traffic_protocol layout, whose root must be a
 * LinearLayout. The inflate overloads inflate the layout and pass the root to bind, which checks
 * ll_need_know_buy and then tool_bar. If both are present, bind wraps tool_bar in an
 * ActivityActionbarBinding and builds the instance; otherwise it throws, naming the first missing
 * id.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityTrafficProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNeedKnowBuy;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  /**
   * Only bind constructs instances, and only after finding every view.
   */
  private ActivityTrafficProtocolBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNeedKnowBuy, @NonNull ActivityActionbarBinding toolBar) {
    this.rootView = rootView;
    this.llNeedKnowBuy = llNeedKnowBuy;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrafficProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrafficProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned and attached by hand below, so bind always receives the layout's
    // own root, never parent.
    View root = inflater.inflate(R.layout.activity_traffic_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrafficProtocolBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it below.
    int id;
    missingId: {
      id = R.id.ll_need_know_buy;
      LinearLayout llNeedKnowBuy = ViewBindings.findChildViewById(rootView, id);
      if (llNeedKnowBuy == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      return new ActivityTrafficProtocolBinding((LinearLayout) rootView, llNeedKnowBuy,
          binding_toolBar);
    }
    // If both views are missing, id still holds R.id.ll_need_know_buy, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
