/*
 * Holds direct references to two CardViews and two plain Views in the fragment_main_msg_share_1
 * layout, whose root is a ConstraintLayout. The inflate overloads build the view tree and pass its
 * root to bind. bind resolves the four children by id in a fixed order and either constructs the
 * binding or throws naming the first id not found.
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

public final class FragmentMainMsgShare1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView vDeviceShare;

  @NonNull
  public final CardView vHomeShare;

  /**
   * Typed only as View, so no widget-specific methods are available through this field.
   */
  @NonNull
  public final View vRedDotDevice;

  @NonNull
  public final View vRedDotHome;

  private FragmentMainMsgShare1Binding(@NonNull ConstraintLayout rootView,
      @NonNull CardView vDeviceShare, @NonNull CardView vHomeShare, @NonNull View vRedDotDevice,
      @NonNull View vRedDotHome) {
    this.rootView = rootView;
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
  public static FragmentMainMsgShare1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is built without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMsgShare1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout root that bind casts; parent only
    // provides layout params here.
    View root = inflater.inflate(R.layout.fragment_main_msg_share_1, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMsgShare1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.v_device_share;
      // A null result means no child of rootView has the id and sends control to the error path.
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

      // Fails with a ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentMainMsgShare1Binding((ConstraintLayout) rootView, vDeviceShare, vHomeShare,
          vRedDotDevice, vRedDotHome);
    }
    // Lookups run v_device_share, v_home_share, v_red_dot_device, v_red_dot_home; with only
    // v_home_share and v_red_dot_home missing, the break happens at v_home_share and that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
