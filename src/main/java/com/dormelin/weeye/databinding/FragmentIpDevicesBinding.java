/*
 * Holds direct references to three TextViews and a RecyclerView from the fragment_ip_devices
 * layout, whose root is a LinearLayout. The inflate overloads build the tree and hand its root to
 * bind. bind resolves each child by id in a fixed order and either constructs the binding or
 * throws naming the first missing id. The binding keeps only these final references and no other
 * state.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class FragmentIpDevicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goSetting;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final TextView selectCount;

  private FragmentIpDevicesBinding(@NonNull LinearLayout rootView, @NonNull TextView goSetting,
      @NonNull RecyclerView recyclerView, @NonNull TextView selectAll,
      @NonNull TextView selectCount) {
    this.rootView = rootView;
    this.goSetting = goSetting;
    this.recyclerView = recyclerView;
    this.selectAll = selectAll;
    this.selectCount = selectCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIpDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; the caller adds getRoot to a
    // hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIpDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the returned view the layout root rather than parent,
    // which the cast in bind relies on.
    View root = inflater.inflate(R.layout.fragment_ip_devices, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIpDevicesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.go_setting;
      // A null result means no child of rootView has this id, and control jumps past the return to
      // the error path.
      TextView goSetting = ViewBindings.findChildViewById(rootView, id);
      if (goSetting == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_all;
      TextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.select_count;
      TextView selectCount = ViewBindings.findChildViewById(rootView, id);
      if (selectCount == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with a ClassCastException if the layout root has another
      // type.
      return new FragmentIpDevicesBinding((LinearLayout) rootView, goSetting, recyclerView,
          selectAll, selectCount);
    }
    // Lookups run go_setting, recycler_view, select_all, select_count; if the first two exist and
    // select_all is absent, id still equals R.id.select_all and the message names it, while
    // select_count is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
