/*
 * Binds the dialog_nvr_disk_manager layout, a LinearLayout root that holds the recyclerDisk
 * RecyclerView and the tvOk TextView. inflate builds the tree and passes it to bind. bind looks up
 * recyclerDisk first, then tvOk, and throws a NullPointerException naming the first one missing.
 * It builds the binding only when both views exist.
 */
package com.fenrofen.device.databinding;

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

import com.fenrofen.device.R;

public final class DialogNvrDiskManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the list view itself is stored; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView recyclerDisk;

  @NonNull
  public final TextView tvOk;

  private DialogNvrDiskManagerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerDisk, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.recyclerDisk = recyclerDisk;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNvrDiskManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because a true flag leads straight to
   * parent.addView.
   */
  @NonNull
  public static DialogNvrDiskManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_nvr_disk_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNvrDiskManagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If both views are missing, only recyclerDisk is reported, because it is checked first and
    // the break skips the tvOk lookup.
    missingId: {
      id = R.id.recyclerDisk;
      RecyclerView recyclerDisk = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDisk == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogNvrDiskManagerBinding((LinearLayout) rootView, recyclerDisk, tvOk);
    }
    // Builds the message from the resource name; a missing tvOk, for example, gives a text ending
    // in id/tvOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
