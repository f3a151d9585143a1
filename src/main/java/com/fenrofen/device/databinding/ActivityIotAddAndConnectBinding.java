/*
 * Binds the views of the activity_iot_add_and_connect layout to typed fields so callers can skip
 * repeated lookups. Either inflate overload loads the layout and passes its root to bind. bind can
 * also be called alone on a view that is already inflated. It looks up nine required children in a
 * fixed order and builds the instance through the private constructor. A missing child stops the
 * search at once and raises a NullPointerException naming that id, so a returned binding never
 * holds a null field.
 */
package com.fenrofen.device.databinding;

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

import com.fenrofen.device.R;

public final class ActivityIotAddAndConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowDeviceJingleAdd;

  @NonNull
  public final ImageView ivArrowDeviceJingleConnect;

  @NonNull
  public final LinearLayout layoutDeviceJingleAdd;

  @NonNull
  public final LinearLayout layoutDeviceJingleConnect;

  @NonNull
  public final RelativeLayout rlDeviceJingleAdd;

  @NonNull
  public final RelativeLayout rlDeviceJingleConnect;

  /**
   * Typed as plain View, so only View members are reachable without a cast.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvDeviceJingleAdd;

  @NonNull
  public final TextView tvDeviceJingleConnect;

  private ActivityIotAddAndConnectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrowDeviceJingleAdd, @NonNull ImageView ivArrowDeviceJingleConnect,
      @NonNull LinearLayout layoutDeviceJingleAdd, @NonNull LinearLayout layoutDeviceJingleConnect,
      @NonNull RelativeLayout rlDeviceJingleAdd, @NonNull RelativeLayout rlDeviceJingleConnect,
      @NonNull View toolbar, @NonNull TextView tvDeviceJingleAdd,
      @NonNull TextView tvDeviceJingleConnect) {
    this.rootView = rootView;
    this.ivArrowDeviceJingleAdd = ivArrowDeviceJingleAdd;
    this.ivArrowDeviceJingleConnect = ivArrowDeviceJingleConnect;
    this.layoutDeviceJingleAdd = layoutDeviceJingleAdd;
    this.layoutDeviceJingleConnect = layoutDeviceJingleConnect;
    this.rlDeviceJingleAdd = rlDeviceJingleAdd;
    this.rlDeviceJingleConnect = rlDeviceJingleConnect;
    this.toolbar = toolbar;
    this.tvDeviceJingleAdd = tvDeviceJingleAdd;
    this.tvDeviceJingleConnect = tvDeviceJingleConnect;
  }

  /**
   * Returns the same LinearLayout that bind received, typed narrowly so callers can use
   * LinearLayout methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root: no parent supplies layout parameters and nothing is attached.
   */
  @NonNull
  public static ActivityIotAddAndConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIotAddAndConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters.
    // Attachment is left to the explicit addView below, so the returned root is always the
    // layout's own root view.
    View root = inflater.inflate(R.layout.activity_iot_add_and_connect, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIotAddAndConnectBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a failure can name the missing view.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and landing on the
    // exception below. Only a run where all nine views are found reaches the constructor.
    missingId: {
      // Lookups run in this order, so when several views are missing the message names the first
      // one here. For example, iv_arrow_device_jingle_add is reported before toolbar.
      id = R.id.iv_arrow_device_jingle_add;
      ImageView ivArrowDeviceJingleAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDeviceJingleAdd == null) {
        break missingId;
      }

      id = R.id.iv_arrow_device_jingle_connect;
      ImageView ivArrowDeviceJingleConnect = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDeviceJingleConnect == null) {
        break missingId;
      }

      id = R.id.layout_device_jingle_add;
      LinearLayout layoutDeviceJingleAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceJingleAdd == null) {
        break missingId;
      }

      id = R.id.layout_device_jingle_connect;
      LinearLayout layoutDeviceJingleConnect = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceJingleConnect == null) {
        break missingId;
      }

      id = R.id.rl_device_jingle_add;
      RelativeLayout rlDeviceJingleAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceJingleAdd == null) {
        break missingId;
      }

      id = R.id.rl_device_jingle_connect;
      RelativeLayout rlDeviceJingleConnect = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceJingleConnect == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_device_jingle_add;
      TextView tvDeviceJingleAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceJingleAdd == null) {
        break missingId;
      }

      id = R.id.tv_device_jingle_connect;
      TextView tvDeviceJingleConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceJingleConnect == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout; any other root type fails here with a
      // ClassCastException after all lookups succeed.
      return new ActivityIotAddAndConnectBinding((LinearLayout) rootView, ivArrowDeviceJingleAdd,
          ivArrowDeviceJingleConnect, layoutDeviceJingleAdd, layoutDeviceJingleConnect,
          rlDeviceJingleAdd, rlDeviceJingleConnect, toolbar, tvDeviceJingleAdd,
          tvDeviceJingleConnect);
    }
    // Reached only by a break, so id holds the failing lookup's resource id. getResourceName turns
    // it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
