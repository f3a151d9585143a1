/*
 * Gives typed access to the views of the activity_wifi_info layout, whose root is a LinearLayout.
 * Both inflate overloads inflate that layout and pass its root to bind. bind finds sixteen views
 * by id, turns tool_bar into an ActivityActionbarBinding, and hands all of them to the private
 * constructor. The lookups run in alphabetical order of id name, from group_frequency to
 * tv_wifi_type, and stop at the first missing view with a NullPointerException naming it. The ids
 * numbered 1 to 3 come as parallel sets: rl_frequency1 to rl_frequency3 as RelativeLayouts and
 * iv_frequency1 to iv_frequency3 as ImageViews, each bound to its own field.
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

public final class ActivityWifiInfoBinding implements ViewBinding {
  /**
   * The view bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupFrequency;

  @NonNull
  public final ImageView ivArrowWifi;

  /**
   * One of three ImageViews numbered 1 to 3. Each has its own id and lookup in bind, so adding a
   * fourth means a new field, constructor parameter and lookup.
   */
  @NonNull
  public final ImageView ivFrequency1;

  @NonNull
  public final ImageView ivFrequency2;

  @NonNull
  public final ImageView ivFrequency3;

  @NonNull
  public final LinearLayout layoutWifiName;

  @NonNull
  public final RelativeLayout rlFrequency1;

  @NonNull
  public final RelativeLayout rlFrequency2;

  @NonNull
  public final RelativeLayout rlFrequency3;

  @NonNull
  public final RelativeLayout rlWifiType;

  /**
   * Holds the nested binding built from the tool_bar view, not the View itself.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvF;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWifiName;

  @NonNull
  public final TextView tvWifiNameTitle;

  @NonNull
  public final TextView tvWifiType;

  /**
   * Parameters follow the lookup order in bind; only bind calls this, after all sixteen views were
   * found.
   */
  private ActivityWifiInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupFrequency, @NonNull ImageView ivArrowWifi,
      @NonNull ImageView ivFrequency1, @NonNull ImageView ivFrequency2,
      @NonNull ImageView ivFrequency3, @NonNull LinearLayout layoutWifiName,
      @NonNull RelativeLayout rlFrequency1, @NonNull RelativeLayout rlFrequency2,
      @NonNull RelativeLayout rlFrequency3, @NonNull RelativeLayout rlWifiType,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvF, @NonNull TextView tvTitle,
      @NonNull TextView tvWifiName, @NonNull TextView tvWifiNameTitle,
      @NonNull TextView tvWifiType) {
    this.rootView = rootView;
    this.groupFrequency = groupFrequency;
    this.ivArrowWifi = ivArrowWifi;
    this.ivFrequency1 = ivFrequency1;
    this.ivFrequency2 = ivFrequency2;
    this.ivFrequency3 = ivFrequency3;
    this.layoutWifiName = layoutWifiName;
    this.rlFrequency1 = rlFrequency1;
    this.rlFrequency2 = rlFrequency2;
    this.rlFrequency3 = rlFrequency3;
    this.rlWifiType = rlWifiType;
    this.toolBar = toolBar;
    this.tvF = tvF;
    this.tvTitle = tvTitle;
    this.tvWifiName = tvWifiName;
    this.tvWifiNameTitle = tvWifiNameTitle;
    this.tvWifiType = tvWifiType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wifi_info, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    // Inflation itself never attaches, so bind always gets the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it below.
    int id;
    missingId: {
      id = R.id.group_frequency;
      LinearLayout groupFrequency = ViewBindings.findChildViewById(rootView, id);
      if (groupFrequency == null) {
        break missingId;
      }

      id = R.id.iv_arrow_wifi;
      ImageView ivArrowWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowWifi == null) {
        break missingId;
      }

      id = R.id.iv_frequency1;
      // A null result here breaks out before any later id is tried, just as for every other
      // lookup.
      ImageView ivFrequency1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFrequency1 == null) {
        break missingId;
      }

      id = R.id.iv_frequency2;
      ImageView ivFrequency2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFrequency2 == null) {
        break missingId;
      }

      id = R.id.iv_frequency3;
      ImageView ivFrequency3 = ViewBindings.findChildViewById(rootView, id);
      if (ivFrequency3 == null) {
        break missingId;
      }

      id = R.id.layout_wifi_name;
      LinearLayout layoutWifiName = ViewBindings.findChildViewById(rootView, id);
      if (layoutWifiName == null) {
        break missingId;
      }

      id = R.id.rl_frequency1;
      RelativeLayout rlFrequency1 = ViewBindings.findChildViewById(rootView, id);
      if (rlFrequency1 == null) {
        break missingId;
      }

      id = R.id.rl_frequency2;
      RelativeLayout rlFrequency2 = ViewBindings.findChildViewById(rootView, id);
      if (rlFrequency2 == null) {
        break missingId;
      }

      id = R.id.rl_frequency3;
      RelativeLayout rlFrequency3 = ViewBindings.findChildViewById(rootView, id);
      if (rlFrequency3 == null) {
        break missingId;
      }

      id = R.id.rl_wifi_type;
      RelativeLayout rlWifiType = ViewBindings.findChildViewById(rootView, id);
      if (rlWifiType == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Found as a plain View since only the ActivityActionbarBinding made from it is stored.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      // tv_f follows tool_bar alphabetically, so if both are missing only tool_bar is reported.
      id = R.id.tv_f;
      TextView tvF = ViewBindings.findChildViewById(rootView, id);
      if (tvF == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name_title;
      TextView tvWifiNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_wifi_type;
      TextView tvWifiType = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityWifiInfoBinding((LinearLayout) rootView, groupFrequency, ivArrowWifi,
          ivFrequency1, ivFrequency2, ivFrequency3, layoutWifiName, rlFrequency1, rlFrequency2,
          rlFrequency3, rlWifiType, binding_toolBar, tvF, tvTitle, tvWifiName, tvWifiNameTitle,
          tvWifiType);
    }
    // id holds whichever lookup broke out. For a layout missing only rl_wifi_type, it is
    // R.id.rl_wifi_type, and getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
