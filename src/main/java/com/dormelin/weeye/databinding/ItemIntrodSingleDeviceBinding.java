/*
 * Holds typed references to the item_introd_single_device layout: a LinearLayout root with one
 * ImageView and three TextViews. inflate builds the tree and hands its root to bind. bind finds
 * each child by id and builds the binding only when all four are present; otherwise it throws,
 * naming the first absent id. The private constructor is reached only from bind, so no field of an
 * instance is null.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class ItemIntrodSingleDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView oneIv;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVer;

  /**
   * Only bind calls this, after each lookup has returned a view.
   */
  private ItemIntrodSingleDeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView oneIv,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvVer) {
    this.rootView = rootView;
    this.oneIv = oneIv;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvVer = tvVer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntrodSingleDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only provides LayoutParams during inflation; attachToParent true with a null parent
   * fails at addView with NullPointerException.
   */
  @NonNull
  public static ItemIntrodSingleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_introd_single_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are tried as one_iv, tv_date, tv_name, then tv_ver; if tv_date and tv_ver are both absent,
   * only tv_date is named.
   */
  @NonNull
  public static ItemIntrodSingleDeviceBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.one_iv;
      ImageView oneIv = ViewBindings.findChildViewById(rootView, id);
      if (oneIv == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ver;
      TextView tvVer = ViewBindings.findChildViewById(rootView, id);
      if (tvVer == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or ClassCastException is thrown once all children
      // were found.
      return new ItemIntrodSingleDeviceBinding((LinearLayout) rootView, oneIv, tvDate, tvName,
          tvVer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
