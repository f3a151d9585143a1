/*
 * Wraps the inflated discount device selection layout, whose root is a RelativeLayout, and holds
 * typed references to its ten required child views, one of which is a nested tool bar binding.
 * Both inflate overloads inflate the layout and pass the root to bind. bind resolves every child
 * by id in a fixed order and only then calls the private constructor, so every field of a returned
 * instance is set. The first id that finds no view stops construction and raises a
 * NullPointerException naming that id.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityDiscountSelectDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSubscribe;

  @NonNull
  public final CheckBox cbxUserPolicy;

  /**
   * Typed as a plain View, so callers can change its visibility but must cast to reach any
   * subclass methods.
   */
  @NonNull
  public final View layoutEmpty;

  @NonNull
  public final LinearLayout layoutSubscribe;

  @NonNull
  public final LinearLayout layoutUserPolicy;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a nested binding rather than the raw view, so callers reach the tool bar's own children
   * through it.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvPriceDes;

  @NonNull
  public final TextView tvServiceDevice;

  @NonNull
  public final TextView tvUserPolicy;

  /**
   * Only bind calls this, and it passes a non-null reference for each argument once all lookups
   * succeed.
   */
  private ActivityDiscountSelectDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSubscribe, @NonNull CheckBox cbxUserPolicy, @NonNull View layoutEmpty,
      @NonNull LinearLayout layoutSubscribe, @NonNull LinearLayout layoutUserPolicy,
      @NonNull RecyclerView recyclerView, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvPriceDes, @NonNull TextView tvServiceDevice, @NonNull TextView tvUserPolicy) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.cbxUserPolicy = cbxUserPolicy;
    this.layoutEmpty = layoutEmpty;
    this.layoutSubscribe = layoutSubscribe;
    this.layoutUserPolicy = layoutUserPolicy;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tvPriceDes = tvPriceDes;
    this.tvServiceDevice = tvServiceDevice;
    this.tvUserPolicy = tvUserPolicy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscountSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed with attachToRoot false so the inflater can build layout params
    // for it. Attaching is done by hand below, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_discount_select_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountSelectDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before the search, so a break out of this block leaves id holding the
    // first id, in this order, that found no view; later ids are never checked.
    missingId: {
      id = R.id.btn_subscribe;
      TextView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.cbx_user_policy;
      CheckBox cbxUserPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cbxUserPolicy == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_subscribe;
      LinearLayout layoutSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubscribe == null) {
        break missingId;
      }

      id = R.id.layout_user_policy;
      LinearLayout layoutUserPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserPolicy == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The tool bar view is wrapped in its own binding here, so that nested bind runs before
      // tvPriceDes and the remaining ids are looked up.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tvPriceDes;
      TextView tvPriceDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDes == null) {
        break missingId;
      }

      id = R.id.tv_service_device;
      TextView tvServiceDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDevice == null) {
        break missingId;
      }

      id = R.id.tv_user_policy;
      TextView tvUserPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPolicy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, and it is only
      // reached after all ten lookups succeed.
      return new ActivityDiscountSelectDeviceBinding((RelativeLayout) rootView, btnSubscribe,
          cbxUserPolicy, layoutEmpty, layoutSubscribe, layoutUserPolicy, recyclerView,
          binding_toolBar, tvPriceDes, tvServiceDevice, tvUserPolicy);
    }
    // Reached only by a break. For example, if every view but tv_user_policy is present, id is
    // R.id.tv_user_policy, and getResourceName gives a name of the form package:id/tv_user_policy,
    // which ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
