/*
 * Inflates the fragment_main_msg_share layout and holds typed references to its root
 * ConstraintLayout, two CardViews, two plain Views and a nested binding for the child with id v.
 * Both inflate overloads end in bind, which looks up each required child by id and builds the
 * instance only when all are found. Otherwise bind throws NullPointerException naming the first
 * missing id.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class FragmentMainMsgShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Created by passing the child found under R.id.v to LayoutMainMsgShareTopBinding.bind.
   */
  @NonNull
  public final LayoutMainMsgShareTopBinding v;

  @NonNull
  public final CardView vDeviceShare;

  @NonNull
  public final CardView vHomeShare;

  @NonNull
  public final View vRedDotDevice;

  @NonNull
  public final View vRedDotHome;

  private FragmentMainMsgShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutMainMsgShareTopBinding v, @NonNull CardView vDeviceShare,
      @NonNull CardView vHomeShare, @NonNull View vRedDotDevice, @NonNull View vRedDotHome) {
    this.rootView = rootView;
    this.v = v;
    this.vDeviceShare = vDeviceShare;
    this.vHomeShare = vHomeShare;
    this.vRedDotDevice = vRedDotDevice;
    this.vRedDotHome = vRedDotHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMsgShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMsgShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, even when a parent is given, so addView below does the
    // attaching; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_msg_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMsgShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the id that was not found. For example, if v_home_share is absent, id equals
    // R.id.v_home_share and the message names it.
    missingId: {
      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }
      LayoutMainMsgShareTopBinding binding_v = LayoutMainMsgShareTopBinding.bind(v);

      id = R.id.v_device_share;
      CardView vDeviceShare = ViewBindings.findChildViewById(rootView, id);
      if (vDeviceShare == null) {
        break missingId;
      }

      id = R.id.v_home_share;
      CardView vHomeShare = ViewBindings.findChildViewById(rootView, id);
      if (vHomeShare == null) {
        break missingId;
      }

      id = R.id.v_red_dot_device;
      View vRedDotDevice = ViewBindings.findChildViewById(rootView, id);
      if (vRedDotDevice == null) {
        break missingId;
      }

      id = R.id.v_red_dot_home;
      View vRedDotHome = ViewBindings.findChildViewById(rootView, id);
      if (vRedDotHome == null) {
        break missingId;
      }

      // The cast makes bind throw ClassCastException when given a root that is not a
      // ConstraintLayout.
      return new FragmentMainMsgShareBinding((ConstraintLayout) rootView, binding_v, vDeviceShare,
          vHomeShare, vRedDotDevice, vRedDotHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
