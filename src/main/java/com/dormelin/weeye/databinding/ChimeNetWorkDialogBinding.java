/*
 * Binds the chime_net_work_dialog layout, which has a LinearLayout root and three LinearLayout
 * children found at ll_battery, ll_camera and ll_doorbell. inflate builds the layout, attaches it
 * only on request, and passes the root to bind. bind looks up the three children in that order and
 * throws a NullPointerException naming the first one that is missing, so a returned object always
 * holds all three.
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

import com.dormelin.weeye.R;

public final class ChimeNetWorkDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBattery;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llDoorbell;

  private ChimeNetWorkDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBattery,
      @NonNull LinearLayout llCamera, @NonNull LinearLayout llDoorbell) {
    this.rootView = rootView;
    this.llBattery = llBattery;
    this.llCamera = llCamera;
    this.llDoorbell = llDoorbell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChimeNetWorkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChimeNetWorkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, even when a
    // parent is given.
    View root = inflater.inflate(R.layout.chime_net_work_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChimeNetWorkDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if ll_camera and ll_doorbell are both absent, the search breaks at ll_camera
    // with id set to it, and ll_doorbell is never checked.
    missingId: {
      id = R.id.ll_battery;
      LinearLayout llBattery = ViewBindings.findChildViewById(rootView, id);
      if (llBattery == null) {
        break missingId;
      }

      id = R.id.ll_camera;
      LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.ll_doorbell;
      LinearLayout llDoorbell = ViewBindings.findChildViewById(rootView, id);
      if (llDoorbell == null) {
        break missingId;
      }

      // The root cast comes last, after the three lookups, so a wrong root type is reported only
      // when every child exists.
      return new ChimeNetWorkDialogBinding((LinearLayout) rootView, llBattery, llCamera,
          llDoorbell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
