/*
 * Holds typed references to the item_bt_device_4 layout: a LinearLayout root holding an iv_pic
 * ImageView, tv_model and tv_name TextViews, and a WaveView under wv. Inflating goes through bind,
 * which looks up the four children once in that order. It throws a NullPointerException naming the
 * first ID it cannot find, so a binding returned from here has every field set.
 */
package com.elvifen.module_add_device.databinding;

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

import com.elvifen.module_add_device.R;
import com.fenrofen.base.view.widget.WaveView;

public final class ItemBtDevice4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as WaveView, so the view under wv must be that class; otherwise the cast on assigning
   * the lookup result fails.
   */
  @NonNull
  public final WaveView wv;

  private ItemBtDevice4Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull TextView tvModel, @NonNull TextView tvName, @NonNull WaveView wv) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.wv = wv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBtDevice4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBtDevice4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root, which must be a LinearLayout for the cast
    // at the end of bind.
    View root = inflater.inflate(R.layout.item_bt_device_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBtDevice4Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Checked last, so it is reported only when the three earlier children were all found.
      id = R.id.wv;
      WaveView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      return new ItemBtDevice4Binding((LinearLayout) rootView, ivPic, tvModel, tvName, wv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
